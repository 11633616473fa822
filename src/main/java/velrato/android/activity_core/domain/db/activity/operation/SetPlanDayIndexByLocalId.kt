/*
 * Sets the plan day index of one activity's row, found by local id, and marks the row dirty; the
 * result is the number of rows changed, 0 when no row has that id.
 */
package velrato.android.activity_core.domain.db.activity.operation

import android.content.ContentValues
import velrato.android.activity_core.domain.db.activity.ActivityTable
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction

class SetPlanDayIndexByLocalId(private val activity: Activity, private val planDayIndex: Int) : AsyncDatabaseTransaction() {

    override fun executeTransaction(): Int {
        val values = ContentValues()
        values.put(ActivityTable.planDayIndex, planDayIndex)
        values.put(ActivityTable.IS_DIRTY, 1)
        return getDatabase().update(ActivityTable.tableName, values,
            getWhereClauseById(ActivityTable.id, activity.id), getWhereArgsById(activity.id))
    }
}
