/*
 * Wraps QNBleLogger: each of the four public methods prefixes its messages with "VA" through
 * prefixTag and forwards the tagged array to one QNBleLogger call.
 */
package com.dravanex.utils;

import com.dravanex.qnble.utils.QNBleLogger;

public class QNVaLogger {
    /**
     * Builds an array one longer than messages, with the tag at index 0; no messages gives just
     * ["VA"].
     */
    private static String[] prefixTag(String tag, String... messages) {
        String[] result = new String[messages.length + 1];
        result[0] = tag;
        System.arraycopy(messages, 0, result, 1, messages.length);
        return result;
    }

    public static void logInfo(String... messages) {
        QNBleLogger.logDebug(prefixTag("VA", messages));
    }

    public static void logDebug(String... messages) {
        QNBleLogger.logError(prefixTag("VA", messages));
    }

    public static void logWarn(String... messages) {
        QNBleLogger.debug(prefixTag("VA", messages));
    }

    public static void logError(String... messages) {
        QNBleLogger.error(prefixTag("VA", messages));
    }
}
