/*
 * Empties the activity table of every user's rows by deleting with no where clause.
 */
package velrato.android.activity_core.domain.db.activity.operation

import velrato.android.activity_core.domain.db.activity.ActivityTable
import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction

class DeleteAllActivities : AsyncDatabaseTransaction() {

    override fun executeTransaction(): Int = getDatabase().delete(ActivityTable.tableName, null, null)
}
