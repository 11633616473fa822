/*
 * Renders durations as text in two ways. format splits a seconds value and fills a DurationFormat
 * pattern. formatDurationShort joins per-unit plural strings fetched through the resource
 * retriever. Both need the injected composer and retriever to be set before they are called.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import android.support.annotation.NonNull;

import velrato.android.common.R;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.conversion.DurationComposer;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class DurationFormatter {

    @Inject
    DurationComposer mDurationComposer;
    @Inject
    ResourceRetriever mResourceRetriever;

    @Inject
    public DurationFormatter() {
    }

    public String format(float durationInSeconds, DurationFormat format) {
        Duration duration = mDurationComposer.decomposeSeconds(durationInSeconds);

        // For example, if 140 seconds splits into 0 h, 2 min, 20 s and 0 hundredths, the result is
        // "00:02:20.00".
        return String.format(format.getFormat(), duration.getHours(), duration.getMinutes(), duration.getSeconds(), duration.getHundredsOfASecond());
    }

    /**
     * This function takes a Duration and returns a string representation containing hours, minutes and seconds
     *
     * @param duration Duration
     * @param smallestUnit Smallest used unit
     * @return String representation
     */
    public String formatDurationShort(Duration duration, TimeUnit smallestUnit) {
        // Parts are added from the largest unit down and stop at smallestUnit. HOURS keeps only
        // hours, MINUTES adds minutes, and any other unit also adds seconds. Zero parts come back
        // empty, so the length checks keep a separator off the front, and an all-zero duration
        // gives an empty string.
        String durationText = formatHoursShort(duration);
        if (smallestUnit != TimeUnit.HOURS) {
            if (durationText.length() > 0) {
                durationText += " ";
            }

            durationText += formatMinutesShort(duration);

            if (smallestUnit != TimeUnit.MINUTES) {
                if (durationText.length() > 0) {
                    durationText += " ";
                }

                durationText += formatSecondsShort(duration);
            }
        }

        return durationText;
    }

    @NonNull
    public String formatHoursShort(Duration duration) {
        String durationText = "";
        int hours = duration.getHours();

        // Zero or negative hours give an empty string instead of a "0" text, so callers can leave
        // the part out.
        if (hours > 0) {
            durationText = mResourceRetriever.getQuantityString(R.plurals.duration_hours_short, hours, hours);
        }

        return durationText;
    }

    @NonNull
    public String formatMinutesShort(Duration duration) {
        String durationText = "";
        int minutes = duration.getMinutes();

        if (minutes > 0) {
            durationText = mResourceRetriever.getQuantityString(R.plurals.duration_minutes_short, minutes, minutes);
        }

        return durationText;
    }

    @NonNull
    private String formatSecondsShort(Duration duration) {
        String durationText = "";
        int seconds = duration.getSeconds();

        if (seconds > 0) {
            durationText += mResourceRetriever.getQuantityString(R.plurals.duration_seconds_short, seconds, seconds);
        }

        return durationText;
    }

}
