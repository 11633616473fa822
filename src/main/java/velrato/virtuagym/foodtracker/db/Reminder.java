package velrato.virtuagym.foodtracker.db;

/**
 * Column names for the eat-time reminder table; each row is keyed by its eat time.
 */
public class Reminder {
	public static String TABLE = "eattime_reminder";

	public static String EAT_TIME = "eat_time";
	public static String REMINDER_TIME = "reminder_time";
	public static String ENABLED = "enabled";

	/*
	 * One row of the table, as the program reads it: the eat time it reminds of (the index into
	 * the food_times array), the time of day in seconds after midnight, and whether it is on.
	 */
	private final int mTypeIndex;
	private final int mTimeInSeconds;
	private final boolean mEnabled;

	public Reminder(int typeIndex, int timeInSeconds, boolean enabled) {
		mTypeIndex = typeIndex;
		mTimeInSeconds = timeInSeconds;
		mEnabled = enabled;
	}

	public int getTypeIndex() {
		return mTypeIndex;
	}

	public int getTimeInSeconds() {
		return mTimeInSeconds;
	}

	public boolean isEnabled() {
		return mEnabled;
	}
}
