/*
 * Reads body metric definitions from the local database on the IO dispatcher and converts each row
 * through the injected mapper. Callers can fetch all rows, the rows whose name contains a search
 * text, or the single row for a type. The list queries sort by the order column in ascending
 * order.
 */
package velrato.android.features.progress.domain.model.bodymetricdefinition

import android.database.DatabaseUtils
import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionTable
import velrato.android.common.extensions.execute
import velrato.android.common.extensions.mapToList
import velrato.android.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BodyMetricDefinitionRepository @Inject constructor() {

    /**
     * This is field-injected, so it must be set before any query method runs.
     */
    @Inject lateinit var mapper: BodyMetricDefinitionMapper

    suspend fun findAllBySearchQuery(query: String?) : List<BodyMetricDefinition> {

        return withContext(context = Dispatchers.IO) {

            val selection: String

            if (query != null) {

                // The text is trimmed and wrapped in % wildcards before escaping, so "arm "
                // becomes the quoted pattern '%arm%'. Any quotes in the input become part of the
                // escaped literal.
                val escapedSearchQuery = DatabaseUtils.sqlEscapeString("%${query.trim()}%")

                selection = "${BodyMetricDefinitionTable.NAME} LIKE $escapedSearchQuery"

            } else {

                // Always-true condition, so every row matches
                selection = "1"
            }

            val query = SqlQueryBuilder()
                .selectAll()
                .from(BodyMetricDefinitionTable.TABLE)
                .where(selection)
                .orderBy("${BodyMetricDefinitionTable.ORDER} ASC")
                .build()

            query.execute().mapToList(mapper)
        }
    }

    suspend fun getAll() : List<BodyMetricDefinition> {

        return withContext(context = Dispatchers.IO) {

            val query = SqlQueryBuilder()
                .selectAll()
                .from(BodyMetricDefinitionTable.TABLE)
                .orderBy("${BodyMetricDefinitionTable.ORDER} ASC")
                .build()

            query.execute().mapToList(mapper)
        }
    }

    suspend fun getByType(type: String) : BodyMetricDefinition? {

        return withContext(context = Dispatchers.IO) {

            val query = SqlQueryBuilder()
                .selectAll()
                .from(BodyMetricDefinitionTable.TABLE)
                .where(BodyMetricDefinitionTable.TYPE)
                .equalTo(type)
                .build()

            // Takes the first mapped row; this query applies no ordering, so duplicates of a type
            // are not ranked.
            val bodyMetricDefinition =  query.execute().mapToList(mapper).firstOrNull()

            if (bodyMetricDefinition == null) {

                // A missing type is logged but not thrown, and callers receive null.
                Logger.logException(Exception("No bodymetric definition found for : $type"))
            }

            bodyMetricDefinition
        }
    }
}
