/*
 * Renders bytes as uppercase two-digit unsigned hex, so {0x0A, (byte) 0xFF} with ":" gives
 * "0A:FF"; null or empty input gives "".
 */
package com.dravanex.scale.ota;

import java.util.Formatter;

public final class OTAArraysUtils {
    private OTAArraysUtils() {
    }

    public static String toHexString(byte[] bytes, String separator) {
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        Formatter formatter = new Formatter(builder);
        formatter.format("%02X", Byte.valueOf(bytes[0]));
        for (int i = 1; i < bytes.length; i++) {
            // A null or whitespace-only separator is dropped, so " " turns the same bytes into
            // "0AFF".
            if (separator != null && !separator.trim().isEmpty()) {
                builder.append(separator);
            }
            formatter.format("%02X", Byte.valueOf(bytes[i]));
        }
        formatter.flush();
        formatter.close();
        return builder.toString();
    }
}
