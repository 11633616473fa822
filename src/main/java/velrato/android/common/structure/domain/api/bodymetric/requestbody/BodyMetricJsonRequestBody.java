/*
 * Builds the JSON body for one body metric from the constructor's arguments. The timestamp is sent
 * in seconds and the float value as a string.
 */
package velrato.android.common.structure.domain.api.bodymetric.requestbody;

import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.api.JsonObject;

import org.json.JSONException;

public class BodyMetricJsonRequestBody extends JsonObject {

    public BodyMetricJsonRequestBody(int userId, Timestamp timeStamp, String bodyMetricType, String unit, float value, boolean isManual) {
        try {
            put("user_id", userId);
            put("timestamp", timeStamp.getSeconds());
            put("type", bodyMetricType);
            putOptString("unit", unit);
            put("value", String.valueOf(value));
            put("manual", isManual);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
