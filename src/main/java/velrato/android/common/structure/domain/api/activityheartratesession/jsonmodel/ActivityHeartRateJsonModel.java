/*
 * Pairs an activity instance id with that activity's device data, carried as one string rather
 * than as parsed fields.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.data.api.jsonModel.JsonModel;

/**
 * The heart rate of one activity as the api sends it; the JSON keys are fixed by the paired
 * ActivityHeartRateJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class ActivityHeartRateJsonModel implements JsonModel {

    @JsonField
    public long activityInstanceId;

    /**
     * Kept as a single string; nothing here parses its contents.
     */
    @JsonField
    public String trackedDeviceJsonData;
}
