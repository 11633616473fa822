/*
 * A transaction that empties the reminder table for ReminderDataMapper.deleteAll.
 */
package velrato.virtuagym.foodtracker.domain.db.reminder.operation

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction
import velrato.virtuagym.foodtracker.db.Reminder

class DeleteAllReminders : AsyncDatabaseTransaction() {

    /**
     * A null where clause deletes every row, and the returned count is the number of rows removed.
     */
    override fun executeTransaction(): Int = getDatabase().delete(Reminder.TABLE, null, null)
}
