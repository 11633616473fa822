/*
 * Builds tagged log lines and hands them to the listener registered with QNExternalLogManager;
 * debug, error and info are aliases for logDebug, logError and logInfo, which only choose the
 * level prefix before calling log.
 */
package com.dravanex.qnble.utils;

/**
 * 蓝牙日志
 */
public class QNBleLogger {
    public static void logDebug(String... content) {
        log("Level-D", content);
    }

    public static void logError(String... content) {
        log("Level-E", content);
    }

    public static void logInfo(String... content) {
        log("Level-I", content);
    }

    public static void debug(String... content) {
        logDebug(content);
    }

    public static void error(String... content) {
        logError(content);
    }

    public static void info(String... content) {
        logInfo(content);
    }

    public static void log(String level, String... content) {
        StringBuilder builder = new StringBuilder();
        builder.append(level).append(" ").append("QN-BLE").append(" ");
        for (int i = 0; i < content.length; i++) {
            builder.append(content[i]);
            if (i < content.length - 1) {
                builder.append(" ");
            }
        }
        // The listener is looked up on every call, so one set later takes effect at once; with
        // none set the line is dropped.
        QNExternalLogListener qnBleLogListener = QNExternalLogManager.getInstance().getLogListener();
        if (qnBleLogListener != null) {
            qnBleLogListener.onLog(builder.toString());
        }
    }
}
