/*
 * Deletes every activity row whose start timestamp is above 0. It covers all users when userId is
 * null and only that user otherwise.
 */
package velrato.android.activity_core.domain.db.activity.operation

import velrato.android.activity_core.domain.db.activity.ActivityTable
import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction

/**
 * Removes the planned activities (those with a start time), of one user or, without one, of all.
 */
class DeleteAllPlannedActivities(private val userId: Long?) : AsyncDatabaseTransaction() {

    override fun executeTransaction(): Int {
        // A row whose start timestamp is 0 or null fails this test and stays.
        val planned = "${ActivityTable.startTimestamp} > 0"
        return if (userId == null) {
            getDatabase().delete(ActivityTable.tableName, planned, null)
        } else {
            getDatabase().delete(ActivityTable.tableName, "$planned AND ${ActivityTable.userId} = ?", arrayOf(userId.toString()))
        }
    }
}
