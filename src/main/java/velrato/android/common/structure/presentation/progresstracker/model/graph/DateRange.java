/*
 * Holds the two ends of the graph's span and measures it in calendar days by passing both ends to
 * EntryCalculator.calculateXIndex.
 */
package velrato.android.common.structure.presentation.progresstracker.model.graph;

import velrato.android.common.structure.data.unit.Timestamp;

/**
 * The days that the progress graph spans, from its start date to its end date.
 */
public class DateRange {
    private final Timestamp mStartDate;
    private final Timestamp mEndDate;

    public DateRange(Timestamp startDate, Timestamp endDate) {
        mStartDate = startDate;
        mEndDate = endDate;
    }

    public Timestamp getStartDate() {
        return mStartDate;
    }

    /**
     * Counts calendar days, not elapsed time. Start and end on the same day give 0. A start late
     * yesterday and an end early today give 1.
     */
    public int getDaysBetween() {
        return new EntryCalculator().calculateXIndex(mStartDate, mEndDate);
    }
}
