package velrato.android.common.structure.data.unit;

import android.text.format.DateUtils;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * A point in time kept in its original TimeUnit; every calendar question is answered in the
 * device's default time zone and locale.
 */
public class Timestamp implements Serializable {

    private final long mValue;
    private final TimeUnit mUnit;

    /**
     * No date: the timestamp at 0.
     */
    public static final Timestamp EMPTY = new Timestamp(0, TimeUnit.MILLISECONDS);

    public Timestamp(long value, TimeUnit unit) {
        mValue = value;
        mUnit = unit;
    }

    public static Timestamp fromMillis(long value) {
        return new Timestamp(value, TimeUnit.MILLISECONDS);
    }

    public static Timestamp fromSeconds(long value) {
        return new Timestamp(value, TimeUnit.SECONDS);
    }

    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public static Timestamp create(long millis) {
        return fromMillis(millis);
    }

    /**
     * An int timestamp, as the api sends them, counts seconds.
     */
    public static Timestamp create(int seconds) {
        return fromSeconds(seconds);
    }

    /**
     * The same constructors under the name the program calls them by.
     */
    /**
     * The start of the current day.
     */
    public static Timestamp today() {
        return now().getStartOfDay();
    }

    public static Timestamp daysFromToday(int days) {
        return Factory.fromDaysOffset(days);
    }

    public static Timestamp createLocalTimeNowCalendar() {
        return now();
    }

    public static final class Factory {

        public static Timestamp now() {
            return Timestamp.now();
        }

        public static Timestamp fromMillis(long value) {
            return Timestamp.fromMillis(value);
        }

        public static Timestamp fromSeconds(long value) {
            return Timestamp.fromSeconds(value);
        }

        /**
         * This time of day, the given number of calendar days from today; negative goes back.
         */
        public static Timestamp today() {
            return Timestamp.today();
        }

        public static Timestamp fromDaysOffset(int days) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, days);
            return fromMillis(calendar.getTimeInMillis());
        }
    }

    /**
     * Converting millis to seconds truncates, so 1999 ms gives 1 s.
     */
    public long getSeconds() {
        return mUnit.toSeconds(mValue);
    }

    public long getMillis() {
        return mUnit.toMillis(mValue);
    }

    public long getValue() {
        return getMillis();
    }

    public long toMillis() {
        return getMillis();
    }

    public Date getDate() {
        return new Date(getMillis());
    }

    public Date toDate() {
        return getDate();
    }

    public Calendar toCalendar() {
        return getCalendar();
    }

    public Calendar getCalendar() {
        return getCalendar(this);
    }

    public Timestamp getStartOfDay() {
        return getDifferentTimestampForDay(0, 0, 0, 0);
    }

    public Timestamp getNoonOfDay() {
        return getDifferentTimestampForDay(12, 0, 0, 0);
    }

    public Timestamp getEndOfDay() {
        return getDifferentTimestampForDay(23, 59, 59, 0);
    }

    public Timestamp startOfDay() {
        return getStartOfDay();
    }

    public Timestamp endOfDay() {
        return getEndOfDay();
    }

    /**
     * This time of day on the next calendar day.
     */
    public Timestamp nextDay() {
        Calendar calendar = getCalendar();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return new Timestamp(calendar.getTimeInMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * This time of day the given number of weeks later (earlier when negative).
     */
    public Timestamp addWeeks(int weeks) {
        Calendar calendar = getCalendar();
        calendar.add(Calendar.WEEK_OF_YEAR, weeks);
        return new Timestamp(calendar.getTimeInMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * This time of day the given number of months later (earlier when negative); a day past the
     * end of the shorter month lands on its last day.
     */
    public Timestamp addMonths(int months) {
        Calendar calendar = getCalendar();
        calendar.add(Calendar.MONTH, months);
        return new Timestamp(calendar.getTimeInMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * Lands on the start of the same day of week with this time of day kept, not at 23:59:59.
     */
    public Timestamp startOfMonth() {
        Calendar calendar = getStartOfDay().getCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return new Timestamp(calendar.getTimeInMillis(), TimeUnit.MILLISECONDS);
    }

    public Timestamp endOfMonth() {
        Calendar calendar = getEndOfDay().getCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new Timestamp(calendar.getTimeInMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * The calendar days from this day to the other one's, negative when the other day is earlier;
     * the times of day don't count, so 23:00 to 01:00 the next day is 1 day.
     */
    public int daysUntil(Timestamp other) {
        long dayMillis = TimeUnit.DAYS.toMillis(1);
        // Rounded, as a day with a daylight saving change is an hour shorter or longer.
        return (int) Math.round((other.getStartOfDay().getMillis() - getStartOfDay().getMillis()) / (double) dayMillis);
    }

    public int daysBetween(Timestamp other) {
        return daysUntil(other);
    }

    public int getDaysBetween(Timestamp other) {
        return daysUntil(other);
    }

    public Timestamp getEndOfWeek() {
        Calendar calendar = getCalendar();
        // Adding 6 to the first day of week lets Calendar roll over, so a Monday-start week ends
        // on Sunday.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek() + 6);
        return new Timestamp(calendar.getTimeInMillis(), TimeUnit.MILLISECONDS);
    }

    public Timestamp getStartOfWeek() {
        Calendar calendar = getCalendar();
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        return new Timestamp(calendar.getTimeInMillis(), TimeUnit.MILLISECONDS);
    }


    public boolean isToday() {
        return isSameDayAs(Timestamp.now());
    }

    public boolean isTomorrow() {
        return isSameDayAs(Timestamp.now().nextDay());
    }

    public boolean isYesterday() {

        // Subtracting a calendar day rather than 24 hours keeps this correct across daylight
        // saving changes.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -1);

        Timestamp yesterday = new Timestamp(calendar.getTimeInMillis(), TimeUnit.MILLISECONDS);

        return isSameDayAs(yesterday);
    }

    public boolean isCurrentYear() {
        return Timestamp.now().getYear() == getYear();
    }

    public boolean isCurrentMonth() {
        return isSameMonthAs(Timestamp.now());
    }

    public boolean isSameMonthAs(Timestamp otherTimestamp) {
        boolean isSameMonth = getMonth(otherTimestamp) == getMonth();
        boolean isSameYear = getYear(otherTimestamp) == getYear();

        return isSameMonth && isSameYear;
    }

    public boolean isSameDayAs(Timestamp otherTimestamp) {
        boolean isSameDay = getDayOfYear(otherTimestamp) == getDayOfYear();
        boolean isSameYear = getYear(otherTimestamp) == getYear();

        return isSameDay && isSameYear;
    }

    public boolean isSameWeekAs(Timestamp otherTimestamp) {
        // The first days of the weeks are compared, as WEEK_OF_YEAR next to YEAR can misfire
        // around New Year, where the last days of December may already count as week 1.
        return getStartOfWeek().isSameDayAs(otherTimestamp.getStartOfWeek());
    }

    public int getDayOfYear() {
        return getDayOfYear(this);
    }

    private int getDayOfYear(Timestamp timestamp) {
        return getCalendar(timestamp).get(Calendar.DAY_OF_YEAR);
    }

    public int weekOfYear() {
        return getWeekOfYear(this);
    }

    private int getWeekOfYear(Timestamp timestamp) {
        return getCalendar(timestamp).get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * The week number by the week rules of the given locale (its first day of the week and its
     * minimal days of the first week).
     */
    public int getWeekOfYear(Locale locale) {
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTimeInMillis(getMillis());
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    public int getDayOfMonth() {
        return getDayOfMonth(this);
    }

    private int getDayOfMonth(Timestamp timestamp) {
        return getCalendar(timestamp).get(Calendar.DAY_OF_MONTH);
    }

    public int getYear() {
        return getYear(this);
    }

    private int getYear(Timestamp timestamp) {
        return getCalendar(timestamp).get(Calendar.YEAR);
    }

    public int getMonth() {
        return getMonth(this);
    }

    private int getMonth(Timestamp timestamp) {
        return getCalendar(timestamp).get(Calendar.MONTH);
    }

    public int getDayOfWeek() {
        return getCalendar(this).get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Compares instants through Calendar, so equal timestamps are neither before nor after each
     * other.
     */
    public boolean before(Timestamp timestamp) {
        return getCalendar(this).before(getCalendar(timestamp));
    }

    public boolean after(Timestamp timestamp) {
        return getCalendar(this).after(getCalendar(timestamp));
    }

    public boolean isBefore(Timestamp timestamp) {
        return before(timestamp);
    }

    public boolean isAfter(Timestamp timestamp) {
        return after(timestamp);
    }

    public String toRelativeTimeString() {
        // The flag value is passed straight to DateUtils as its format flags; a minimum resolution
        // of 0 means millisecond granularity.
        CharSequence dayName = DateUtils.getRelativeTimeSpanString(getMillis(), System.currentTimeMillis(), 0, 524288);
        return dayName.toString();
    }

    public boolean isInFuture() {
        return getMillis() > System.currentTimeMillis();
    }

    /**
     * A timestamp at 0 stands for no date.
     */
    public boolean isEmpty() {
        return mValue == 0;
    }

    /**
     * The day as yyyy-MM-dd.
     */
    public String toDateString() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(getDate());
    }

    public String toDisplayString() {
        return DateFormat.getDateTimeInstance().format(getDate());
    }

    /*
     * Private helpers
     */
    private Timestamp getDifferentTimestampForDay(int hourOfDay, int minute, int second, int milliSecond) {
        Calendar calendar = getCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, milliSecond);
        return new Timestamp(calendar.getTimeInMillis(), TimeUnit.MILLISECONDS);
    }

    private Calendar getCalendar(Timestamp timestamp) {
        // A fresh Calendar per call picks up the current default time zone each time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp.getMillis());
        return calendar;
    }
}
