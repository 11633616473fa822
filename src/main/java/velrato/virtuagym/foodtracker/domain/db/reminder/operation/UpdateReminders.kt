/*
 * The transaction that ReminderDataMapper.update runs: it writes each reminder over the row that
 * has the same eat time.
 */
package velrato.virtuagym.foodtracker.domain.db.reminder.operation

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction
import velrato.virtuagym.foodtracker.db.Reminder
import velrato.virtuagym.foodtracker.domain.db.reminder.ReminderMapper

/**
 * Rewrites the time and the on/off state of the reminder of each eat time.
 */
class UpdateReminders(reminders: List<Reminder>) : AsyncDatabaseListTransaction<Reminder>(reminders) {

    /**
     * Rows are matched by eat time, not by a row id. A reminder whose eat time has no row changes
     * nothing and counts 0; no row is inserted for it.
     */
    override fun executeForItem(item: Reminder): Int =
        getDatabase().update(Reminder.TABLE, ReminderMapper.toContentValues(item),
            Reminder.EAT_TIME + " = ?", arrayOf(item.typeIndex.toString()))
}
