/*
 * Holds a time span split into hours, minutes, seconds and hundredths of a second, built either
 * from those parts directly or from a value in any TimeUnit, and reports it back as whole seconds
 * or fractional hours.
 */
package velrato.android.common.structure.domain.conversion;

import java.util.concurrent.TimeUnit;

public class Duration {
    private static final int SECONDS_IN_MINUTE = 60;
    private static final int SECONDS_IN_HOUR = SECONDS_IN_MINUTE * 60;
    private static final int SECONDS_IN_DAY = SECONDS_IN_HOUR * 24;

    public static final Duration EMPTY = new Duration(0, 0, 0, 0);

    private int mHours;
    private int mMinutes;
    private int mSeconds;
    private int mHundredsOfASecond;

    public Duration(int hours, int minutes, int seconds, int hundredsOfASecond) {
        mHours = hours;
        mMinutes = minutes;
        mSeconds = seconds;
        mHundredsOfASecond = hundredsOfASecond;
    }

    public Duration(long value, TimeUnit timeUnit) {
        // First, convert the value in the given timeUnit to seconds.
        int durationInSeconds = (int) timeUnit.toSeconds(value);

        // Spans longer than one day (86400 seconds) or not positive leave every field at zero, the
        // same as EMPTY; a value under one second also lands here, because toSeconds truncates it
        // to 0.
        if (durationInSeconds > SECONDS_IN_DAY || durationInSeconds <= 0) {
            return;
        }

        // Then, calculate the hours, minutes, seconds and hundreds of a second
        mHours = durationInSeconds / SECONDS_IN_HOUR;
        mMinutes = (durationInSeconds % SECONDS_IN_HOUR) / SECONDS_IN_MINUTE;
        mSeconds = durationInSeconds % SECONDS_IN_MINUTE;
        // Hundredths come from the millisecond remainder, so 1500 ms gives 1 second and (1500 %
        // 1000) / 10 = 50.
        mHundredsOfASecond = (int) ((timeUnit.toMillis(value) % 1000) / 10);
    }

    public int getHours() {
        return mHours;
    }

    public int getMinutes() {
        return mMinutes;
    }

    public int getSeconds() {
        return mSeconds;
    }

    public int getHundredsOfASecond() {
        return mHundredsOfASecond;
    }

    /**
     * Hundredths are left out, so the result is whole seconds; 1 h 2 min 3 s gives 3600 + 120 + 3
     * = 3723.
     */
    public int getInSeconds() {
        long hoursInSeconds = TimeUnit.HOURS.toSeconds(mHours);
        long minutesInSeconds = TimeUnit.MINUTES.toSeconds(mMinutes);
        return (int) (hoursInSeconds + minutesInSeconds + mSeconds);
    }

    public float getInHours() {
        return getInSeconds() / 3600f;
    }
}
