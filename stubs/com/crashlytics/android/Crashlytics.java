/*
 * Stand-in for Fabric Crashlytics (com.crashlytics.sdk.android:crashlytics), which no registry serves here.
 * Only the members the project calls: breadcrumbs and non-fatal exceptions go to the device log, and the user
 * data and custom keys are kept in memory so that later reports can carry them.
 */
package com.crashlytics.android;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Crashlytics {
    private static final String TAG = "Crashlytics";
    private static final Map<String, String> sKeys = new ConcurrentHashMap<>();

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    public static void logException(Throwable throwable) {
        // Only writes the exception and the current keys to the device log, unlike Crashlytics,
        // which records a non-fatal report and sends it with the next upload.
        Log.e(TAG, "non-fatal " + sKeys, throwable);
    }

    public static void setUserIdentifier(String identifier) {
        setString("user_identifier", identifier);
    }

    public static void setUserEmail(String email) {
        setString("user_email", email);
    }

    public static void setUserName(String name) {
        setString("user_name", name);
    }

    public static void setString(String key, String value) {
        if (value == null) {
            sKeys.remove(key);
        } else {
            sKeys.put(key, value);
        }
    }

    public static void setLong(String key, long value) {
        setString(key, String.valueOf(value));
    }

    public static void setBool(String key, boolean value) {
        setString(key, String.valueOf(value));
    }

    private Crashlytics() {
    }
}
