/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry serves here: a plain chart
 * that lets the project's code run. Only the members the project calls (the v3 pie chart of the body composition).
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.lang.ref.WeakReference;

/** Draws the slices of a pie chart, then its hole. */
public class PieChartRenderer {
    protected final PieChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    /** A bitmap drawn over the slices; none is kept here. */
    protected WeakReference<Bitmap> mDrawBitmap;
    private final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHolePaint.setStyle(Paint.Style.FILL);
    }

    public void drawData(Canvas c) {
        PieDataSet dataSet = mChart.getData().getDataSet();
        float radius = mChart.getRadius();
        float centerX = mChart.getWidth() / 2f;
        float centerY = mChart.getHeight() / 2f;
        RectF circle = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        float[] angles = mChart.getSliceAngles();
        // Slices are drawn at full sweep, with no animator phase and no outward shift for a
        // selected slice; MPAndroidChart scales the angles by the animator's phases and moves a
        // highlighted slice out by the selection shift.
        for (int i = 0; i < angles.length - 1; i++) {
            float sweep = angles[i + 1] - angles[i] - dataSet.getSliceSpace();
            if (sweep <= 0f) {
                continue;
            }
            mRenderPaint.setColor(dataSet.getColor(i));
            c.drawArc(circle, angles[i], sweep, true, mRenderPaint);
        }
    }

    public void drawExtras(Canvas c) {
        drawHole(c);
        drawCenterText(c);
    }

    protected void drawHole(Canvas c) {
        if (!mChart.isDrawHoleEnabled()) {
            return;
        }
        mHolePaint.setColor(mChart.getHoleColor());
        c.drawCircle(mChart.getWidth() / 2f, mChart.getHeight() / 2f,
                mChart.getRadius() * mChart.getHoleRadius() / 100f, mHolePaint);
    }

    /** The project sets no centre text, so there is nothing to draw. */
    protected void drawCenterText(Canvas c) {
    }
}
