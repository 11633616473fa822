/*
 * Holds the schema and seed data of the reminders table. onCreate builds the table and then
 * inserts one row per default alarm time, so the repository and UpdateReminders find a row for
 * each eat time to read or rewrite.
 */
package velrato.virtuagym.foodtracker.domain.db.reminder

import android.database.sqlite.SQLiteDatabase
import fenterix.android.common.utils.DatabaseUtils
import fenterix.android.common.utils.DatabaseUtils.CONSTRAINT.NOTNULL
import fenterix.android.common.utils.DatabaseUtils.CONSTRAINT.UNIQUE
import fenterix.android.common.utils.DatabaseUtils.TYPE.INTEGER
import velrato.android.common.domain.db.DatabaseTable
import velrato.virtuagym.foodtracker.db.Reminder
import velrato.virtuagym.foodtracker.ui.RemindersFragment

/**
 * The eat-time reminders: one row per eat time of the food_times array, keyed by its index, with
 * the time of day in seconds after midnight and whether it is on.
 */
class ReminderTable : DatabaseTable {

    override fun onCreate(db: SQLiteDatabase) {
        // The table must exist before the seed inserts run. Each seed row is built by
        // ReminderMapper, so its columns match what fromCursor reads. With n default times,
        // indices 0 to n-1 each get one row.
        DatabaseUtils.table(db, Reminder.TABLE)
            .addColumn(Reminder.EAT_TIME, INTEGER, UNIQUE)
            .addColumn(Reminder.REMINDER_TIME, INTEGER, NOTNULL)
            .addColumn(Reminder.ENABLED, INTEGER, NOTNULL)
            .create()
        // As the older database did, each eat time starts with its default time, and only the first
        // (breakfast) is on.
        RemindersFragment.defaultAlarmTimes.forEachIndexed { eatTime, time ->
            db.insert(Reminder.TABLE, null, ReminderMapper.toContentValues(Reminder(eatTime, time, eatTime == 0)))
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, toVersion: Int) {
    }
}
