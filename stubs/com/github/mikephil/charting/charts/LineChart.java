/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here: a plain chart
 * that lets the project's code run. Only the members the project calls (the v2 API of its older screens and the
 * v3 API of the progress detail).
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

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * A line chart: one line over the x indexes (v2) or x values (v3) of its data, scaled to the axis of the line.
 * It draws the line, its points when asked (through its renderer, when one is set), and the no-data text; single
 * taps go to the gesture listener.
 */
public class LineChart extends View implements LineDataProvider {
    protected Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidate());
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private LineChartRenderer mRenderer;
    private Description mDescriptionComponent = new Description();
    private boolean mTouchEnabled = true;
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
    /**
     * Nothing is shown by default when there is no data, unlike the library, which shows a default
     * message.
     */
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

    public void setDescription(Description description) {
        mDescriptionComponent = description;
    }

    public Description getDescription() {
        return mDescriptionComponent;
    }

    public void setRenderer(LineChartRenderer renderer) {
        mRenderer = renderer;
    }

    /** The smallest offset of the content from the view's edges. */
    public void setMinOffset(float minOffset) {
        // Sets all four offsets outright, whereas the library computes its offsets itself and uses
        // this value only as their lower bound.
        setViewPortOffsets(minOffset, minOffset, minOffset, minOffset);
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /**
     * Does nothing here, unlike the library, which fills the content area with its grid background
     * colour when this is on.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    /**
     * Does nothing here, unlike the library, which draws a border around the content area when
     * this is on.
     */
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

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    public LineData getData() {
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

    @Override
    public Transformer getTransformer(YAxis.AxisDependency dependency) {
        prepareTransformer(dependency);
        return mTransformer;
    }

    public PointF getPosition(Entry entry, YAxis.AxisDependency dependency) {
        float[] point = new float[]{entry.getX(), entry.getY()};
        getTransformer(dependency).pointValuesToPixel(point);
        return new PointF(point[0], point[1]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only single taps reach the listener; unlike the library, there is no highlighting,
        // dragging, zooming or other gesture callback.
        return mTouchEnabled && (mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the first data set is drawn, without the axes, grid, labels, legend, description or
        // value texts that the library draws when enabled.
        LineDataSet dataSet = mData == null ? null : mData.getDataSet();
        if (dataSet == null || dataSet.getEntryCount() == 0) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }

        Transformer transformer = getTransformer(dataSet.getAxisDependency());
        List<Entry> entries = dataSet.getYVals();
        Path line = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float[] point = new float[]{entries.get(i).getX(), entries.get(i).getY()};
            transformer.pointValuesToPixel(point);
            if (i == 0) {
                line.moveTo(point[0], point[1]);
            } else {
                line.lineTo(point[0], point[1]);
            }
            if (mRenderer == null && dataSet.isDrawCirclesEnabled()) {
                mLinePaint.setStyle(Paint.Style.FILL);
                mLinePaint.setColor(dataSet.getCircleColor());
                canvas.drawCircle(point[0], point[1], dataSet.getCircleSize(), mLinePaint);
            }
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(dataSet.getColor());
        canvas.drawPath(line, mLinePaint);
        if (mRenderer != null) {
            mRenderer.drawCircles(canvas);
        }
    }

    private void prepareTransformer(YAxis.AxisDependency dependency) {
        mContent.set(mOffsets.left, mOffsets.top, getWidth() - mOffsets.right, getHeight() - mOffsets.bottom);
        YAxis axis = dependency == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
        LineDataSet dataSet = mData == null ? null : mData.getDataSet();
        boolean empty = dataSet == null || dataSet.getEntryCount() == 0;
        float xMin = 0f;
        float xMax = 1f;
        if (mXAxis.hasAxisRange()) {
            xMin = mXAxis.getAxisMinimum();
            xMax = mXAxis.getAxisMaximum();
        } else if (mData != null && mData.hasXVals()) {
            xMax = mData.getXValCount() - 1;
        } else if (!empty) {
            xMin = dataSet.getXMin();
            xMax = dataSet.getXMax();
        }
        // The range is not padded above or below, unlike the library's y axis, which adds ten
        // percent space each way by default.
        float yMin = axis.getAxisMinimum(empty ? 0f : dataSet.getYMin());
        float yMax = axis.getAxisMaximum(empty ? 1f : dataSet.getYMax());
        mTransformer.prepare(mContent, xMin, xMax, yMin, yMax);
        mViewPortHandler.setContentRect(mContent);
    }
}
