/*
 * Holds one activity definition as LoganSquare parses it from the api. When a key is missing, the
 * primitive fields start at 0 or false, while clubId, the strings and the lists start as null.
 * Most yes/no values are ints rather than booleans.
 */
package velrato.android.common.structure.domain.api.activitydefinition.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.data.api.jsonModel.JsonModel;

import java.util.List;

/**
 * The JSON keys are fixed by the paired ActivityDefinitionJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class ActivityDefinitionJsonModel implements JsonModel {

    @JsonField
    public int addable;

    @JsonField
    public int availableOnKiosk;

    @JsonField
    public float avatarScale;

    /**
     * Boxed, so it can be null, unlike the primitive id and duration.
     */
    @JsonField
    public Long clubId;

    @JsonField
    public int difficulty;

    @JsonField
    public long duration;

    @JsonField
    public String equipment;

    /**
     * The lists have no default value; a response without the key leaves them null, so iterating
     * them needs a null check.
     */
    @JsonField
    public List<String> equipmentKeys;

    @JsonField
    public int gpsTrackable;

    @JsonField
    public int hasDistance;

    @JsonField
    public long id;

    @JsonField
    public String img;

    @JsonField
    public List<String> instructions;

    @JsonField
    public int isClass;

    @JsonField
    public float kioskRotation;

    @JsonField
    public float met;

    @JsonField
    public String name;

    @JsonField
    public int order;

    @JsonField
    public String primaryMuscleGroups;

    @JsonField
    public List<String> primaryMuscleGroupsKeys;

    @JsonField
    public int pro;

    @JsonField
    public int readOnly;

    /**
     * List<Integer> holds boxed values, and unboxing a null element throws NullPointerException.
     */
    @JsonField
    public List<Integer> reps;

    @JsonField
    public int restAfterExercise;

    @JsonField
    public int restPeriod;

    @JsonField
    public List<Integer> restSets;

    @JsonField
    public String searchfield;

    @JsonField
    public String secondaryMuscleGroups;

    @JsonField
    public List<String> secondaryMuscleGroupsKeys;

    @JsonField
    public int standingAnimation;

    @JsonField
    public String thumb;

    /**
     * The only boolean flag here; the others, such as gpsTrackable and usesWeights, are ints.
     */
    @JsonField
    public boolean timeBased;

    @JsonField
    public List<Integer> timeReps;

    @JsonField
    public int type;

    @JsonField
    public String urlId;

    @JsonField
    public int usesWeights;

    @JsonField
    public String video;

    @JsonField
    public int yogaExercise;

    @JsonField
    public String youtubeId;
}
