/*
 * Gives access to the eattime_reminder table through the app's shared writable database, one row
 * per eat time, with reminders passed in and out as ContentValues. open, called by the
 * constructor, takes an extra reference on the database and close gives it back, so each instance
 * should be closed once when done.
 */
package velrato.virtuagym.foodtracker.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import velrato.virtuagym.foodtracker.MyVelratoApp;

public class ReminderDatasource {
	@SuppressWarnings("unused")
	private static String LOGTAG = "ReminderDatasource";
	// Database fields

	private SQLiteDatabase database;
	private String[] allColumns = { Reminder.EAT_TIME, Reminder.REMINDER_TIME, Reminder.ENABLED };

	public ReminderDatasource() {
		open();
	}

	public void close() {
		// Releases only the reference taken in open(); the shared database stays open for other data sources.
		database.close();
	}

	public void open() throws SQLException {
		database = MyVelratoApp.databaseHelper.getWritableDatabase();
		database.acquireReference();
	}

	public void insertReminder(ContentValues reminder) {
		database.insert(Reminder.TABLE, null, reminder);
	}

	public void updateReminder(ContentValues reminder) {
		// The row is found by the eat_time in the same values, so they must contain it.
		database.update(Reminder.TABLE, reminder, Reminder.EAT_TIME + "=?", new String[] { "" + reminder.getAsInteger(Reminder.EAT_TIME) });
	}

	public Cursor getAllReminders() {
		Cursor cursor = database.query(Reminder.TABLE, allColumns, null, null, null, null, Reminder.EAT_TIME + " ASC");
		return cursor;
	}

	public Cursor getAllActiveReminders() {
		// Only rows with enabled = 1, in eat-time order.
		Cursor cursor = database.query(Reminder.TABLE, allColumns, Reminder.ENABLED + "=1", null, null, null, Reminder.EAT_TIME + " ASC");
		return cursor;
	}

	public ContentValues cursorToReminder(Cursor cursor) {
		ContentValues reminder = new ContentValues();
		// All three columns are read as longs.
		reminder.put(Reminder.EAT_TIME, cursor.getLong(cursor.getColumnIndex(Reminder.EAT_TIME)));
		reminder.put(Reminder.REMINDER_TIME, cursor.getLong(cursor.getColumnIndex(Reminder.REMINDER_TIME)));
		reminder.put(Reminder.ENABLED, cursor.getLong(cursor.getColumnIndex(Reminder.ENABLED)));
		return reminder;
	}
}
