/*
 * Prefixes every tape log call with the tag "TAPE" and forwards it to QNBleLogger.logError.
 */
package com.dravanex.tape.util;

import com.dravanex.qnble.utils.QNBleLogger;

public class QNTapeLogger {
    /**
     * Messages ("a","b") yield ["TAPE","a","b"]; no messages yields just ["TAPE"].
     */
    private static String[] prefixTag(String tag, String... messages) {
        String[] result = new String[messages.length + 1];
        result[0] = tag;
        System.arraycopy(messages, 0, result, 1, messages.length);
        return result;
    }

    public static void logTape(String... messages) {
        QNBleLogger.logError(prefixTag("TAPE", messages));
    }
}
