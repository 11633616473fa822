/*
 * Stores body metrics so that a new entry replaces the same user's live entries of the same type
 * on the same day. For each item, executeForItem calls replaceBodyMetric. That deletes matching
 * undeleted rows, purges rows deleted locally that never got a remote id, then inserts the mapped
 * row. The mapper is injected in init, so it is set before any item is processed.
 */
package velrato.android.features.progress.domain.db.bodymetric.operation

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricTable
import velrato.android.common.injection.CommonInjector
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper
import velrato.android.features.progress.injection.component.DaggerProgressDatabaseComponent

import javax.inject.Inject

/**
 * Persists a list of [BodyMetric] entries into the database.
 * Stored entries of the same type and user within the timestamp's range are replaced.
 */
class InsertBodyMetrics internal constructor(bodyMetrics: List<BodyMetric>) :
    AsyncDatabaseListTransaction<BodyMetric>(bodyMetrics) {

    private fun deleteExisting(bodyMetric: BodyMetric) {
        // Takes the where clause and its arguments from two builders whose placeholders and
        // argument order must stay in step.
        getDatabase().delete(BodyMetricTable.TABLE, buildWhereClause(), buildWhereArgs(bodyMetric))
    }

    /**
     * The rows removed here have no remote id, so nothing else refers to them. They can be dropped
     * rather than kept as marked-deleted rows.
     */
    private fun deleteLocallyDeleted(): Int {
        return getDatabase().delete(
            BodyMetricTable.TABLE,
            BodyMetricTable.DELETED + " == 1 AND " +
                BodyMetricTable.REMOTE_ID + " IS NULL",
            null
        )
    }

    /**
     * The order matches the four placeholders in buildWhereClause: type, user id, start of day,
     * end of day. Both bounds come from the item's own timestamp, so an entry at any time of a day
     * selects that whole day.
     */
    private fun buildWhereArgs(bodyMetric: BodyMetric): Array<String> {
        val timestamp = bodyMetric.timestamp

        return arrayOf(
            bodyMetric.type,
            bodyMetric.userId.toString(), timestamp.getStartOfDay().millis.toString(),
            timestamp.getEndOfDay().millis.toString()
        )
    }

    /**
     * Only rows with DELETED 0 match, so rows already marked deleted survive. Both timestamp
     * bounds are inclusive.
     */
    private fun buildWhereClause(): String {
        return BodyMetricTable.TYPE +
            " == ? AND " + BodyMetricTable.USER_ID +
            " = ? AND " + BodyMetricTable.DELETED + " == 0" +
            " AND " + BodyMetricTable.TIMESTAMP + " >= ?" +
            " AND " + BodyMetricTable.TIMESTAMP + " <= ?"
    }

    private fun insertBodyMetric(bodyMetric: BodyMetric): Boolean {
        val newRowId = getDatabase().insert(
            BodyMetricTable.TABLE, null,
            mapper.toContentValues(bodyMetric)
        )
        // SQLiteDatabase.insert returns -1 when the row could not be inserted.
        return newRowId != -1L
    }

    private fun replaceBodyMetric(bodyMetric: BodyMetric?): Boolean {
        return when {
            // A null item or one with an invalid timestamp is skipped before any delete runs, so
            // existing rows stay intact.
            bodyMetric == null || !bodyMetric.hasValidTimestamp() -> false
            else -> {
                deleteExisting(bodyMetric)
                // This purge is not tied to the item and repeats for every item in the list.
                deleteLocallyDeleted()
                insertBodyMetric(bodyMetric)
            }
        }
    }

    override fun executeForItem(item: BodyMetric): Int {
        // Counts 1 only when the row was inserted, and 0 when the item was skipped or the insert
        // failed.
        return if (replaceBodyMetric(item)) 1 else 0
    }

    /**
     * Set by the Dagger component in init and used by insertBodyMetric to build the row's
     * ContentValues.
     */
    @Inject
    lateinit var mapper: BodyMetricMapper

    init {
        DaggerProgressDatabaseComponent.builder()
            .setApplicationComponent(CommonInjector.getApplicationComponent())
            .build()
            .injectInsertBodyMetrics(this)
    }
}
