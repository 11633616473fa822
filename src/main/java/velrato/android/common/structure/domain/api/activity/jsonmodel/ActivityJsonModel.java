/*
 * Holds a single activity record as public fields that its JSON mapper reads and writes under
 * snake_case keys. Primitive fields hold 0 or false when the key was absent. The boxed Integer and
 * Long fields, the strings and the lists stay null instead, so callers can tell a missing value
 * from zero.
 */
package velrato.android.common.structure.domain.api.activity.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.data.api.jsonModel.JsonModel;

import java.util.List;

@JsonObject
public class ActivityJsonModel implements JsonModel {

    /**
     * Read and written under the key "act_id".
     */
    @JsonField
    public int activityId;

    @JsonField
    public long actInstanceId;

    @JsonField
    public int deleted;

    @JsonField
    public float distance;

    @JsonField
    public int done;

    @JsonField
    public long duration;

    @JsonField
    public String externalActivityId;

    @JsonField
    public String externalOrigin;

    @JsonField
    public Integer kcal;

    @JsonField
    public String note;

    @JsonField
    public int order;

    @JsonField
    public Long planId;

    /**
     * Read and written under the key "plan_inst_id".
     */
    @JsonField
    public Long planInstanceId;

    @JsonField
    public List<Integer> reps;

    @JsonField
    public Integer restAfterExercise;

    @JsonField
    public Integer restPeriod;

    @JsonField
    public List<Integer> restSets;

    @JsonField
    public float speed;

    @JsonField
    public Integer steps;

    @JsonField
    public int strengthDuration;

    @JsonField
    public boolean supersetWithNextAct;

    @JsonField
    public boolean timeBased;

    @JsonField
    public List<Integer> timeReps;

    @JsonField
    public Long timestamp;

    @JsonField
    public long timestampEdit;

    @JsonField
    public int userId;

    @JsonField
    public List<Float> weights;

}
