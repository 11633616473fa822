/*
 * Builds the four time frames and looks up their display strings through ResourceRetriever. The
 * month-based frames subtract months from the current moment with Calendar, so their start keeps
 * the current time of day. The frame covering everything starts at millisecond 0. Every call
 * builds a new TimeFrame from the clock at that moment.
 */
package velrato.android.common.structure.presentation.progresstracker.model.graph;

import android.content.Context;

import velrato.android.common.R;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.injection.qualifier.NonApplication;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Creates the time frames of the progress graph; each starts at this time of day, the given number of
 * months back, and "all" starts at the epoch.
 */
public class TimeFrameFactory {
    @Inject
    @NonApplication
    Context mContext;
    @Inject
    ResourceRetriever mResourceRetriever;

    @Inject
    public TimeFrameFactory() {
    }

    public TimeFrame createOneMonthTimeFrame() {
        return create(R.string.progress_time_frame_one_month, R.string.progress_since_one_month, 1);
    }

    public TimeFrame createThreeMonthTimeFrame() {
        return create(R.string.progress_time_frame_three_months, R.string.progress_since_three_months, 3);
    }

    public TimeFrame createOneYearTimeFrame() {
        // A year is passed as 12 months, so it goes through the same month arithmetic and keeps
        // the current day of month where possible.
        return create(R.string.progress_time_frame_one_year, R.string.progress_since_one_year, 12);
    }

    public TimeFrame createAllTimeFrame() {
        // Timestamp 0 is the epoch, so this frame covers every timestamp from then until now.
        return new TimeFrame(mResourceRetriever.getString(R.string.progress_time_frame_all),
                mResourceRetriever.getString(R.string.progress_since_start), Timestamp.fromMillis(0));
    }

    private TimeFrame create(int name, int sinceTimeAgo, int monthsBack) {
        Calendar start = Calendar.getInstance();
        // Calendar clamps the day when the earlier month is shorter. On the 31st, one month back
        // lands on the previous month's last day, such as the 30th.
        start.add(Calendar.MONTH, -monthsBack);
        return new TimeFrame(mResourceRetriever.getString(name), mResourceRetriever.getString(sinceTimeAgo),
                Timestamp.fromMillis(start.getTimeInMillis()));
    }
}
