/*
 * Applies one shared set of content values to the row of each given activity, found by local id;
 * the second constructor wraps a single activity in a list.
 */
package velrato.android.activity_core.domain.db.activity.operation

import android.content.ContentValues
import velrato.android.activity_core.domain.db.activity.ActivityTable
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction

/**
 * Writes the values to each activity's row, found by local id. A change made here is to be sent,
 * so the row turns dirty unless the values set the dirty flag themselves.
 */
class UpdateActivitiesByLocalId(activities: List<Activity>, private val values: ContentValues) :
    AsyncDatabaseListTransaction<Activity>(activities) {

    constructor(activity: Activity, values: ContentValues) : this(listOf(activity), values)

    override fun executeForItem(activity: Activity): Int {
        // The flag goes into the values object the caller passed, so it is present for every later
        // item and the caller sees it too. A caller that sets dirty to 0 keeps its rows clean.
        if (!values.containsKey(ActivityTable.IS_DIRTY)) values.put(ActivityTable.IS_DIRTY, 1)
        return getDatabase().update(ActivityTable.tableName, values,
            getWhereClauseById(ActivityTable.id, activity.id), getWhereArgsById(activity.id))
    }
}
