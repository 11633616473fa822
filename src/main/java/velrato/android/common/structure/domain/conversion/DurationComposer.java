/*
 * Converts between a float count of seconds and a Duration's hours, minutes, seconds and
 * hundredths, in both directions.
 */
package velrato.android.common.structure.domain.conversion;

import javax.inject.Inject;

public class DurationComposer {

    private static final int SECONDS_IN_MINUTE = 60;
    private static final int SECONDS_IN_HOUR = SECONDS_IN_MINUTE * 60;
    private static final int SECONDS_IN_DAY = SECONDS_IN_HOUR * 24;

    @Inject
    public DurationComposer() {
        // no-op
    }

    public Duration decomposeSeconds(float durationInSeconds) {
        // Spans above one day or not positive return the shared EMPTY instance instead of a new
        // Duration.
        if (durationInSeconds > SECONDS_IN_DAY || durationInSeconds <= 0) {
            return Duration.EMPTY;
        }

        int closestLowerBoundSecondDuration = (int) durationInSeconds;

        int hours = closestLowerBoundSecondDuration / SECONDS_IN_HOUR;
        int minutes = (closestLowerBoundSecondDuration % SECONDS_IN_HOUR) / SECONDS_IN_MINUTE;
        int seconds = closestLowerBoundSecondDuration % SECONDS_IN_MINUTE;
        // Hundredths are rounded from the fractional part: 3725.456 s gives 1 h, 2 min, 5 s and
        // round(45.6) = 46 hundredths.
        int hundredsOfASecond = Math.round((durationInSeconds % 1f) * 100);

        return new Duration(hours, minutes, seconds, hundredsOfASecond);
    }

    /**
     * Unlike Duration.getInSeconds, the hundredths are kept as a fraction, so 1 min 2 s and 50
     * hundredths gives 62.5.
     */
    public float durationInSeconds(Duration duration) {
        int hoursInSeconds = duration.getHours() * SECONDS_IN_HOUR;
        int minutesInSeconds = duration.getMinutes() * SECONDS_IN_MINUTE;
        int seconds = duration.getSeconds();
        float hundredsOfASecondsInSeconds = duration.getHundredsOfASecond() / 100f;

        return hoursInSeconds + minutesInSeconds + seconds + hundredsOfASecondsInSeconds;
    }
}
