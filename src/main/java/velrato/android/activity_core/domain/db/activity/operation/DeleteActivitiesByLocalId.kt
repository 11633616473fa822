/*
 * Deletes the row of each given activity by its local row id, one delete per activity; each item
 * yields the number of rows removed, 0 when no row has that id.
 */
package velrato.android.activity_core.domain.db.activity.operation

import velrato.android.activity_core.domain.db.activity.ActivityTable
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction

class DeleteActivitiesByLocalId(activities: List<Activity>) : AsyncDatabaseListTransaction<Activity>(activities) {

    override fun executeForItem(activity: Activity): Int = getDatabase().delete(ActivityTable.tableName,
        getWhereClauseById(ActivityTable.id, activity.id), getWhereArgsById(activity.id))
}
