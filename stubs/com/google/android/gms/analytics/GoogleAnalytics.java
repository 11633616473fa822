/*
 * Stand-in for Google Analytics v4 (play-services-analytics-impl), which no registry serves here.
 * Only the members the project calls; hits are written to the device log, nothing is sent.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics sInstance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics();
        }
        return sInstance;
    }

    /** @param configResId the tracker's xml configuration, which this stand-in does not read */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }

    public void dispatchLocalHits() {
    }
}
