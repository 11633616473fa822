/*
 * Stand-in for the QN scale SDK (a Bluetooth body-composition scale vendor library that is not
 * served by any registry): only the members the app calls. See the README.
 */
package com.dravanex.qnble.utils;

/**
 * Receives each line that the SDK's loggers write.
 */
public interface QNExternalLogListener {
    void onLog(String log);
}
