/*
 * Prefixes each log call with a tag, "QN-OTA" unless the constructor is given one, and forwards it
 * to QNBleLogger. logInfo writes through QNBleLogger.logDebug, and logDebug writes through
 * QNBleLogger.logError.
 */
package com.dravanex.scale.ota.jieli;

import com.dravanex.qnble.utils.QNBleLogger;

public class QNOtaLogger {

    private String TAG = "QN-OTA";

    QNOtaLogger(String loggerTag) {
        if (loggerTag != null) TAG = loggerTag;
    }

    private static String[] finalMessages(String extraMessage, String... messages) {
        //在数组头部插入单个元素的技巧
        String[] result = new String[messages.length + 1];
        // The tag becomes element 0 and the messages shift one place right, so tag "T" with
        // messages "a" and "b" gives ["T", "a", "b"].
        result[0] = extraMessage;
        System.arraycopy(messages, 0, result, 1, messages.length);
        return result;
    }

    public void logInfo(String... message) {
        QNBleLogger.logDebug(finalMessages(TAG, message));
    }

    public void logDebug(String... message) {
        QNBleLogger.logError(finalMessages(TAG, message));
    }

}
