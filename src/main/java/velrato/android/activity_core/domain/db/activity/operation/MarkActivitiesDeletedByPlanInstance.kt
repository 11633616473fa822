/*
 * Soft-deletes the rows whose plan instance column holds either given id: it sets deleted and
 * dirty and keeps the rows, so ActivityRepository.getDeletedActivities still finds them.
 */
package velrato.android.activity_core.domain.db.activity.operation

import android.content.ContentValues
import velrato.android.activity_core.domain.db.activity.ActivityTable
import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction

/**
 * Marks the activities of a plan instance, named by its local or its remote id, deleted and dirty,
 * so that their deletion is sent.
 */
class MarkActivitiesDeletedByPlanInstance(
    private val localPlanInstanceId: Long,
    private val remotePlanInstanceId: Long
) : AsyncDatabaseTransaction() {

    override fun executeTransaction(): Int {
        val values = ContentValues()
        values.put(ActivityTable.DELETED, 1)
        values.put(ActivityTable.IS_DIRTY, 1)
        // Both ids go into one IN list, so rows holding either the local or the remote plan
        // instance id are covered; the result is the number of rows changed.
        return getDatabase().update(ActivityTable.tableName, values,
            "${ActivityTable.planInstanceId} IN (?, ?)", arrayOf(localPlanInstanceId.toString(), remotePlanInstanceId.toString()))
    }
}
