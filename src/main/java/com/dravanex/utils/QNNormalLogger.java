/*
 * Wraps QNBleLogger: each of the three public methods prepends "NORMAL" through prefixTag and
 * forwards the tagged array to one QNBleLogger call.
 */
package com.dravanex.utils;

import com.dravanex.qnble.utils.QNBleLogger;

public class QNNormalLogger {
    /**
     * Messages ("x","y") become ["NORMAL","x","y"]; an empty call logs the tag alone.
     */
    private static String[] prefixTag(String tag, String... messages) {
        String[] result = new String[messages.length + 1];
        result[0] = tag;
        System.arraycopy(messages, 0, result, 1, messages.length);
        return result;
    }

    public static void logInfo(String... messages) {
        QNBleLogger.logError(prefixTag("NORMAL", messages));
    }

    public static void logDebug(String... messages) {
        QNBleLogger.debug(prefixTag("NORMAL", messages));
    }

    public static void logError(String... messages) {
        QNBleLogger.info(prefixTag("NORMAL", messages));
    }
}
