/*
 * Holds one plan instance as LoganSquare reads it, keyed by the camelCase field names. The two
 * dates and every id except userId are longs.
 */
package velrato.android.common.structure.domain.api.planinstance.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.data.api.jsonModel.JsonModel;

/**
 * The JSON keys are fixed by the paired PlanInstanceJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class PlanInstanceJsonModel implements JsonModel {

    /**
     * False when the key is missing.
     */
    @JsonField
    public boolean deleted;

    @JsonField
    public long endDate;

    @JsonField
    public long planId;

    @JsonField
    public long planInstanceId;

    @JsonField
    public long startDate;

    @JsonField
    public int userId;
}
