/*
 * A two-field value holder; both fields are primitives, so a missing key leaves 0.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.data.api.jsonModel.JsonModel;

/**
 * One heart rate sample: the beats per minute and its timestamp. The JSON keys are fixed by the
 * paired HeartRateJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class HeartRateJsonModel implements JsonModel {

    @JsonField
    public int hr;

    /**
     * A long, unlike hr, so it holds values beyond the int range.
     */
    @JsonField
    public long ts;
}
