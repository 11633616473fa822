/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here: a plain chart
 * that lets the project's code run. Only the members the project calls (the v2 API of its older screens).
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

/**
 * A value axis: its range (from the data unless set), colours and label formatter.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency mDependency;
    private boolean mStartAtZero = true;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private int mAxisLineColor;
    private float mYOffset;
    private YAxisValueFormatter mValueFormatter;

    public YAxis(AxisDependency dependency) {
        mDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return mDependency;
    }

    public void setStartAtZero(boolean startAtZero) {
        mStartAtZero = startAtZero;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public void setYOffset(float offset) {
        mYOffset = offset;
    }

    public void setAxisMinValue(float min) {
        mAxisMinValue = min;
    }

    public void setAxisMaxValue(float max) {
        mAxisMaxValue = max;
    }

    public void setValueFormatter(YAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public YAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /** The lowest value shown: the one set, else zero or the data's lowest. */
    public float getAxisMinimum(float dataMin) {
        if (mAxisMinValue != null) {
            return mAxisMinValue;
        }
        // No space is added above or below, unlike the library's default ten percent.
        return mStartAtZero ? Math.min(0f, dataMin) : dataMin;
    }

    /** The highest value shown: the one set, else the data's highest. */
    public float getAxisMaximum(float dataMax) {
        return mAxisMaxValue != null ? mAxisMaxValue : dataMax;
    }

    public String getFormattedLabel(float value) {
        return mValueFormatter != null ? mValueFormatter.getFormattedValue(value, this) : String.valueOf(value);
    }
}
