/*
 * Converts between byte arrays and lowercase hex text, two digits per byte, high nibble first.
 */
package fenterix.android.common.utils;

public final class HexUtils {
	private static final char[] DIGITS = "0123456789abcdef".toCharArray();

	public static String toHexString(byte[] bytes) {
		char[] hex = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++) {
			// The mask drops the sign bits that the shift spreads from a negative byte, so (byte)
			// 0xA5 gives 'a' and then '5'.
			hex[i * 2] = DIGITS[(bytes[i] >> 4) & 0x0f];
			hex[i * 2 + 1] = DIGITS[bytes[i] & 0x0f];
		}
		return new String(hex);
	}

	/**
	 * @throws IllegalArgumentException if the string is not an even number of hex digits
	 */
	public static byte[] toByteArray(String hex) {
		if (hex.length() % 2 != 0)
			throw new IllegalArgumentException("Odd number of hex digits");
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			// Character.digit accepts upper and lower case and returns -1 for any other character,
			// which is caught below.
			int high = Character.digit(hex.charAt(i * 2), 16);
			int low = Character.digit(hex.charAt(i * 2 + 1), 16);
			if (high < 0 || low < 0)
				throw new IllegalArgumentException("Not a hex digit in " + hex);
			bytes[i] = (byte) ((high << 4) | low);
		}
		return bytes;
	}

	private HexUtils() {
	}
}
