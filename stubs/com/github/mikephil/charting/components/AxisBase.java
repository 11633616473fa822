/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here: a plain chart
 * that lets the project's code run. Only the members the project calls (the v3 line chart of the progress detail).
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What the x and y axes share: the range shown, the label step, offset and colours. */
public abstract class AxisBase extends ComponentBase {
    protected Float mAxisMinValue;
    protected Float mAxisMaxValue;
    private float mGranularity = 1f;
    private float mXOffset = 5f;
    private int mTextColor = Color.BLACK;
    private int mGridColor = Color.GRAY;
    private float[] mGridDash;

    public void setAxisMinimum(float min) {
        mAxisMinValue = min;
    }

    /**
     * With no minimum set this gives 0, unlike the library, which computes the axis minimum from
     * the data.
     */
    public float getAxisMinimum() {
        return mAxisMinValue != null ? mAxisMinValue : 0f;
    }

    public void setAxisMaximum(float max) {
        mAxisMaxValue = max;
    }

    /**
     * With no maximum set this gives 0, not a value computed from the data as in the library.
     */
    public float getAxisMaximum() {
        return mAxisMaxValue != null ? mAxisMaxValue : 0f;
    }

    public boolean hasAxisRange() {
        return mAxisMinValue != null && mAxisMaxValue != null;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setXOffset(float offset) {
        mXOffset = offset;
    }

    public float getXOffset() {
        return mXOffset;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    /** Grid lines drawn dashed: lineLength on, spaceLength off. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new float[]{lineLength, spaceLength, phase};
    }

    public float[] getGridDash() {
        return mGridDash;
    }
}
