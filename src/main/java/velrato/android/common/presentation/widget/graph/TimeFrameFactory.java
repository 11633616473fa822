/*
 * Makes the progress graph's periods. Each period gets its label and description from string
 * resources and a start computed from the current time. Nothing is cached, so calling again gives
 * a new start.
 */
package velrato.android.common.presentation.widget.graph;

import android.content.Context;

import velrato.android.common.R;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.injection.qualifier.NonApplication;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Builds the progress graph's time frames, each starting the given time before now.
 */
public class TimeFrameFactory {

    @Inject
    @NonApplication
    Context context;

    @Inject
    ResourceRetriever resourceRetriever;

    @Inject
    public TimeFrameFactory() {
    }

    public TimeFrame createWeek() {
        // Subtracting one WEEK_OF_YEAR moves back exactly seven days and keeps the time of day.
        return create(R.string.progress_time_frame_one_week, R.string.progress_since_one_week, Calendar.WEEK_OF_YEAR, 1);
    }

    public TimeFrame createMonth() {
        return create(R.string.progress_time_frame_one_month, R.string.progress_since_one_month, Calendar.MONTH, 1);
    }

    public TimeFrame createQuarter() {
        // Calendar clamps the day: three months back from 31 May gives the last day of February.
        return create(R.string.progress_time_frame_three_months, R.string.progress_since_three_months, Calendar.MONTH, 3);
    }

    public TimeFrame createYear() {
        return create(R.string.progress_time_frame_one_year, R.string.progress_since_one_year, Calendar.YEAR, 1);
    }

    public TimeFrame createAllTime() {
        // Starts at millisecond 0, the Unix epoch, so every later timestamp falls inside the
        // period.
        return new TimeFrame(resourceRetriever.getString(R.string.progress_time_frame_all), Timestamp.fromMillis(0),
                resourceRetriever.getString(R.string.progress_since_start));
    }

    private TimeFrame create(int label, int description, int calendarField, int amountBack) {
        // Uses the current time in the default time zone, so the start keeps its time of day
        // rather than falling at midnight.
        Calendar start = Calendar.getInstance();
        start.add(calendarField, -amountBack);
        return new TimeFrame(resourceRetriever.getString(label), Timestamp.fromMillis(start.getTimeInMillis()),
                resourceRetriever.getString(description));
    }
}
