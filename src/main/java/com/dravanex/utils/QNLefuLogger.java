/*
 * Prefixes messages with "LEFU" and forwards the tagged array to QNBleLogger.error through a
 * single logging method.
 */
package com.dravanex.utils;

import com.dravanex.qnble.utils.QNBleLogger;

public class QNLefuLogger {
    /**
     * The tag goes first, and the messages shift up by one index.
     */
    private static String[] prefixTag(String tag, String... messages) {
        String[] result = new String[messages.length + 1];
        result[0] = tag;
        System.arraycopy(messages, 0, result, 1, messages.length);
        return result;
    }

    public static void logError(String... messages) {
        QNBleLogger.error(prefixTag("LEFU", messages));
    }
}
