/*
 * Holds one achievement definition: the constructor sets all nine fields and the getters read them
 * back, with no setters. AchievementDefinitionMapper builds these from JSON models or database
 * cursors and turns them back into database values.
 */
package velrato.android.common.structure.domain.model.achievementdefinition;

public class AchievementDefinition {

    /**
     * Parsed from the JSON string id by the mapper and stored in the "ach_id" column.
     */
    private long mRemoteId;
    private String mName;
    private String mUrlId;
    private String mThumb;
    /**
     * Kept as a boolean here, while the JSON model and the database use an integer flag that the
     * mapper converts.
     */
    private boolean mHidden;
    private int mPoints;
    private String mType;
    private String mAchievedMessage;
    private String mHint;

    public AchievementDefinition(long remoteId, String name, String urlId, String thumb, boolean hidden, int points, String type, String achievedMessage, String hint) {
        mRemoteId = remoteId;
        mName = name;
        mUrlId = urlId;
        mThumb = thumb;
        mHidden = hidden;
        mPoints = points;
        mType = type;
        mAchievedMessage = achievedMessage;
        mHint = hint;
    }

    public long getRemoteId() {
        return mRemoteId;
    }

    public String getName() {
        return mName;
    }

    public String getUrlId() {
        return mUrlId;
    }

    public String getThumb() {
        return mThumb;
    }

    public boolean isHidden() {
        return mHidden;
    }

    public int getPoints() {
        return mPoints;
    }

    public String getType() {
        return mType;
    }

    public String getAchievedMessage() {
        return mAchievedMessage;
    }

    public String getHint() {
        return mHint;
    }
}
