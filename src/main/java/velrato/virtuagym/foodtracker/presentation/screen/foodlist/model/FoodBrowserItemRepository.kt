/*
 * Builds and runs one raw SQL query that looks up food definitions whose searchfield contains the
 * trimmed search text, and maps each result row to a FoodBrowserItem. The query joins each
 * definition to its recently eaten instances, its default portion and its non-default portions.
 * Optional clauses narrow the results to one barcode, one local definition or one result type.
 * Rows are grouped per definition, ordered by the latest logged edit and capped by a limit that
 * depends on the arguments. Everything runs on Dispatchers.IO, and the injected userDetails and
 * mapper must be set before the first call.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.model

import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.structure.data.db.Repository
import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.structure.domain.UserDetails
import fenterix.android.common.utils.DatabaseUtils
import velrato.android.common.extensions.ExtensionsUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class FoodBrowserItemRepository @Inject constructor() : Repository<FoodBrowserItem>() {

    /**
     * Read only for the MY_FOOD owner filter, and it is lateinit, so it must be injected before a
     * MY_FOOD search or the access throws.
     */
    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var mapper: FoodBrowserItemMapper

    /**
     * Each value except ALL adds its own clause to the WHERE part; ALL falls to the else branch
     * and adds no type filter.
     */
    enum class ResultType {
        ALL, ALL_MEALS, ALL_FOOD_FOR_MEALS, MY_FOOD, ALL_FOOD_EXCEPT_MEALS, ALL_FAVORITE_FOOD,
    }

    /**
     * Get a list of food/meals items matching a term, from the local database
     *
     * @param forBarcode if set to null, won't check for a barcode. If you supply a barcode,
     * only food with that barcode is returned
     */
    suspend fun findLocalItemsBySearchQuery(
        searchQuery: String,
        resultType: ResultType,
        forBarcode: String? = null,
        foodDefinitionLocalId: Long? = null,
    ): List<FoodBrowserItem> = withContext(Dispatchers.IO) {
        val sqlQueryBuilder = SqlQueryBuilder()

        // for a barcode only, sql must be modified to support an extra join
        val extraSearchJoinQuery = forBarcode?.run {
            "LEFT JOIN food_barcode barcode ON (barcode.local_food_id = d._id) "
        } ?: ""

        // Trimming keeps outer spaces out of the LIKE pattern, so " apple " becomes the pattern
        // %apple%.
        val searchTerm = searchQuery.trim()
        val escapedSearchConstraint = DatabaseUtils.escapeString(searchTerm)

        // restrict to a single food definition
        val foodDefinitionLocalIdQuery = foodDefinitionLocalId?.takeIf { it > 0 }?.run {
            "AND d._id = '$this' "
        } ?: ""

        // single quotes are doubled so the barcode stays inside its SQL literal
        val inBarcodeQuery = forBarcode?.run {
            "AND barcode.barcode = '${replace("'", "''")}' "
        } ?: ""
        // Show results based on what the caller wants
        val typeQuery = when (resultType) {
            // Only definitions owned by the current user id and with type 0 are returned.
            ResultType.MY_FOOD -> "AND d.user_id_owner = ${userDetails.getUserId()} AND d.type = 0 "
            // Type 0 definitions that also have a non-null remote id.
            ResultType.ALL_FOOD_FOR_MEALS -> "AND d.type = 0 AND d.id IS NOT NULL "
            ResultType.ALL_MEALS -> "AND d.type = 1 "
            ResultType.ALL_FOOD_EXCEPT_MEALS -> "AND d.type != 1 "
            ResultType.ALL_FAVORITE_FOOD -> "AND d.favorite == 1 "
            else -> ""
        }

        // Most recently logged items first; meals are then sorted alphabetically
        val groupOrderBy = if (resultType == ResultType.ALL_MEALS) {
            "ORDER BY logged_instance.timestamp_edit DESC, d.club_ID ASC, d.name ASC"
        } else {
            "ORDER BY logged_instance.timestamp_edit DESC, d.is_verified DESC, d.club_ID ASC"
        }

        // Limit the number of results
        val orderByLimit = if (foodDefinitionLocalId != null && foodDefinitionLocalId > 0) {
            " LIMIT 1"
        } else if (resultType !in listOf(ResultType.ALL_MEALS, ResultType.MY_FOOD)) {
            " LIMIT 50"
        } else {
            ""
        }

        // Fragments must stay in SELECT, joins, WHERE, GROUP BY, ORDER BY, LIMIT order. For
        // example, foodDefinitionLocalId 7 gives LIMIT 1, ALL with no id gives LIMIT 50, and
        // MY_FOOD or ALL_MEALS with no id give no limit.
        val query = sqlQueryBuilder
            .rawQuery(
                SELECT_D_LAST_PORTION_ID + SUBQUERIES + extraSearchJoinQuery +
                    "WHERE d.searchfield LIKE '%$escapedSearchConstraint%' " +
                    // Skip reported and deleted food
                    "AND d.reported IS NULL " + "AND d.deleted = 0 " +
                    foodDefinitionLocalIdQuery +
                    inBarcodeQuery +
                    typeQuery +
                    GROUP +
                    groupOrderBy +
                    orderByLimit,
            )
            .build()

        // The query is executed, then the injected mapper converts each returned row into one
        // FoodBrowserItem.
        ExtensionsUtils.mapToList(ExtensionsUtils.execute(query), mapper)
    }

    companion object {

        /**
         * The logged_instance subquery keeps the 100 most recently edited eaten, non-deleted
         * instances with their portion details and matches them to d by local or remote id.
         * first_portion joins every portion with portion_default = 0, so a definition can produce
         * several rows before grouping.
         */
        private const val SUBQUERIES =
            "LEFT JOIN " + "(SELECT local_portion.portion_name, " + "local_portion.portion_amount, " +
                "local_portion.portion_weight, " + "local_portion.portion_unit, " +
                "i.portion_id, " + "i.local_food_id, " + "i.amount, " + "i.food_id, " +
                "i.date, " + "i.timestamp_edit " +
                "FROM food_instance as i " +
                // join to food_definition to support searching for original food
                "LEFT JOIN food_definition d ON (d._id = i.local_food_id OR d.id = i.food_id) " +
                "LEFT JOIN food_portion local_portion ON (d._id = local_portion.local_food_id AND " + "(local_portion._id = i.local_portion_id OR local_portion.portion_id = i.portion_id)" + ") WHERE i.eaten = 1 AND i.deleted = 0 " +
                "ORDER BY i.timestamp_edit DESC " + "LIMIT 100) AS logged_instance ON " + "(logged_instance.local_food_id = d._id OR logged_instance.food_id = d.id) " + "LEFT JOIN food_portion first_portion ON " + "(first_portion.local_food_id = d._id AND first_portion.portion_default = 0) "

        /**
         * Selects all definition columns, aliases d._id as unique_id for grouping, and exposes
         * portion columns under three prefixes: logged_instance_, default_ and first_portion_. The
         * mapper reads these prefixes to tell the portion sources apart.
         */
        private const val SELECT_D_LAST_PORTION_ID =
            "SELECT d.*, " +
                "d._id as unique_id, " + "logged_instance.amount, " +
                "logged_instance.portion_id as logged_instance_portion_remote_id, " + "logged_instance.portion_name as logged_instance_portion_name, " + "logged_instance.portion_weight as logged_instance_portion_weight, " + "logged_instance.portion_amount as logged_instance_portion_amount, " + "logged_instance.portion_unit as logged_instance_portion_unit, " + "p.portion_id as default_portion_id, " + "p.portion_name as default_portion_name, " + "p.portion_weight as default_portion_weight, " + "p.portion_amount as default_portion_amount, " + "p.portion_unit as default_portion_unit, " + "first_portion.portion_id as first_portion_portion_id, " + "first_portion.portion_name as first_portion_portion_name, " + "first_portion.portion_weight as first_portion_portion_weight, " + "first_portion.portion_amount as first_portion_portion_amount, " + "first_portion.portion_unit as first_portion_portion_unit " + "FROM food_definition d " + "LEFT JOIN food_portion p ON " + "(p.local_food_id = d._id AND p.portion_default = 1) "

        /**
         * Collapses the extra rows produced by the instance and portion joins into one row per
         * definition id.
         */
        private const val GROUP = "GROUP BY unique_id "
    }
}
