/*
 * Turns a timestamp into an x index. It moves the start date and the timestamp to their local
 * midnights with Calendar, in the device's default time zone, and counts whole days between them.
 */
package velrato.android.common.structure.presentation.progresstracker.model.graph;

import velrato.android.common.structure.data.unit.Timestamp;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Places a measurement on the graph's x axis: the number of calendar days from the start date.
 */
public class EntryCalculator {

    public int calculateXIndex(Timestamp startDate, Timestamp timestamp) {
        // The extra 12 hours stop a day shortened by a clock change from rounding down. Midnights
        // three days apart but only 71 hours apart become 83 hours, so toDays gives 3, not 2.
        long days = TimeUnit.MILLISECONDS.toDays(startOfDay(timestamp) - startOfDay(startDate) + TimeUnit.HOURS.toMillis(12));
        return (int) days;
    }

    private static long startOfDay(Timestamp timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp.getMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
