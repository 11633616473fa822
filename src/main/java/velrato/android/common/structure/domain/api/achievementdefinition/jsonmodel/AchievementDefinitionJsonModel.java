/*
 * Plain data holder that the paired $$JsonObjectMapper fills and reads field by field; every field
 * starts as null or 0 until a key sets it.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.data.api.jsonModel.JsonModel;

/**
 * One achievement definition as the api sends it; the field names are the JSON keys.
 */
@JsonObject
public class AchievementDefinitionJsonModel implements JsonModel {

    @JsonField
    public String id;

    @JsonField
    public String name;

    @JsonField
    public String url_id;

    @JsonField
    public String thumb;

    /**
     * The mapper reads this with getValueAsInt, so a JSON true or false lands here as 1 or 0.
     */
    @JsonField
    public int hidden;

    @JsonField
    public int points;

    @JsonField
    public String type;

    @JsonField
    public String achieved_message;

    @JsonField
    public String hint;
}
