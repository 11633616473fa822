/*
 * Applies one set of content values to the row of each given activity, found by activity instance
 * id; the second constructor takes a single activity.
 */
package velrato.android.activity_core.domain.db.activity.operation

import android.content.ContentValues
import velrato.android.activity_core.domain.db.activity.ActivityTable
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction

/**
 * Writes the server's version of each activity to its row, found by activity instance id; the
 * row then matches the server and is clean.
 */
class UpdateActivitiesByRemoteId(activities: List<Activity>, private val values: ContentValues) :
    AsyncDatabaseListTransaction<Activity>(activities) {

    constructor(activity: Activity, values: ContentValues) : this(listOf(activity), values)

    override fun executeForItem(activity: Activity): Int {
        // Puts dirty 0 into the caller's values object on every item, replacing any dirty value
        // the caller gave.
        values.put(ActivityTable.IS_DIRTY, 0)
        return getDatabase().update(ActivityTable.tableName, values,
            getWhereClauseById(ActivityTable.REMOTE_ID, activity.activityInstanceId),
            getWhereArgsById(activity.activityInstanceId))
    }
}
