/*
 * Converts between Calendar and timestamps in whole seconds. It also sets a day to its start or
 * its midday, counts days between two timestamps, finds the start of a week and maps the current
 * hour to an eat time. The methods that change a given day clone it first, so the caller's
 * calendar is left unchanged. All of them use the default time zone and locale through
 * Calendar.getInstance.
 */
package velrato.virtuagym.foodtracker.util;

import java.util.Calendar;

/**
 * Date helpers of the food diary. Timestamps are in seconds, as stored in the food tables; a day's
 * food instances are dated at its midday.
 */
public class DateUtils {

    /**
     * Used only to turn a difference between two day starts into days.
     */
    private static final long DAY_IN_SECONDS = 24 * 60 * 60;

    /**
     * Hour of day at which each eat time ends, in the order of the eat times (breakfast, morning
     * snack, lunch, afternoon snack, dinner); later hours are the night snack.
     */
    private static final int[] EATTIME_END_HOURS = {10, 12, 14, 17, 20};

    public static long getTimestampOfNow() {
        // Integer division drops the milliseconds, so 1500 ms becomes timestamp 1.
        return System.currentTimeMillis() / 1000;
    }

    public static long fromCalendar(Calendar calendar) {
        return calendar.getTimeInMillis() / 1000;
    }

    public static Calendar timestampToCalendar(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        return calendar;
    }

    public static long getTimestampOfDayStart(Calendar day) {
        Calendar calendar = (Calendar) day.clone();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return fromCalendar(calendar);
    }

    public static long getTimestampOfMidday(Calendar day) {
        Calendar calendar = (Calendar) day.clone();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return fromCalendar(calendar);
    }

    /**
     * The day shown when no other date is given: today, dated like the food instances at midday.
     */
    public static long getToday() {
        return getTimestampOfMidday(Calendar.getInstance());
    }

    /**
     * Whole days from the first timestamp to the second, counted between the starts of their days.
     */
    public static int getTimestampDifInDays(long from, long to) {
        long fromDay = getTimestampOfDayStart(timestampToCalendar(from));
        long toDay = getTimestampOfDayStart(timestampToCalendar(to));
        // Rounding rather than truncating handles 23- or 25-hour days across a daylight-saving
        // change. For example, a 23-hour gap gives 82800 / 86400 ≈ 0.96, which rounds to 1. The
        // result is negative when to lies before from.
        return (int) Math.round((toDay - fromDay) / (double) DAY_IN_SECONDS);
    }

    /**
     * The start (00:00) of the week that holds the given day, by the locale's first day of the week.
     */
    public static Calendar getFirstDayOfWeek(Calendar day) {
        Calendar calendar = timestampToCalendar(getTimestampOfDayStart(day));
        // Steps back one day at a time, at most six times. With Monday as the first day, a
        // Thursday goes back three days.
        while (calendar.get(Calendar.DAY_OF_WEEK) != calendar.getFirstDayOfWeek()) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return calendar;
    }

    /**
     * The eat time (its technical value, 0 = breakfast to 5 = night snack) that the current hour
     * falls in.
     */
    public static int getCurrentEattime() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int eattime = 0;
        // Counts the end hours already passed. At 13:00, 10 and 12 have passed but 14 has not, so
        // the result is 2 (lunch). From 20:00 on, the loop stops at the array's length, 5.
        while (eattime < EATTIME_END_HOURS.length && hour >= EATTIME_END_HOURS[eattime]) {
            eattime++;
        }
        return eattime;
    }
}
