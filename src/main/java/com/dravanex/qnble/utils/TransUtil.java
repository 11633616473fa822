/*
 * Helpers that turn BLE bytes and UUIDs into short readable text for logs.
 */
package com.dravanex.qnble.utils;

import java.util.Locale;
import java.util.UUID;

public class TransUtil {
    public static String toHexString(byte... bs) {
        if (bs == null || bs.length == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bs.length; i++) {
            byte b = bs[i];
            // A negative byte prints as its unsigned value, so {0x01, (byte) 0xAB} gives "01 AB".
            builder.append(String.format("%02X", b));
            if (i < bs.length - 1) {
                builder.append(" ");
            }
        }
        return builder.toString();
    }

    public static void logReceived(String tag, byte[] data) {
        if (data == null || data.length == 0) {
            // Null or empty data both log the word null after the tag.
            QNBleLogger.logInfo(tag, "   收到: " + (byte[]) null);
            return;
        }
        QNBleLogger.logInfo(tag, "   收到: " + toHexString(data));
    }

    public static String toShortUuid(UUID uuid) {
        try {
            // Takes characters 4 to 7 of the UUID string, e.g. 0000180d-0000-... gives 180D.
            return uuid.toString().substring(4, 8).toUpperCase(Locale.US);
        } catch (Exception e) {
            return uuid.toString();
        }
    }
}
