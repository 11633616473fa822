/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here: a plain chart
 * that lets the project's code run. Only the members the project calls (the v2 API of its older screens and the
 * v3 API of the progress detail).
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of one line and how it is drawn.
 */
public class LineDataSet implements ILineDataSet {
    /** The line's mode of joining its points. */
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    protected List<Entry> mValues;
    protected List<Entry> mYVals;
    private final String mLabel;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private int mColor = 0xff000000;
    private int mFillColor = 0xff000000;
    private final List<Integer> mCircleColors = new ArrayList<>();
    private float mCircleSize = 4f;
    private float mCircleHoleRadius = 2f;
    private int mCircleHoleColor = Color.WHITE;
    private float mCubicIntensity = 0.2f;
    private float mLineWidth = 1f;
    private int mFillAlpha = 85;
    private Drawable mFillDrawable;
    private Mode mMode = Mode.LINEAR;
    private boolean mVisible = true;
    private boolean mDrawValues = true;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private boolean mDrawHighlightIndicators = true;
    private boolean mDrawFilled;
    private float mXMin;
    private float mXMax;

    public LineDataSet(List<Entry> yVals, String label) {
        mValues = yVals;
        mYVals = yVals;
        mLabel = label;
        mCircleColors.add(0xff000000);
        calcMinMax();
    }

    public List<Entry> getYVals() {
        return mValues;
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return mValues.get(index);
    }

    /**
     * The x bounds stay as they were until calcMinMax runs again, so getXMin and getXMax do not
     * see this entry; MPAndroidChart's DataSet widens its bounds in addEntry and recomputes them
     * when cleared.
     */
    public void addEntry(Entry entry) {
        mValues.add(entry);
    }

    public int getEntryIndex(Entry entry) {
        return mValues.indexOf(entry);
    }

    public void clear() {
        mValues.clear();
    }

    /** The lowest and highest x of the entries, which getXMin and getXMax answer. */
    public void calcMinMax() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        for (Entry entry : mValues) {
            mXMin = Math.min(mXMin, entry.getX());
            mXMax = Math.max(mXMax, entry.getX());
        }
        // An empty set gives 0 for both x bounds in this stub, whereas MPAndroidChart's DataSet
        // returns early and leaves them at the float extremes.
        if (mValues.isEmpty()) {
            mXMin = 0f;
            mXMax = 0f;
        }
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (Entry entry : mValues) {
            min = Math.min(min, entry.getY());
        }
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (Entry entry : mValues) {
            max = Math.max(max, entry.getY());
        }
        return max;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    public int getFillAlpha() {
        return mFillAlpha;
    }

    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    public int getCircleColor() {
        return mCircleColors.get(0);
    }

    @Override
    public int getCircleColor(int index) {
        return mCircleColors.get(index % mCircleColors.size());
    }

    @Override
    public int getCircleColorCount() {
        return mCircleColors.size();
    }

    public void setCircleSize(float size) {
        mCircleSize = size;
    }

    public float getCircleSize() {
        return mCircleSize;
    }

    public void setCircleRadius(float radius) {
        mCircleSize = radius;
    }

    @Override
    public float getCircleRadius() {
        return mCircleSize;
    }

    public void setCircleHoleRadius(float radius) {
        mCircleHoleRadius = radius;
    }

    @Override
    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    @Override
    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    public void setCubicIntensity(float intensity) {
        mCubicIntensity = intensity;
    }

    public float getCubicIntensity() {
        return mCubicIntensity;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        mDrawHighlightIndicators = enabled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }
}
