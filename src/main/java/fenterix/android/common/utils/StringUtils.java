/*
 * Null-safe emptiness check; a string of spaces counts as non-empty.
 */
package fenterix.android.common.utils;

public final class StringUtils {
	public static boolean notNullOrEmpty(String s) {
		return s != null && s.length() > 0;
	}

	private StringUtils() {
	}
}
