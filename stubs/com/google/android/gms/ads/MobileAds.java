/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not in the build: the served SDK reaches
 * Google's ad servers and needs the Play services version entry in the manifest. Only the members the project calls;
 * no host is called and no ad is fetched.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    /** Starts the SDK; the stand-in has no ad network to connect to, its banners are placeholders. */
    public static void initialize(Context context) {
        Log.i("MobileAds", "Ads stand-in started for " + context.getPackageName() + ": banners show a placeholder");
    }
}
