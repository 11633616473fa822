package velrato.virtuagym.foodtracker.db;

/**
 * Column names for the eat-time reminder table; each row is keyed by its eat time.
 */
public class Reminder {
	public static String TABLE = "eattime_reminder";

	public static String EAT_TIME = "eat_time";
	public static String REMINDER_TIME = "reminder_time";
	public static String ENABLED = "enabled";
}
