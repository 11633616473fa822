/*
 * Value holding a time frame's two display strings and its start timestamp. The frame's end is
 * always the current time, read anew each time getDifferenceInDays runs.
 */
package velrato.android.common.structure.presentation.progresstracker.model.graph;

import velrato.android.common.structure.data.unit.Timestamp;

import java.util.concurrent.TimeUnit;

/**
 * A period of the progress graph: from its start until now, with the names it is shown by.
 */
public class TimeFrame {
    private final String mName;
    private final String mSinceTimeAgo;
    private final Timestamp mStartTimestamp;

    public TimeFrame(String name, String sinceTimeAgo, Timestamp startTimestamp) {
        mName = name;
        mSinceTimeAgo = sinceTimeAgo;
        mStartTimestamp = startTimestamp;
    }

    public String getName() {
        return mName;
    }

    public String getSinceTimeAgo() {
        return mSinceTimeAgo;
    }

    public Timestamp getStartTimestamp() {
        return mStartTimestamp;
    }

    public long getDifferenceInDays() {
        // Counts whole 24-hour periods from the start to now, truncated. A start 30.5 days ago
        // gives 30. Unlike EntryCalculator, it ignores calendar midnights.
        return TimeUnit.MILLISECONDS.toDays(Timestamp.now().getMillis() - mStartTimestamp.getMillis());
    }
}
