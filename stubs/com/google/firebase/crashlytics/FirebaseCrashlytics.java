/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics). The served library reports to the
 * app's Firebase project on Google's hosts, which can't be had here, and finds no component without that project's
 * configuration. Only the members the project calls: breadcrumbs and non-fatal exceptions go to the device log.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal", throwable);
    }
}
