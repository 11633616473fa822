/*
 * Null-safe text check; spaces, tabs or line breaks alone count as no text.
 */
package fenterix.android.common.utils;

public final class TextUtils {
	/**
	 * @return true if the text holds at least one character that is not whitespace
	 */
	public static boolean hasText(String text) {
		return text != null && text.trim().length() > 0;
	}

	private TextUtils() {
	}
}
