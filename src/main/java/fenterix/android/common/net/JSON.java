/*
 * A null object or array gives the default, and the Object and String getters also treat a JSON
 * null like a missing key.
 */
package fenterix.android.common.net;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Getters for org.json values that return a default instead of throwing when a value is missing, null or of
 * another type.
 */
public final class JSON {
	public static Object get(JSONObject object, String name) {
		// isNull is true both for an absent key and for JSONObject.NULL, so neither comes back as
		// a sentinel object.
		return object == null || object.isNull(name) ? null : object.opt(name);
	}

	public static String getString(JSONObject object, String name) {
		return getString(object, name, null);
	}

	public static String getString(JSONObject object, String name, String defaultValue) {
		// Without the isNull check, optString would turn a JSON null into the text "null".
		return object == null || object.isNull(name) ? defaultValue : object.optString(name, defaultValue);
	}

	public static int getInt(JSONObject object, String name, int defaultValue) {
		return object == null ? defaultValue : object.optInt(name, defaultValue);
	}

	public static int getInt(JSONArray array, int index, int defaultValue) {
		return array == null ? defaultValue : array.optInt(index, defaultValue);
	}

	public static long getLong(JSONObject object, String name, long defaultValue) {
		return object == null ? defaultValue : object.optLong(name, defaultValue);
	}

	public static JSONObject getJSONObject(JSONObject object, String name) {
		return object == null ? null : object.optJSONObject(name);
	}

	private JSON() {
	}
}
