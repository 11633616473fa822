/*
 * Stand-in for the Google Mobile Ads SDK's ad request (see MobileAds): a request with nothing in it, as the project
 * sets nothing on its builder.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
