/*
 * Rewrites the plan instance column of every activity row that holds the plan instance's local id
 * to the given remote id, and marks those rows dirty.
 */
package velrato.android.activity_core.domain.db.activity.operation

import android.content.ContentValues
import velrato.android.activity_core.domain.db.activity.ActivityTable
import velrato.android.activity_core.domain.model.planinstance.PlanInstance
import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction

/**
 * Once the server has given the plan instance its id, its activities name it by that id instead
 * of its local id, and are to be sent again.
 */
class SetRemotePlanInstanceId(private val planInstance: PlanInstance, private val planInstanceRemoteId: Long) :
    AsyncDatabaseTransaction() {

    override fun executeTransaction(): Int {
        val values = ContentValues()
        values.put(ActivityTable.planInstanceId, planInstanceRemoteId)
        values.put(ActivityTable.IS_DIRTY, 1)
        // Matches on the local id only, so rows already holding the remote id are left alone; the
        // result is the number of rewritten rows.
        return getDatabase().update(ActivityTable.tableName, values,
            getWhereClauseById(ActivityTable.planInstanceId, planInstance.localId), getWhereArgsById(planInstance.localId))
    }
}
