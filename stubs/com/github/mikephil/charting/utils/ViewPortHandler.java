/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here: a plain chart
 * that lets the project's code run. Only the members the project calls (the v3 pie chart of the body composition).
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The area of the view that a chart draws in. */
public class ViewPortHandler {
    private final RectF mContentRect = new RectF();

    public void setChartDimens(float width, float height) {
        mContentRect.set(0f, 0f, width, height);
    }

    public RectF getContentRect() {
        return mContentRect;
    }
}
