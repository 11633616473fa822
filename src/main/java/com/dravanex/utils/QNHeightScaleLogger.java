/*
 * Wraps QNBleLogger for height-scale logging: both public methods put "HEIGHT_SCALE" in front of
 * the messages through prefixTag before forwarding.
 */
package com.dravanex.utils;

import com.dravanex.qnble.utils.QNBleLogger;

public class QNHeightScaleLogger {
    /**
     * Two messages become a three-element array; an explicit null array throws at messages.length.
     */
    private static String[] prefixTag(String tag, String... messages) {
        String[] result = new String[messages.length + 1];
        result[0] = tag;
        System.arraycopy(messages, 0, result, 1, messages.length);
        return result;
    }

    public static void logInfo(String... messages) {
        QNBleLogger.logError(prefixTag("HEIGHT_SCALE", messages));
    }

    public static void logDebug(String... messages) {
        QNBleLogger.debug(prefixTag("HEIGHT_SCALE", messages));
    }
}
