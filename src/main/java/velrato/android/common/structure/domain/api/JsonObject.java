/*
 * Extends JSONObject with put helpers that leave a key out entirely instead of writing null, zero,
 * negative or empty values, so the JSON carries only fields with a positive number or non-empty
 * text.
 */
package velrato.android.common.structure.domain.api;

import android.text.TextUtils;

import velrato.android.common.structure.data.unit.Timestamp;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObject extends JSONObject {

    public void putOptLong(String key, Long value) throws JSONException {
        // Zero counts as absent: a value of 0L leaves the key missing rather than writing 0.
        if (value != null && value > 0) {
            put(key, value);
        }
    }

    public void putOptInt(String key, Integer value) throws JSONException {
        if (value != null && value > 0) {
            put(key, value);
        }
    }

    public void putOptFloat(String key, Float value) throws JSONException {
        if (value != null && value > 0) {
            put(key, value);
        }
    }

    /**
     * Writes the timestamp as its seconds value, so a timestamp of 0 seconds is dropped like a
     * null one.
     */
    public void putOptTimestamp(String key, Timestamp timestamp) throws JSONException {
        if (timestamp != null && timestamp.getSeconds() > 0) {
            put(key, timestamp.getSeconds());
        }
    }

    public void putOptString(String key, String value) throws JSONException {
        // TextUtils.isEmpty is true for both null and "", so neither is written.
        if (!TextUtils.isEmpty(value)) {
            put(key, value);
        }
    }
}
