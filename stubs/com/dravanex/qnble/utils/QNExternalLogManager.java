/*
 * Stand-in for the QN scale SDK (a Bluetooth body-composition scale vendor library that is not
 * served by any registry): only the members the app calls. See the README.
 */
package com.dravanex.qnble.utils;

/**
 * Holds the listener that the SDK's loggers hand their lines to. The app registers none, so the
 * loggers write nothing.
 */
public class QNExternalLogManager {
    private static final QNExternalLogManager INSTANCE = new QNExternalLogManager();

    private QNExternalLogListener logListener;

    public static QNExternalLogManager getInstance() {
        return INSTANCE;
    }

    public QNExternalLogListener getLogListener() {
        return logListener;
    }
}
