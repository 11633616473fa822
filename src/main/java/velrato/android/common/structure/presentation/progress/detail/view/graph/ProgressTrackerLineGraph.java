/*
 * Displays a progress series as a smoothed line chart built on MPAndroidChart, with one day per x
 * unit and values plotted against a right-side axis. setProgressData is the entry point: it
 * rebuilds the single reusable ProgressDataSet from the chart data, wraps it in new LineData, then
 * derives the x and y axis ranges from the loaded bounds. The setter methods restyle that same
 * data set, while indexOfEntry, getEntryAt and getEntryPixel let callers map between touches,
 * entries and screen positions. A custom renderer replaces the default circle drawing, caches one
 * bitmap per circle color and draws a marker only at the last visible entry.
 */
package velrato.android.common.structure.presentation.progress.detail.view.graph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import app.base.common.structure.data.time.Timestamp;
import app.base.common.structure.presentation.progress.detail.model.chart.ProgressChartData;
import app.base.common.structure.presentation.progress.detail.model.chart.ProgressDataPoint;
import app.base.common.structure.presentation.progress.detail.model.chart.ProgressChartCallback;
import app.base.resources.values.ColorResources;
import app.base.resources.values.DimenResources;
import app.base.resources.values.StringResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ProgressTrackerLineGraph extends LineChart {

    /**
     * The one data set reused across every setProgressData call; because it is created in the
     * constructor, the color setters can style it before or after data is loaded.
     */
    private ProgressDataSet dataSet;

    public ProgressTrackerLineGraph(Context context, AttributeSet attrs) {
        super(context, attrs);

        dataSet = createDataSet();

        // Swaps in CircleRenderer so circle markers come from cached bitmaps instead of the
        // library's default circle drawing.
        setRenderer(new CircleRenderer(this, mAnimator, mViewPortHandler));

        setBackgroundColor(Color.WHITE);
        setDescription(null);

        getLegend().setEnabled(false);

        XAxis xAxis = getXAxis();
        xAxis.setEnabled(false);

        setDrawGridBackground(false);
        setDrawBorders(false);

        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(true);
        getAxisLeft().setEnabled(false);

        setMinOffset(0.f);

        // mInfoPaint is the paint the chart uses for its no-data message, so these two lines style
        // the text set just below.
        mInfoPaint.setTextSize(getResources().getDimensionPixelSize(DimenResources.text_body_2));
        mInfoPaint.setColor(context.getResources().getColor(ColorResources.fg_text_secondary));
        setNoDataText(context.getString(StringResources.progress_tracker_no_data));

        configureRightAxis();
    }

    /**
     * Single-day periods get a window of one unit on each side of the largest x, so the lone point
     * sits mid-chart; longer periods pad the left by 5% and the right by 15% of the largest x. For
     * example, xMax 20 gives minPadding 1 and maxPadding 3, an axis from -1 to 23. Must run after
     * loadEntries so getXMax reflects the new entries.
     */
    private void updateXAxis(ProgressChartData data, ProgressChartCallback callback) {
        if (data.getPeriod() == 1) {
            getXAxis().setAxisMinimum(dataSet.getXMax() - 1);
            getXAxis().setAxisMaximum(dataSet.getXMax() + 1);
        } else {
            // The callback fires only on the multi-day path, before the range is applied.
            callback.onXAxisRangeSet();

            float minPadding = dataSet.getXMax() / 100 * 5;
            float maxPadding = dataSet.getXMax() / 100 * 15;

            getXAxis().setAxisMinimum(-minPadding);
            getXAxis().setAxisMaximum(dataSet.getXMax() + maxPadding);
        }
    }

    /**
     * Pads both ends by half the value range, or by half the maximum when all values are equal.
     * For min 60 and max 80 the range is 20, one percent is 0.2 and the padding is 10, so the axis
     * spans 50 to 90; for min and max both 40 one percent is 0.4 and the axis spans 20 to 60.
     */
    private void updateRightAxis(ProgressChartData data) {
        float granularity = data.getUnit().getGranularity();
        float min = data.getMinValue();
        float max = data.getMaxValue();
        float range = max - min;
        float onePercentRange = range > 0 ? range / 100 : (max / 100);
        float padding = onePercentRange * 50;
        min -= padding;
        max += padding;

        float axisMin = min;

        // A padded minimum below zero is clamped to 0, and the bottom offset grows by
        // content_spacing instead; min 5 and max 30 give a padding of 12.5, so -7.5 is clamped to
        // 0.
        if (min < 0) {
            axisMin = 0;
            setExtraBottomOffset(getResources().getDimension(DimenResources.content_spacing));
        }

        getAxisRight().setAxisMinimum(axisMin);
        getAxisRight().setAxisMaximum(max);
        // Granularity comes from the data's unit and sets the smallest step between right-axis
        // labels.
        getAxisRight().setGranularity(granularity);
    }

    private void configureRightAxis() {
        YAxis rightAxis = getAxisRight();
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightAxis.setXOffset(8.f);
        rightAxis.enableGridDashedLine(10.f, 5.f, 3.f);
        rightAxis.setGridColor(getResources().getColor(ColorResources.divider));
    }

    private ProgressDataSet createDataSet() {
        ProgressDataSet set = new ProgressDataSet();
        set.setDrawValues(false);
        set.setDrawHighlightIndicators(false);

        set.setAxisDependency(YAxis.AxisDependency.RIGHT);

        set.setDrawCircles(true);
        set.setDrawCircleHole(true);
        set.setCircleRadius(4.f);
        set.setCircleHoleRadius(1.5f);

        set.setCubicIntensity(0.4f);
        set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set.setLineWidth(1.2f);

        // The area under the line is filled; setFillColor supplies the gradient drawable used for
        // it.
        set.setFillAlpha(20);
        set.setDrawFilled(true);

        return set;
    }

    /**
     * Each point's x is its whole-day distance from the start timestamp, so a point three days
     * after the start lands at x 3. The final calcMinMax refreshes the set's bounds over all added
     * entries before the axes read them.
     */
    private void loadEntries(ProgressChartData data) {
        dataSet.clear();

        Timestamp timestamp = data.getStartTimestamp();
        Iterator<ProgressDataPoint> iterator = data.getPoints();
        while (iterator.hasNext()) {
            ProgressDataPoint point = iterator.next();
            int index = timestamp.getDaysUntil(point.getTimestamp());
            Entry entry = new Entry(index, point.getValue());
            dataSet.addEntry(entry);
        }

        dataSet.calcMinMax();
    }

    public void setProgressData(ProgressChartData data, ProgressChartCallback callback) {
        // Empty data clears the chart so it shows the no-data text; the data set and axis settings
        // are left as they were.
        if (data.isEmpty()) {
            clear();
        } else {
            loadEntries(data);

            // A fresh LineData wraps the same data set on each call; the axis updates follow
            // because they read its recomputed bounds, and fitScreen resets any zoom or pan left
            // over from earlier data.
            setData(new LineData(dataSet));

            updateXAxis(data, callback);
            updateRightAxis(data);

            fitScreen();
        }
    }

    public int indexOfEntry(Entry entry) {
        return dataSet.getEntryIndex(entry);
    }

    /**
     * x is a view pixel coordinate, not a day index; ProgressDataSet converts it before searching.
     */
    public Entry getEntryAt(float x) {
        return dataSet.findClosestEntry(x);
    }

    /**
     * Maps the entry's day and value through the right-axis transformer into view pixels, then
     * copies them into an Android PointF.
     */
    public PointF getEntryPixel(Entry entry) {
        MPPointF point = getPosition(entry, YAxis.AxisDependency.RIGHT);
        return new PointF(point.x, point.y);
    }

    /**
     * The fill fades from top to bottom, from the color at alpha 100 of 255 to 0, which is fully
     * transparent black.
     */
    public void setFillColor(int color) {
        int[] colors = new int[2];
        colors[0] = ColorTemplate.colorWithAlpha(color, 100);
        colors[1] = 0;

        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, colors);
        dataSet.setFillDrawable(drawable);
    }

    public void setLineColor(int color) {
        dataSet.setColor(color);
    }

    /**
     * Each call installs a new gesture listener; only single taps, scaling and translation reach
     * the GraphInteractionListener, and the other gestures do nothing.
     */
    public void setListener(final GraphInteractionListener listener) {
        setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                listener.onSingleTap(me);
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                listener.onScale();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                listener.onTranslate();
            }
        });
    }

    public void setPointColor(int color) {
        dataSet.setCircleColor(color);
    }

    /**
     * Line data set with an added nearest-entry lookup; as an inner class it uses the enclosing
     * chart's transformer.
     */
    class ProgressDataSet extends LineDataSet {

        public ProgressDataSet() {
            super(new ArrayList<Entry>(), null);
        }

        /**
         * Converts a view x pixel to a day value through the right-axis transformer and rounds to
         * the nearest whole day, since entries sit at integer x; a pixel mapping to 6.4 gives day
         * 6.
         */
        private int pixelToXValue(float pixelX) {
            float[] x = new float[2];
            x[0] = pixelX;
            getTransformer(YAxis.AxisDependency.RIGHT).pixelsToValue(x);
            return Math.round(x[0]);
        }

        // Binary search over the entries, keeping the entry whose x is nearest to the touched x
        public Entry findClosestEntry(float pixelX) {
            // The search assumes mValues is sorted by ascending x. An empty list skips the loop
            // and returns null.
            int x = pixelToXValue(pixelX);

            int low = 0;
            int high = mValues.size() - 1;
            // Holds the smallest distance seen so far; starting at Integer.MAX_VALUE makes the
            // first probed entry win.
            int closestX = Integer.MAX_VALUE;
            Entry closestEntry = null;

            while (low <= high) {
                int m = (high + low) / 2;

                Entry entry = mValues.get(m);
                int entryX = (int) entry.getX();

                int offset = Math.abs(x - entryX);
                // Strict less-than keeps the earlier probe on ties: with entries at 2 and 4 and a
                // touch at 3, the entry at 2 is probed first and is returned.
                if (offset < closestX) {
                    closestEntry = entry;
                    closestX = offset;
                }

                if (x < entryX) {
                    high = m - 1;
                } else if (x > entryX) {
                    low = m + 1;
                } else {
                    return entry;
                }
            }

            return closestEntry;
        }
    }

    /**
     * Draws circles from bitmaps cached per data set and reuses one pointBuffer for each
     * value-to-pixel conversion.
     */
    class CircleRenderer extends LineChartRenderer {

        private HashMap<IDataSet, CircleBitmapCache> bitmapCaches = new HashMap<>();
        private float[] pointBuffer = new float[2];

        public CircleRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(chart, animator, viewPortHandler);
        }

        @Override
        protected void drawCircles(Canvas c) {
            mRenderPaint.setStyle(Paint.Style.FILL);

            float phaseY = mAnimator.getPhaseY();

            pointBuffer[0] = 0;
            pointBuffer[1] = 0;

            List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();

            // The break and continue statements act per data set, and each set contributes at most
            // one circle per frame.
            for (int i = 0; i < dataSets.size(); i++) {
                ILineDataSet dataSet = dataSets.get(i);

                if (!dataSet.isVisible() || !dataSet.isDrawCirclesEnabled() ||
                        dataSet.getEntryCount() == 0)
                    continue;

                mCirclePaintInner.setColor(dataSet.getCircleHoleColor());

                Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

                // mXBounds receives the first visible index (min) and the count after it (range)
                // for the current zoom and pan.
                mXBounds.set(mChart, dataSet);

                float circleRadius = dataSet.getCircleRadius();
                float circleHoleRadius = dataSet.getCircleHoleRadius();
                boolean drawCircleHole = dataSet.isDrawCircleHoleEnabled() &&
                        circleHoleRadius < circleRadius &&
                        circleHoleRadius > 0.f;
                boolean drawTransparentCircleHole = drawCircleHole &&
                        dataSet.getCircleHoleColor() == ColorTemplate.COLOR_NONE;

                // Caches are created the first time a data set is drawn and kept in the map across
                // frames.
                CircleBitmapCache cache;
                if (bitmapCaches.containsKey(dataSet)) {
                    cache = bitmapCaches.get(dataSet);
                } else {
                    cache = new CircleBitmapCache();
                    bitmapCaches.put(dataSet, cache);
                }

                // Bitmaps are redrawn only when resizeIfNeeded allocates a new array, which
                // happens on first use or when the circle color count changes.
                if (cache.resizeIfNeeded(dataSet)) {
                    cache.fill(dataSet, drawCircleHole, drawTransparentCircleHole);
                }

                // only the circle of the last entry in the visible range is drawn
                int index = mXBounds.range + mXBounds.min;
                Entry entry = dataSet.getEntryForIndex(index);

                pointBuffer[0] = entry.getX();
                // phaseY scales the value during the chart animation, so the circle moves with the
                // animated line.
                pointBuffer[1] = entry.getY() * phaseY;

                trans.pointValuesToPixel(pointBuffer);

                // A point beyond the right edge ends the whole loop, so later data sets draw no
                // circle this frame; a point outside the left or vertical bounds only skips this
                // set.
                if (!mViewPortHandler.isInBoundsRight(pointBuffer[0]))
                    break;

                // make sure the circles don't do shitty things outside
                // bounds
                if (!mViewPortHandler.isInBoundsLeft(pointBuffer[0])
                        || !mViewPortHandler.isInBoundsY(pointBuffer[1]))
                    continue;

                // The bitmap is chosen by entry index modulo the circle color count, and
                // offsetting by the radius centres it on the point.
                Bitmap circleBitmap = cache.getBitmap(index);

                if (circleBitmap != null) {
                    c.drawBitmap(circleBitmap, pointBuffer[0] - circleRadius,
                            pointBuffer[1] - circleRadius, null);
                }
            }
        }

        /**
         * Holds one pre-rendered circle bitmap per circle color of a data set; resizeIfNeeded must
         * run before fill so the array exists with one slot per color.
         */
        private class CircleBitmapCache {

            private Path circlePath = new Path();
            private Bitmap[] bitmaps;

            protected void fill(ILineDataSet set, boolean drawCircleHole,
                                boolean drawTransparentCircleHole) {
                int colorCount = set.getCircleColorCount();
                float circleRadius = set.getCircleRadius();
                float circleHoleRadius = set.getCircleHoleRadius();

                for (int i = 0; i < colorCount; i++) {
                    Bitmap.Config conf = Bitmap.Config.ARGB_4444;
                    // The side is 2.1 times the radius, truncated: radius 4 gives 8 px, so a
                    // circle centred at (4, 4) just fits.
                    Bitmap circleBitmap = Bitmap.createBitmap(
                            (int)(circleRadius * 2.1), (int)(circleRadius * 2.1), conf);
                    Canvas canvas = new Canvas(circleBitmap);
                    bitmaps[i] = circleBitmap;

                    mRenderPaint.setColor(set.getCircleColor(i));

                    // For a transparent hole, the outer circle is added clockwise and the inner
                    // one counter-clockwise, so the default winding fill paints a ring and leaves
                    // the centre unpainted; otherwise a solid circle is drawn and the hole is
                    // painted over it in the hole color.
                    if (drawTransparentCircleHole) {
                        // Begin path for circle with hole
                        circlePath.reset();

                        circlePath.addCircle(
                                circleRadius,
                                circleRadius,
                                circleRadius,
                                Path.Direction.CW);

                        // Cut hole in path
                        circlePath.addCircle(
                                circleRadius,
                                circleRadius,
                                circleHoleRadius,
                                Path.Direction.CCW);

                        canvas.drawPath(circlePath, mRenderPaint);
                    } else {
                        canvas.drawCircle(
                                circleRadius,
                                circleRadius,
                                circleRadius,
                                mRenderPaint);

                        if (drawCircleHole) {
                            canvas.drawCircle(
                                    circleRadius,
                                    circleRadius,
                                    circleHoleRadius,
                                    mCirclePaintInner);
                        }
                    }
                }
            }

            protected Bitmap getBitmap(int index) {
                // Colors repeat across entries: with three colors, entry 7 uses bitmap 1.
                return bitmaps[index % bitmaps.length];
            }

            /**
             * Returns true whenever it allocates a new, empty array, which tells drawCircles the
             * bitmaps must be drawn; an unchanged color count keeps the existing bitmaps.
             */
            protected boolean resizeIfNeeded(ILineDataSet set) {
                int requiredBitmaps = set.getCircleColorCount();

                if (bitmaps == null) {
                    bitmaps = new Bitmap[requiredBitmaps];
                    return true;
                }

                if (bitmaps.length != requiredBitmaps) {
                    bitmaps = new Bitmap[requiredBitmaps];
                    return true;
                }

                return false;
            }
        }
    }
}
