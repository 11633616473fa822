/*
 * Holds one achievement instance as LoganSquare parses it; all fields are primitives, so a missing
 * key leaves 0.
 */
package velrato.android.common.structure.domain.api.achievementinstance.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.data.api.jsonModel.JsonModel;

/**
 * The JSON keys are fixed by the paired AchievementInstanceJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class AchievementInstanceJsonModel implements JsonModel {

    @JsonField
    public int achId;

    @JsonField
    public int deleted;

    @JsonField
    public int progress;

    /**
     * Being an int, it holds values only up to 2147483647.
     */
    @JsonField
    public int timestampAchieved;
}
