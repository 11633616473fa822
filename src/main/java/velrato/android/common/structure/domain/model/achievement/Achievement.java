/*
 * Pairs a user's per-achievement record (progress, achieved time, viewed flag) with its shared
 * definition (name, hint, message, thumbnail) to provide display values. Whether it counts as
 * achieved depends only on the instance's achieved timestamp. Whether it counts as new also
 * compares that timestamp with a last-visit time kept in preferences.
 */
package velrato.android.common.structure.domain.model.achievement;

import android.graphics.Color;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinition;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstance;

public class Achievement {

    /**
     * Colours for a two-slice pie chart and a single-slice percentage pie.
     */
    public static int[] PIE_COLORS = {Color.parseColor("#1397fd"), Color.parseColor("#d9d5d4")};
    public static int[] PERCENTAGE_PIE_COLOR = {Color.parseColor("#ece8e7")};

    private final AchievementInstance mInstance;
    private final AchievementDefinition mDefinition;

    public Achievement(AchievementInstance instance, AchievementDefinition definition) {
        mInstance = instance;
        mDefinition = definition;
    }

    public String getName() {
        return mDefinition.getName();
    }

    public int getProgress() {
        return mInstance.getProgress();
    }

    public String getImageUrl() {
        String thumbnailId = "not_achieved.png";
        // Unachieved entries all share one placeholder image, and achieved ones use the
        // definition's thumbnail. Both are served from the static host's achievements path.
        if (isAchieved()) {
            thumbnailId = mDefinition.getThumb();
        }
        return VelratoAppBase.instance.getHostnameStatic()
                + "/images/achievements/" + thumbnailId;
    }

    public String getAchievedMessage() {
        return mDefinition.getAchievedMessage();
    }

    public Timestamp getAchievedTimestamp() {
        return mInstance.getTimestampAchieved();
    }

    public boolean isAchieved() {
        // An achieved timestamp of zero or fewer millis means not yet achieved.
        return getAchievedTimestamp().getMillis() > 0;
    }

    public String getHint() {
        return mDefinition.getHint();
    }

    public void setViewed(boolean viewed) {
        mInstance.setViewed(viewed);
    }

    public long getDefinitionId() {
        return mInstance.getDefinitionId();
    }

    public boolean isAchievedAndNew() {
        // A missing last-visit time defaults to 0 millis. Being new also requires that the
        // instance is not flagged as viewed.
        Timestamp achievementsLastViewed = Timestamp.fromMillis(VelratoAppBase.prefs.getLong("achievements_last_visited", 0L));
        boolean achievedAfterViewed = getAchievedTimestamp().after(achievementsLastViewed);
        return achievedAfterViewed && !mInstance.isViewed();
    }
}
