/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here: a plain chart
 * that lets the project's code run. Only the members the project calls (the v3 pie chart of the body composition).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A pie chart: one slice an entry, drawn clockwise from the rotation angle; a tap selects a slice. */
public class PieChart extends View {
    private final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidate());
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private PieChartRenderer mRenderer;
    private PieData mData;
    private OnChartValueSelectedListener mSelectionListener;
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private boolean mDrawCenterText = true;
    private boolean mRotationEnabled = true;
    private int mHoleColor = Color.WHITE;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private float mRotationAngle = 270f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected void init() {
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public PieChartRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(PieChartRenderer renderer) {
        mRenderer = renderer;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public int getHoleColor() {
        return mHoleColor;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public float getHoleRadius() {
        return mHoleRadius;
    }

    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public PieData getData() {
        return mData;
    }

    public void setData(PieData data) {
        mData = data;
        invalidate();
    }

    /** Drops the data: the chart draws nothing until new data is set. */
    public void clear() {
        setData(null);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void animateY(int durationMillis, Easing easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    public float getRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    /** The start angle of each slice and, last, the end angle of the last one, in degrees. */
    public float[] getSliceAngles() {
        PieDataSet dataSet = mData.getDataSet();
        int count = dataSet.getEntries().size();
        float[] angles = new float[count + 1];
        float sum = dataSet.getValueSum();
        angles[0] = mRotationAngle;
        for (int i = 0; i < count; i++) {
            float share = sum > 0f ? dataSet.getEntries().get(i).getVal() / sum : 0f;
            angles[i + 1] = angles[i] + share * 360f * mAnimator.getPhaseY();
        }
        return angles;
    }

    /** The point halfway out on the middle of the highlighted slice, or null when there is none. */
    public float[] getMarkerPosition(Highlight highlight) {
        if (mData == null) {
            return null;
        }
        float[] angles = getSliceAngles();
        int index = (int) highlight.getX();
        if (index < 0 || index >= angles.length - 1) {
            return null;
        }
        double middle = Math.toRadians((angles[index] + angles[index + 1]) / 2f);
        float distance = getRadius() * (mDrawHole ? (1f + mHoleRadius / 100f) / 2f : 0.5f);
        return new float[]{
                getWidth() / 2f + (float) (distance * Math.cos(middle)),
                getHeight() / 2f + (float) (distance * Math.sin(middle))
        };
    }

    private int sliceAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        double distance = Math.sqrt(dx * dx + dy * dy);
        float radius = getRadius();
        if (distance > radius || (mDrawHole && distance < radius * mHoleRadius / 100f)) {
            return -1;
        }
        float[] angles = getSliceAngles();
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        for (int i = 0; i < angles.length - 1; i++) {
            double relative = ((angle - angles[i]) % 360 + 360) % 360;
            if (relative < angles[i + 1] - angles[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps select only when a listener is set, and dragging never rotates the pie; the library
        // highlights tapped slices without a listener and rotates the pie when rotation is
        // enabled.
        if (mData == null || mSelectionListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = sliceAt(event.getX(), event.getY());
            if (index >= 0) {
                mSelectionListener.onValueSelected(mData.getDataSet().getEntries().get(index),
                        new Highlight(index, mData.getDataSet().getEntries().get(index).getVal()));
            } else {
                mSelectionListener.onNothingSelected();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the slices and extras are drawn: no value labels, highlighted slice, legend or
        // description, unlike the library's pie chart.
        if (mData == null || mRenderer == null) {
            return;
        }
        mRenderer.drawData(canvas);
        mRenderer.drawExtras(canvas);
    }
}
