/*
 * Deletes rows by activity instance id, the server's id, issuing one delete per given activity.
 */
package velrato.android.activity_core.domain.db.activity.operation

import velrato.android.activity_core.domain.db.activity.ActivityTable
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction

/**
 * Removes the rows of activities that the server knows; an activity without an activity instance
 * id matches no row.
 */
class DeleteActivitiesByRemoteId(activities: List<Activity>) : AsyncDatabaseListTransaction<Activity>(activities) {

    /**
     * let runs only when there is an id. Without one, no delete is issued, the item counts 0 rows
     * and that activity's row stays.
     */
    override fun executeForItem(activity: Activity): Int = activity.activityInstanceId?.let {
        getDatabase().delete(ActivityTable.tableName, "${ActivityTable.REMOTE_ID} = ?", arrayOf(it.toString()))
    } ?: 0
}
