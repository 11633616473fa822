/*
 * Inserts the given activities as one row each, from the content values the mapper builds. It
 * writes each new row id back into the Activity, so later operations by local id can find the row.
 */
package velrato.android.activity_core.domain.db.activity.operation

import velrato.android.activity_core.domain.db.activity.ActivityTable
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.model.activity.ActivityMapper
import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction

/**
 * Inserts each activity as a new row and gives it its row id. A row that the server has not seen
 * yet (no activity instance id) is dirty, one that came from the server is not.
 */
class InsertActivities(activities: List<Activity>) : AsyncDatabaseListTransaction<Activity>(activities) {

    // Writing content values reads no unit, so the mapper needs no injection here.
    private val mapper = ActivityMapper()

    override fun executeForItem(activity: Activity): Int {
        val values = mapper.toContentValues(activity)
        // Put after the mapper's values, so this flag replaces any the mapper set.
        values.put(ActivityTable.IS_DIRTY, if (activity.activityInstanceId == null) 1 else 0)
        val rowId = getDatabase().insert(ActivityTable.tableName, null, values)
        // insert returns -1 on failure; the activity then keeps its old id and the item counts 0.
        if (rowId > 0) activity.id = rowId
        return if (rowId > 0) 1 else 0
    }
}
