/*
 * Holds a user's progress on one achievement, keyed by definitionId, which the mapper stores in
 * the same "ach_id" column as a definition's remote id. Only the viewed flag can change after
 * construction, through setViewed.
 */
package velrato.android.common.structure.domain.model.achievementinstance;

import velrato.android.common.structure.data.unit.Timestamp;

public class AchievementInstance {
    private long mDefinitionId;
    private int mProgress;
    private boolean mDeleted;
    private Timestamp mTimestampAchieved;
    private boolean mViewed;

    public AchievementInstance(long definitionId, int progress, boolean deleted, Timestamp timestampAchieved, boolean viewed) {
        mDefinitionId = definitionId;
        mProgress = progress;
        mDeleted = deleted;
        mTimestampAchieved = timestampAchieved;
        mViewed = viewed;
    }

    public long getDefinitionId() {
        return mDefinitionId;
    }

    public int getProgress() {
        return mProgress;
    }

    public boolean isDeleted() {
        return mDeleted;
    }

    public Timestamp getTimestampAchieved() {
        return mTimestampAchieved;
    }

    public boolean isViewed() {
        return mViewed;
    }

    /**
     * Changes only local state; the mapper writes it out only when true.
     */
    public void setViewed(boolean viewed) {
        mViewed = viewed;
    }
}
