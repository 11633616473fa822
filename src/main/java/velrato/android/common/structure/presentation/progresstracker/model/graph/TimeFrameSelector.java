/*
 * Keeps a list of time frames ordered by day count, shortest first, and remembers which one is
 * selected. The selection is stored in preferences as a position in that order, so the name list,
 * select and getSelectedTimeFramePosition all use the same indexing.
 */
package velrato.android.common.structure.presentation.progresstracker.model.graph;

import velrato.android.common.VelratoAppBase;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class TimeFrameSelector {
    private Set<TimeFrame> mTimeFrames = new TreeSet<>(new ShortestLongestComparator());
    private TimeFrame mSelectedTimeFrame;

    /**
     * Rejects null or empty input because restoring the selection needs at least one frame to fall
     * back to.
     */
    public TimeFrameSelector(List<TimeFrame> timeFrames) {
        if (timeFrames == null || timeFrames.isEmpty()) {
            throw new IllegalArgumentException("Invalid timeFrames, null or empty");
        }

        mTimeFrames.addAll(timeFrames);
        selectPreviousViewedTimeFrame();
    }

    private void selectPreviousViewedTimeFrame() {
        List<TimeFrame> timeFrames = new ArrayList<>(mTimeFrames);
        // With no stored value, or one out of range such as 5 with three frames, the longest frame
        // at index size - 1 is chosen.
        int defaultIndex = timeFrames.size() - 1;
        int selectedIndex = VelratoAppBase.prefs.getInt("usersettings.selected_period", defaultIndex);
        try {
            mSelectedTimeFrame = timeFrames.get(selectedIndex);
        } catch (IndexOutOfBoundsException e) {
            mSelectedTimeFrame = timeFrames.get(defaultIndex);
        }
    }

    public TimeFrame getSelectedTimeFrame() {
        return mSelectedTimeFrame;
    }

    /**
     * A position outside 0..size-1 matches no frame, so neither the selection nor the stored
     * preference changes.
     */
    public void select(int timeFramePosition) {
        int selectionIndex = 0;
        for (TimeFrame timeFrame : mTimeFrames) {
            if (timeFramePosition == selectionIndex) {
                mSelectedTimeFrame = timeFrame;

                VelratoAppBase.prefs.setInt("usersettings.selected_period", timeFramePosition);
            }

            selectionIndex++;
        }
    }

    public String getSinceTimeAgoForSelectedTimeFrame() {
        return mSelectedTimeFrame.getSinceTimeAgo();
    }

    public List<String> getTimeFrameNames() {
        List<String> timeFrameNames = new ArrayList<>();

        for (TimeFrame timeFrame : mTimeFrames) {
            timeFrameNames.add(timeFrame.getName());
        }

        return timeFrameNames;
    }

    public int getSelectedTimeFramePosition() {
        int position = 0;
        for (TimeFrame timeFrame : mTimeFrames) {
            if (timeFrame == mSelectedTimeFrame) {
                return position;
            }

            position++;
        }

        // Returns 0 when the selected frame is not found by reference in the set, which is the
        // same as the shortest frame's position.
        return 0;
    }

    class ShortestLongestComparator implements Comparator<TimeFrame> {
        @Override
        public int compare(TimeFrame firstTimeFrame, TimeFrame secondTimeFrame) {
            // Never returns 0, so frames with equal day counts are both kept instead of being
            // dropped as duplicates.
            boolean firstTimeFrameLongerThanSecond = firstTimeFrame.getDifferenceInDays() > secondTimeFrame.getDifferenceInDays();
            return firstTimeFrameLongerThanSecond ? 1 : -1;
        }
    }
}
