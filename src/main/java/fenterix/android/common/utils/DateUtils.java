/*
 * Time helpers built on Android's Time and Java's Calendar and SimpleDateFormat. They format
 * millisecond timestamps as date and time text, find the start or end of a day, month or year in
 * the local zone by zeroing or maxing the time fields, and count calendar months between two
 * dates. The formatters are shared static instances.
 */
package fenterix.android.common.utils;

import android.text.format.DateFormat;
import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

abstract public class DateUtils {
	public static final long SECOND_IN_MILLIS = 1000;
	public static final long MINUTE_IN_MILLIS = 60 * SECOND_IN_MILLIS;
	public static final long HOUR_IN_MILLIS = 60 * MINUTE_IN_MILLIS;
	public static final long DAY_IN_MILLIS = 24 * HOUR_IN_MILLIS;
	public static final long WEEK_IN_MILLIS = 7 * DAY_IN_MILLIS;

	/**
	 * The pattern ends in "z", so the zone is printed as a short name after the seconds with no
	 * space.
	 */
	public static String ISO8601 = "yyyy-MM-dd HH:mm:ssz";
	public static String ISO8601_TIMEONLY = "HH:mm:ss";
	public static String ISO8601_DATEONLY = "yyyy-MM-dd";
	public static String DATEONLY = "dd-MM-yyyy";
	public static SimpleDateFormat FORMATTER_ISO8601 = new SimpleDateFormat(ISO8601);
	public static SimpleDateFormat FORMATTER_ISO8601_DATEONLY = new SimpleDateFormat(ISO8601_DATEONLY);
	public static SimpleDateFormat TODAY_SHORTER = new SimpleDateFormat("d MMM");
	public static SimpleDateFormat FORMATTER_DATEONLY = new SimpleDateFormat(DATEONLY);

	public static String formatISO8601(long timestamp) {
		return FORMATTER_ISO8601.format(new Date(timestamp));
	}

	public static String formatISO8601DateOnly(long timestamp) {
		return FORMATTER_ISO8601_DATEONLY.format(new Date(timestamp));
	}

	public static CharSequence getISO8601Date(long timestamp) {
		return DateFormat.format(ISO8601_DATEONLY, timestamp);
	}

	public static CharSequence getISO8601Time(long timestamp) {
		return DateFormat.format(ISO8601_TIMEONLY, timestamp);
	}


	/**
	 * Appends the raw milliseconds in parentheses after the formatted text, which is useful in
	 * logs.
	 */
	public static String formatTimestamp(long timestamp) {
		return formatISO8601(timestamp) + " (" + timestamp + ")";
	}

	/**
	 * Takes the current local time, sets day 1 and midnight, then converts the fields back to
	 * milliseconds.
	 */
	public static long getStartOfCurrentMonth() {
		Time startOfCurrentMonth = new Time();
		startOfCurrentMonth.set(System.currentTimeMillis());
		startOfCurrentMonth.monthDay = 1;
		truncateTime(startOfCurrentMonth);
		startOfCurrentMonth.allDay = true;
		return startOfCurrentMonth.toMillis(true);
	}

	public static long getStartOfCurrentYear() {
		Time startOfCurrentYear = new Time();
		startOfCurrentYear.set(System.currentTimeMillis());
		startOfCurrentYear.monthDay = 1;
		startOfCurrentYear.month = 0;
		truncateTime(startOfCurrentYear);
		startOfCurrentYear.allDay = true;
		return startOfCurrentYear.toMillis(true);
	}

	public static long getStartOfDay(long whichDay) {
		Time t = new Time();
		t.set(whichDay);
		truncateTime(t);
		t.allDay = true;
		return t.toMillis(true);
	}

	/**
	 * Yields 23:59:59 local time, the last whole second of the day, because Time has no
	 * millisecond field.
	 */
	public static long getEndOfDay(long whichDay) {
		Time t = new Time();
		t.set(whichDay);
		t.hour = 23;
		t.minute = 59;
		t.second = 59;
		t.allDay = false;
		return t.toMillis(true);
	}

	public static long getStartOfNextMonth() {
		Time startOfCurrentMonth = new Time();
		startOfCurrentMonth.set(System.currentTimeMillis());
		startOfCurrentMonth.monthDay = 1;
		// Moves the month field forward by one and leaves the rest of the date conversion to
		// toMillis.
		startOfCurrentMonth.month++;
		truncateTime(startOfCurrentMonth);
		startOfCurrentMonth.allDay = true;
		return startOfCurrentMonth.toMillis(true);
	}

	public static long getStartOfNextYear() {
		Time startOfNextYear = new Time();
		startOfNextYear.set(System.currentTimeMillis());
		startOfNextYear.monthDay = 1;
		startOfNextYear.year++;
		startOfNextYear.month = 0;
		truncateTime(startOfNextYear);
		startOfNextYear.allDay = true;
		return startOfNextYear.toMillis(true);
	}

	/**
	 * Starts from a fresh Time in the default zone, so only the fields set here decide the result:
	 * midnight on 1 January of the given year.
	 */
	public static long getStartOfYear(int year) {
		Time startOfYear = new Time();
		startOfYear.year = year;
		startOfYear.monthDay = 1;
		startOfYear.month = 0;
		truncateTime(startOfYear);
		startOfYear.allDay = true;
		return startOfYear.toMillis(true);
	}

	/**
	 * Returns -1 when the text does not match HH:mm:ss. A parsed time falls on the epoch day in
	 * the default zone, so with a UTC default, "01:00:00" gives 3600000.
	 */
	public static long parseIS8601Time(String s) {
		long result = -1;
		try {
			result = new SimpleDateFormat(ISO8601_TIMEONLY).parse(s).getTime();
		} catch (ParseException e) {
		}
		return result;
	}

	private static void truncateTime(Time start) {
		start.hour = 0;
		start.minute = 0;
		start.second = 0;
	}

	/**
	 * Returns 0 when either date is null.
	 */
	public static Integer differenceInMonths(Date beginningDate, Date endingDate) {
		if ((null != beginningDate) && (null != endingDate)) {
			Calendar cal1 = new GregorianCalendar();
			cal1.setTime(beginningDate);

			Calendar cal2 = new GregorianCalendar();
			cal2.setTime(endingDate);

			return differenceInMonths(cal1, cal2);
		}
		return 0;
	}

	/**
	 * Counts whole calendar months from year*12+month and ignores days, so 31 January to 1
	 * February of the same year gives 1, and a reversed order gives a negative result.
	 */
	private static Integer differenceInMonths(Calendar beginningDate, Calendar endingDate) {
		if ((null != beginningDate) && (null != endingDate)) {
			int m1 = beginningDate.get(Calendar.YEAR) * 12 + beginningDate.get(Calendar.MONTH);
			int m2 = endingDate.get(Calendar.YEAR) * 12 + endingDate.get(Calendar.MONTH);
			return m2 - m1;
		}
		return 0;
	}

	/**
	 * The month follows Calendar.MONTH, so it is zero-based: January is 0.
	 */
	public static boolean isToday(int year, int month, int date) {
		boolean isToday = false;
		Calendar calendar = Calendar.getInstance();
		if(calendar.get(Calendar.DAY_OF_MONTH)==date) {
			if(calendar.get(Calendar.MONTH)==month) {
				if(calendar.get(Calendar.YEAR)==year) {
					isToday = true;
				}
			}
		}
		return isToday;
	}
}
