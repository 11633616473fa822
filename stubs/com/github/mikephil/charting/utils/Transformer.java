/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here: a plain chart
 * that lets the project's code run. Only the members the project calls (the v2 API of its older screens).
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Converts between chart values (x index, y value) and pixels of the chart's content area.
 */
public class Transformer {
    private final RectF mContent = new RectF();
    private float mXMin;
    private float mXMax;
    private float mYMin;
    private float mYMax;

    public void prepare(RectF content, float xMax, float yMin, float yMax) {
        prepare(content, 0f, xMax, yMin, yMax);
    }

    public void prepare(RectF content, float xMin, float xMax, float yMin, float yMax) {
        mContent.set(content);
        mXMin = xMin;
        // An empty or reversed x range, or an empty y range, is widened to 1, so the divisions in
        // pointValuesToPixel never divide by a zero range.
        mXMax = xMax <= xMin ? xMin + 1 : xMax;
        mYMin = yMin;
        mYMax = yMax == yMin ? yMin + 1 : yMax;
    }

    /**
     * Values are mapped linearly into the content rectangle with no zoom or pan; MPAndroidChart's
     * Transformer also applies the view port's touch matrix and offsets.
     */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mContent.left + (pts[i] - mXMin) / (mXMax - mXMin) * mContent.width();
            pts[i + 1] = mContent.bottom - (pts[i + 1] - mYMin) / (mYMax - mYMin) * mContent.height();
        }
    }

    public void pixelsToValue(float[] pixels) {
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = mXMin + (pixels[i] - mContent.left) / mContent.width() * (mXMax - mXMin);
            pixels[i + 1] = mYMin + (mContent.bottom - pixels[i + 1]) / mContent.height() * (mYMax - mYMin);
        }
    }
}
