/*
 * LoganSquare fills each field from the key that matches its name. Keys the body lacks leave
 * primitive fields at 0 and boxed fields at null.
 */
package velrato.android.common.structure.domain.api.foodplan.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.data.api.jsonModel.JsonModel;

/**
 * One of the user's food plans in an api response; the fields carry the server's names, the dates are in seconds.
 */
@JsonObject
public class FoodPlanJsonModel implements JsonModel {

    @JsonField
    public long id;

    @JsonField
    public String diet_id;

    @JsonField
    public int user_id;

    /**
     * A float, so a fractional weight survives parsing.
     */
    @JsonField
    public float pref_weight;

    @JsonField
    public int calories;

    /**
     * protein, fats and carbs are boxed Integers, unlike calories. An absent or null value
     * therefore stays null instead of turning into 0.
     */
    @JsonField
    public Integer protein;

    @JsonField
    public Integer fats;

    @JsonField
    public Integer carbs;

    @JsonField
    public int daily_need;

    /**
     * Held as an int, like the other timestamps in this class.
     */
    @JsonField
    public int start_date;

    @JsonField
    public int end_date;

    @JsonField
    public int workdays;

    @JsonField
    public int workhours;

    @JsonField
    public int sleeptime;

    @JsonField
    public int active_type;

    @JsonField
    public int work_type;

    @JsonField
    public int timestamp_created;

    @JsonField
    public int timestamp_edit;
}
