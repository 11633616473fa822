/*
 * Groups the opening times of one weekday as a list of time ranges, each parsed from hour:minute
 * strings into Calendar values on the current date. The constructor adds the first range and
 * addPeriod appends more, so the list is never empty when is24hOpen inspects it.
 */
package velrato.android.common.structure.domain.model.club.openingperiod;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * An instance of an ClubOpeningPeriod represents a list of club opening period for a single day of week in the calendar.
 */
public class ClubOpeningPeriod {

    private final int mDayOfWeek;

    private List<TimeRange> mTimeRanges = new ArrayList<>();

    public ClubOpeningPeriod(int dayOfWeek, String start, String end) {
        mDayOfWeek = dayOfWeek;
        mTimeRanges.add(new TimeRange(start, end));
    }

    public int getDayOfWeek() {
        return mDayOfWeek;
    }

    /**
     * Returns the internal list itself, so changes made by a caller affect this period.
     */
    public List<TimeRange> getTimeRanges() {
        return mTimeRanges;
    }

    public void addPeriod(String start, String end) {
        mTimeRanges.add(new TimeRange(start, end));
    }

    /**
     * True only for a single range whose start and end share hour and minute, such as 00:00:00 to
     * 00:00:00, where the end becomes midnight of the next day. Two or more ranges always give
     * false.
     */
    public boolean is24hOpen() {
        if (mTimeRanges.size() == 1) {
            Calendar start = mTimeRanges.get(0).getStart();
            Calendar end = mTimeRanges.get(0).getEnd();
            boolean sameHour = start.get(Calendar.HOUR_OF_DAY) == end.get(Calendar.HOUR_OF_DAY);
            boolean sameMinute = start.get(Calendar.MINUTE) == end.get(Calendar.MINUTE);
            return sameHour && sameMinute;
        }
        return false;
    }

    public class TimeRange {

        private final Calendar mStart;
        private final Calendar mEnd;

        public TimeRange(String start, String end) {
            mStart = generateDate(start);
            // An end of 00:00:00 is read as 24:00:00, so the range closes at the midnight after
            // its start rather than the one before it.
            mEnd = generateDate(fixEnd(end));
        }

        /**
         * Starts from today at midnight and adds the parsed hours and minutes, so "09:30:00" gives
         * 09:30 today and "24:00:00" gives 00:00 tomorrow; any seconds part is not read.
         */
        private Calendar generateDate(String stringDate) {
            Calendar date = Calendar.getInstance();
            date.set(Calendar.HOUR_OF_DAY, 0);
            date.set(Calendar.HOUR, 0);
            date.set(Calendar.MINUTE, 0);
            date.set(Calendar.SECOND, 0);
            date.set(Calendar.MILLISECOND, 0);
            date.set(Calendar.AM_PM, 0);

            String[] split = stringDate.split(":");
            int hour = Integer.parseInt(split[0]);
            int minute = Integer.parseInt(split[1]);
            date.add(Calendar.HOUR_OF_DAY, hour);
            date.add(Calendar.MINUTE, minute);

            return date;
        }

        @NonNull
        private String fixEnd(String end) {
            return end.equals("00:00:00") ? "24:00:00" : end;
        }

        public Calendar getStart() {
            return mStart;
        }

        public Calendar getEnd() {
            return mEnd;
        }
    }

}
