package fenterix.android.common.utils;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourceUtils {

	/**
	 * Each item is "key,v1,v2,..." and value i goes into map i-1; supply at least as many maps as
	 * value columns or an ArrayIndexOutOfBoundsException is thrown.
	 */
	public static void arrayToFloatMaps(Resources resources, int idRes, Map<String, Float>... idToFloat) {
		String[] array = resources.getStringArray(idRes);
		for (String s : array) {
			String[] lineParts = s.split(",");
			for (int i = 1; i < lineParts.length; i++) {
				// A non-numeric value throws NumberFormatException, leaving earlier maps partly
				// filled.
				idToFloat[i - 1].put(lineParts[0], Float.parseFloat(lineParts[i]));
			}
		}
	}

	public static void arrayToStringMaps(Resources resources, int idRes, Map<String, String>... idToString) {
		String[] array = resources.getStringArray(idRes);
		for (String s : array) {
			String[] lineParts = s.split(",");
			for (int i = 1; i < lineParts.length; i++) {
				idToString[i - 1].put(lineParts[0], lineParts[i]);
			}
		}
	}

	/**
	 * Each item must have at least two comma-separated parts; extra parts are ignored. The two
	 * lists are optional, the map is not.
	 */
	public static void arrayToStringMaps(Resources resources, int idRes, List<String> keysInOrder, List<String> valuesInOrder, Map<String, String> keyToValue) {
		String[] array = resources.getStringArray(idRes);
		for (String s : array) {
			String[] lineParts = s.split(",");
			if (keysInOrder != null)
				keysInOrder.add(lineParts[0]);
			if (valuesInOrder != null)
				valuesInOrder.add(lineParts[1]);
			keyToValue.put(lineParts[0], lineParts[1]);
		}
	}

	/**
	 * 
	 * Convert two given string array resources to a map where the elements of
	 * the keys array are the map keys with corresponding value of the same
	 * list index in the values array.
	 * 
	 * @param resources
	 *            Resources to read the arrays from
	 * @param idResKeys
	 *            Resource id of the keys array
	 * @param idResValues
	 *            Resource id of the values array
	 * @param map
	 *            Map to fill, or <code>null</code> to create a new one
	 * @return The map filled with keys to values.
	 */
	public static Map<String, String> arraysToMap(Resources resources, int idResKeys, int idResValues, Map<String, String> map) {

		if (map == null) {
			map = new HashMap<String, String>();
		}

		String[] arrayKeys = resources.getStringArray(idResKeys);
		String[] arrayValues = resources.getStringArray(idResValues);

		// The null check runs after the map is created; getStringArray throws for an unknown id
		// before this point.
		if (arrayKeys == null || arrayValues == null) {
			throw new IllegalArgumentException("arrays cannot be null");
		}
		if (arrayKeys.length != arrayValues.length) {
			throw new IllegalArgumentException("Arrays must be same size" + " (keys: " + arrayKeys.length + ", values:" + arrayValues.length + ")");
		}

		for (int i = 0; i < arrayKeys.length; i++) {
			// Duplicate keys keep the value of the later index.
			map.put(arrayKeys[i], arrayValues[i]);
		}

		return map;
	}
}
