/*
 * Wraps QNBleLogger for broadcast logging: each of the five public methods prefixes the caller's
 * messages with "BROADCAST" through prefixTag, then hands the tagged array to a single QNBleLogger
 * call.
 */
package com.dravanex.utils;

import com.dravanex.qnble.utils.QNBleLogger;

public class QNBroadcastLogger {
    /**
     * Result has length messages.length + 1, with the tag at index 0 and the messages shifted up
     * one.
     */
    private static String[] prefixTag(String tag, String... messages) {
        String[] result = new String[messages.length + 1];
        result[0] = tag;
        System.arraycopy(messages, 0, result, 1, messages.length);
        return result;
    }

    public static void logInfo(String... messages) {
        QNBleLogger.logDebug(prefixTag("BROADCAST", messages));
    }

    public static void logDebug(String... messages) {
        QNBleLogger.logError(prefixTag("BROADCAST", messages));
    }

    public static void logWarn(String... messages) {
        QNBleLogger.logInfo(prefixTag("BROADCAST", messages));
    }

    public static void logError(String... messages) {
        QNBleLogger.debug(prefixTag("BROADCAST", messages));
    }

    public static void logVerbose(String... messages) {
        QNBleLogger.error(prefixTag("BROADCAST", messages));
    }
}
