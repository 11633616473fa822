/*
 * Wraps QNBleLogger for kitchen logging: each of the four public methods prefixes its messages
 * with "KITCHEN" through prefixTag and forwards the tagged array to one QNBleLogger call.
 */
package com.dravanex.utils;

import com.dravanex.qnble.utils.QNBleLogger;

public class QNKitchenLogger {
    /**
     * Copies the messages into slots 1 to n after the tag; with no messages only the tag is
     * logged.
     */
    private static String[] prefixTag(String tag, String... messages) {
        String[] result = new String[messages.length + 1];
        result[0] = tag;
        System.arraycopy(messages, 0, result, 1, messages.length);
        return result;
    }

    public static void logInfo(String... messages) {
        QNBleLogger.logDebug(prefixTag("KITCHEN", messages));
    }

    public static void logDebug(String... messages) {
        QNBleLogger.logError(prefixTag("KITCHEN", messages));
    }

    public static void logWarn(String... messages) {
        QNBleLogger.debug(prefixTag("KITCHEN", messages));
    }

    public static void logError(String... messages) {
        QNBleLogger.error(prefixTag("KITCHEN", messages));
    }
}
