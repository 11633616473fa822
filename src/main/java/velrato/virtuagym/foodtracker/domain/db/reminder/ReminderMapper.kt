/*
 * Converts reminders between database rows and objects with the same three columns each way, so a
 * row written by toContentValues reads back with the same values through fromCursor.
 */
package velrato.virtuagym.foodtracker.domain.db.reminder

import android.content.ContentValues
import android.database.Cursor
import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.db.CursorHelper
import velrato.virtuagym.foodtracker.db.Reminder

object ReminderMapper : Mapper(), Mapper.ContentValuesMapper<Reminder>, Mapper.CursorMapper<Reminder> {

    /**
     * The constructor takes its arguments in this order: eat-time index, reminder time in seconds,
     * enabled flag.
     */
    override fun fromCursor(cursor: Cursor): Reminder = Reminder(
        CursorHelper.getInt(cursor, Reminder.EAT_TIME),
        CursorHelper.getInt(cursor, Reminder.REMINDER_TIME),
        CursorHelper.getBoolean(cursor, Reminder.ENABLED)
    )

    override fun toContentValues(objectToMap: Reminder): ContentValues = ContentValues().apply {
        put(Reminder.EAT_TIME, objectToMap.typeIndex)
        put(Reminder.REMINDER_TIME, objectToMap.timeInSeconds)
        // SQLite has no boolean type, so the flag is stored as the integer 1 or 0.
        put(Reminder.ENABLED, if (objectToMap.isEnabled) 1 else 0)
    }
}
