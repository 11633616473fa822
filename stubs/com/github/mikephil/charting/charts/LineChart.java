/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here: a plain chart
 * that lets the project's code run. Only the members the project calls (the v2 API of its older screens).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

/**
 * A line chart: one line over the x indexes of its data, scaled to the axis of the line. It draws the
 * line, its points when asked, and the no-data text; single taps go to the gesture listener.
 */
public class LineChart extends View {
    protected Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer mTransformer = new Transformer();
    private final RectF mOffsets = new RectF();
    private final RectF mContent = new RectF();
    private final GestureDetector mGestureDetector;
    private LineData mData;
    private String mNoDataText = "";
    private String mDescription = "";
    private OnChartGestureListener mGestureListener;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setStrokeWidth(2f);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mGestureListener != null) {
                    mGestureListener.onChartSingleTapped(e);
                }
                return true;
            }
        });
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mOffsets.set(left, top, right, bottom);
        invalidate();
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getLineData() {
        return mData;
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    /** There is no zoom or pan to reset; the whole data is always shown. */
    public void fitScreen() {
        invalidate();
    }

    public Transformer getTransformer(YAxis.AxisDependency dependency) {
        prepareTransformer(dependency);
        return mTransformer;
    }

    public PointF getPosition(Entry entry, YAxis.AxisDependency dependency) {
        float[] point = new float[]{entry.getXIndex(), entry.getVal()};
        getTransformer(dependency).pointValuesToPixel(point);
        return new PointF(point[0], point[1]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineDataSet dataSet = mData == null ? null : mData.getDataSet();
        if (dataSet == null || dataSet.getEntryCount() == 0) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }

        Transformer transformer = getTransformer(dataSet.getAxisDependency());
        List<Entry> entries = dataSet.getYVals();
        Path line = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float[] point = new float[]{entries.get(i).getXIndex(), entries.get(i).getVal()};
            transformer.pointValuesToPixel(point);
            if (i == 0) {
                line.moveTo(point[0], point[1]);
            } else {
                line.lineTo(point[0], point[1]);
            }
            if (dataSet.isDrawCirclesEnabled()) {
                mLinePaint.setStyle(Paint.Style.FILL);
                mLinePaint.setColor(dataSet.getCircleColor());
                canvas.drawCircle(point[0], point[1], dataSet.getCircleSize(), mLinePaint);
            }
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(dataSet.getColor());
        canvas.drawPath(line, mLinePaint);
    }

    private void prepareTransformer(YAxis.AxisDependency dependency) {
        mContent.set(mOffsets.left, mOffsets.top, getWidth() - mOffsets.right, getHeight() - mOffsets.bottom);
        YAxis axis = dependency == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
        LineDataSet dataSet = mData == null ? null : mData.getDataSet();
        boolean empty = dataSet == null || dataSet.getEntryCount() == 0;
        float xMax = mData == null ? 1 : mData.getXValCount() - 1;
        float yMin = axis.getAxisMinimum(empty ? 0f : dataSet.getYMin());
        float yMax = axis.getAxisMaximum(empty ? 1f : dataSet.getYMax());
        mTransformer.prepare(mContent, xMax, yMin, yMax);
    }
}
