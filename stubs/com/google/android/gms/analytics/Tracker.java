/*
 * Stand-in for Google Analytics v4's Tracker (see GoogleAnalytics): a hit is logged with the screen name set
 * before it.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private String mScreenName;

    Tracker() {
    }

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    public void send(Map<String, String> params) {
        Log.d("GoogleAnalytics", "hit screen=" + mScreenName + " " + params);
    }
}
