/*
 * Deletes, in a single statement, the activity rows that point at one plan instance and have done
 * set to 0.
 */
package velrato.android.activity_core.domain.db.activity.operation

import velrato.android.activity_core.domain.db.activity.ActivityTable
import velrato.android.activity_core.domain.model.planinstance.PlanInstance
import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction

/**
 * Removes the activities of the plan instance that are not done. Activities name a plan instance
 * by its remote id once it has one, by its local id before.
 */
class DeleteUndoneActivitiesByPlanInstance(private val planInstance: PlanInstance) : AsyncDatabaseTransaction() {

    override fun executeTransaction(): Int {
        // Prefers the remote id and falls back to the local one; with neither id, nothing is
        // deleted and 0 is returned.
        val planInstanceId = planInstance.remoteId ?: planInstance.localId ?: return 0
        return getDatabase().delete(ActivityTable.tableName,
            "${ActivityTable.planInstanceId} = ? AND ${ActivityTable.done} = 0", arrayOf(planInstanceId.toString()))
    }
}
