package velrato.virtuagym.foodtracker.db;

/**
 * Column names for the eat-time reminder table; each row is keyed by its eat time. An instance is
 * one row: the eat time it reminds of, its time of day and whether it is on.
 */
public class Reminder {
	public static String TABLE = "eattime_reminder";

	public static String EAT_TIME = "eat_time";
	public static String REMINDER_TIME = "reminder_time";
	public static String ENABLED = "enabled";

	private final int typeIndex;
	private final int timeInSeconds;
	private final boolean enabled;

	/**
	 * @param typeIndex     the eat time, an index into the food times (0 is breakfast)
	 * @param timeInSeconds the time of day, in seconds after midnight
	 */
	public Reminder(int typeIndex, int timeInSeconds, boolean enabled) {
		this.typeIndex = typeIndex;
		this.timeInSeconds = timeInSeconds;
		this.enabled = enabled;
	}

	public int getTypeIndex() {
		return typeIndex;
	}

	public int getTimeInSeconds() {
		return timeInSeconds;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
