/*
 * Holds one plan definition as parsed by LoganSquare from JSON, with each public field bound to
 * the key named in its annotation. It carries plain values plus nested lists of activity models,
 * and is typed as a JsonModel.
 */
package velrato.android.common.structure.domain.api.plandefinition.jsonmodel;

import android.support.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.data.api.jsonModel.JsonModel;
import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

import java.util.List;

@JsonObject
public class PlanDefinitionJsonModel implements JsonModel {

    @JsonField(name = "id")                     public long mId;
    @JsonField(name = "name")                   public String mName;
    @JsonField(name = "thumb")  @Nullable       public String mThumb;
    /**
     * If a key is absent from the JSON, primitive int and long fields keep their default of zero,
     * so zero cannot be told apart from a missing value.
     */
    @JsonField(name = "goal")                   public int mGoal;
    @JsonField(name = "difficulty")             public int mDifficulty;
    @JsonField(name = "description")            public String mDescription;
    @JsonField(name = "repeat_nr")              public int mRepeatNr;
    @JsonField(name = "pro")                    public int mPro;
    @JsonField(name = "days_per_week")          public int mDaysPerWeek;
    @JsonField(name = "equipment")  @Nullable   public String mEquipment;
    @JsonField(name = "equipment_keys")         public List<String> mPlanEquipmentKeys;
    @JsonField(name = "order")                  public int mPlanOrder;
    @JsonField(name = "duration")               public int mDuration;
    /**
     * A list of lists, where each inner list holds activity models; the whole field may be null.
     */
    @JsonField(name = "act_days")   @Nullable   public List<List<ActivityJsonModel>> mActDays;
    /**
     * Unlike mId, this is a boxed Long, so a missing or null club id stays null instead of
     * becoming zero.
     */
    @JsonField(name = "club_id")    @Nullable   public Long mClubId;
    @JsonField(name = "is_custom")              public int mIsCustom;
    @JsonField(name = "is_public")              public int mIsPublic;
    @JsonField(name = "timestamp_edit")         public int mTimestampEdit;
    @JsonField(name = "deleted")                public int mDeleted;
    @JsonField(name = "reg_only")               public int mRegOnly;

    public PlanDefinitionJsonModel() {

    }
}
