/*
 * Stand-in for the Google Mobile Ads SDK's banner view (see MobileAds): loadAd shows a plain placeholder banner of the
 * set size, a grey box naming the ad unit, in place of an ad; no host is called and nothing is fetched.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {

    public static final String PLACEHOLDER_TEXT = "Advertisement";

    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        TextView banner = new TextView(getContext());
        banner.setText(PLACEHOLDER_TEXT);
        banner.setContentDescription(adUnitId);
        banner.setGravity(Gravity.CENTER);
        banner.setBackgroundColor(Color.LTGRAY);
        banner.setTextColor(Color.DKGRAY);
        // This throws NullPointerException when setAdSize was not called, where the SDK's AdView
        // throws IllegalStateException.
        addView(banner, new LayoutParams(Math.round(adSize.getWidth() * density),
                Math.round(adSize.getHeight() * density), Gravity.CENTER_HORIZONTAL));
    }
}
