/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here: a plain chart
 * that lets the project's code run. Only the members the project calls.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The area of the view the chart draws its content in. */
public class ViewPortHandler {
    private final RectF mContentRect = new RectF();

    public void setChartDimens(float width, float height) {
        // The content area becomes the whole view and any offsets are dropped, whereas
        // MPAndroidChart keeps the current offsets when the chart's size changes.
        mContentRect.set(0f, 0f, width, height);
    }

    public void setContentRect(RectF content) {
        mContentRect.set(content);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public boolean isInBoundsLeft(float x) {
        return x + 1f >= mContentRect.left;
    }

    public boolean isInBoundsRight(float x) {
        return x - 1f <= mContentRect.right;
    }

    public boolean isInBoundsY(float y) {
        return y + 1f >= mContentRect.top && y - 1f <= mContentRect.bottom;
    }
}
