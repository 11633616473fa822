/*
 * Loads the food instances logged on one day as home list items. findForDay turns the day into
 * start and end bounds. findFromTill appends a date filter and ordering to the shared select
 * query, runs it on the IO dispatcher and maps each row with the injected mapper.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model

import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.extensions.executeQuery
import velrato.android.common.extensions.mapToList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FoodInstanceListItemRepository @Inject constructor() {

    @Inject lateinit var foodInstanceListItemMapper: FoodInstanceListItemMapper

    /**
     * Joins each instance to its definition by local or remote id, and optionally to a portion of
     * that same definition; the trailing space lets the WHERE clause be appended directly.
     */
    private val selectQuery = "SELECT " +
        "i.*, " +
        "d._id AS local_food_id, " +
        "d.name, " +
        "d.image, " +
        "d.kcal, " +
        "d.nutrition_values, " +
        "d.type, " +
        "p.portion_name, " +
        "p.portion_weight, " +
        "p.portion_amount, " +
        "p.portion_unit" +
        " FROM food_instance i " +
        "INNER JOIN food_definition d ON " +
        "(i.local_food_id = d._id " +
        "OR i.food_id = d.id) " +
        // Portions are linked by their remote id or their local database id
        "LEFT JOIN food_portion p ON " +
        "(((i.local_portion_id = p._id) " +
        "OR (i.portion_id = p.portion_id)) " +
        "AND d._id = p.local_food_id) "

    suspend fun findForDay(day: Timestamp): List<FoodInstanceItem> {
        return withContext(Dispatchers.IO) {
            findFromTill(day.startOfDay(), day.endOfDay())
        }
    }

    private suspend fun findFromTill(start: Timestamp, end: Timestamp): List<FoodInstanceItem> {
        return withContext(Dispatchers.IO) {
            val startDate = start.getSeconds()
            val endDate = end.getSeconds()

            // The range is half-open, so an instance dated exactly at the end bound is left out;
            // GROUP BY i._id keeps one row per instance even when the OR joins match several.
            val query = selectQuery +
                "WHERE i.deleted = 0 AND i.date >= " + startDate + " AND i.date < " + endDate +
                " GROUP BY i._id " +
                "ORDER BY i.eattime ASC, i.inst_id ASC, " +
                "i._id "

            val cursor = SqlQueryBuilder().rawQuery(query).build().executeQuery()
            cursor.mapToList(foodInstanceListItemMapper)
        }
    }
}
