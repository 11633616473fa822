/*
 * Draws day-by-day progress values as a smoothed, filled line on a chart whose only value axis is
 * on the right. setGraphData turns the entries into day offsets in one reusable data set, then
 * pads the x range at both sides and the y range by half the value spread, and resets zoom. Hosts
 * map touches back to data with getEntryAt, indexOf and getPixelPosition, and get tap, scale and
 * pan events through setListener. A custom renderer draws the point circle from cached bitmaps,
 * one per circle colour, and marks only one point per data set.
 */
package velrato.android.features.progress.presentation.screen.detail.view.graph

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.ViewPortHandler

import velrato.android.common.structure.presentation.progresstracker.presenter.graph.ChartYAxisDurationFormatter
import velrato.android.common.presentation.widget.graph.GraphDayEntries
import velrato.android.common.presentation.widget.graph.TimeFrame
import velrato.android.features.common.R

import kotlin.math.roundToInt

class ProgressTrackerLineGraph(context: Context, attrs: AttributeSet) : LineChart(context, attrs) {

    /**
     * A single data set is created once and refilled on each setGraphData call, so colours and
     * style set on it carry over between updates.
     */
    private val dataSet = createDataSet()

    init {
        // Swaps in the inner Renderer so circles are drawn from cached bitmaps instead of the
        // default renderer's path.
        setRenderer(Renderer(this, mAnimator, mViewPortHandler))

        setBackgroundColor(resources.getColor(R.color.graph_background))
        description = null
        legend.isEnabled = false

        xAxis.isEnabled = false
        setDrawGridBackground(false)
        setDrawBorders(false)

        // Only the right axis is shown, and the data set depends on it too, so value-to-pixel
        // conversions in this class all go through the RIGHT transformer.
        axisRight.isEnabled = true
        axisLeft.isEnabled = false

        // Zero minimum offset lets the plot reach the view's edges. The right-axis labels are
        // drawn inside the chart.
        setMinOffset(0f)

        // mInfoPaint draws the no-data text shown after clear().
        mInfoPaint.textSize = resources.getDimensionPixelSize(R.dimen.graph_info_text_size).toFloat()
        mInfoPaint.color = ContextCompat.getColor(context, R.color.graph_info_text_color)
        setNoDataText(context.getString(R.string.graph_no_data))

        configureRightAxis()
    }

    /**
     * Needs dataSet.xMax, so it must run after fillDataSet has recalculated min and max.
     */
    private fun updateAxisRange(
        graphEntries: GraphDayEntries,
        timeFrame: TimeFrame
    ) {
        // With a single day there is no spread to pad by percentage, so that day is centred with
        // one day of room on each side.
        if (graphEntries.dayCount() == 1) {
            xAxis.axisMinimum = dataSet.xMax - 1f
            xAxis.axisMaximum = dataSet.xMax + 1f
            return
        }
        // Duration labels get a wider right margin so the point is not hidden under the
        // inside-chart axis labels.
        val unitWidth = if (axisRight.valueFormatter is ChartYAxisDurationFormatter) {
            15f
        } else {
            10f
        }

        // Padding is a percentage of the last day offset, e.g. xMax 20 with unitWidth 10 gives 1
        // on the left and 3 on the right, so the axis runs from -1 to 23.
        val start = dataSet.xMax.div(100f) * 5f
        val end = dataSet.xMax.div(100f) * (5f + unitWidth)

        xAxis.axisMinimum = -start
        xAxis.axisMaximum = dataSet.xMax + end
    }

    private fun updateRightAxis(graphEntries: GraphDayEntries) {
        val granularity = graphEntries.axisConfig().granularity()
        val minimum = graphEntries.minValue()
        val maximum = graphEntries.maxValue()

        // Pads each end by half the value spread, e.g. min 10 and max 30 give padding 10 and an
        // axis of 0 to 40. With equal values it uses half the maximum, e.g. 8 gives 4 to 12.
        val extra = maximum - minimum
        val ratio = (if (extra > 0f) {
            extra / 100f
        } else {
            maximum / 100f
        }) * 50

        axisRight.axisMinimum = minimum - ratio
        axisRight.axisMaximum = maximum + ratio
        axisRight.granularity = granularity
    }

    private fun configureRightAxis() {
        axisRight.apply {
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            xOffset = 8f
            // Dashes 10 px long with 5 px gaps, starting at phase 3.
            enableGridDashedLine(10f, 5f, 3f)
            gridColor = resources.getColor(R.color.graph_grid_color)
            textColor = resources.getColor(R.color.graph_axis_text_color)
        }
    }

    private fun createDataSet(): ChartEntryDataSet {
        return ChartEntryDataSet().apply {
            setDrawValues(false)
            setDrawHighlightIndicators(false)
            axisDependency = YAxis.AxisDependency.RIGHT

            setDrawCircles(true)
            setDrawCircleHole(true)
            circleRadius = 4f
            circleHoleRadius = 1.5f

            // Horizontal bezier mode smooths the curve between points, and the fill under it uses
            // the drawable from setFillColor.
            cubicIntensity = 0.4f
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            lineWidth = 1.2f
            fillAlpha = 20
            setDrawFilled(true)
        }
    }

    /**
     * Each entry's x is its day offset from the first timestamp, e.g. an entry three days later
     * gets x 3. calcMinMax then refreshes xMax and the y extremes used by the axis range methods.
     */
    private fun fillDataSet(graphEntries: GraphDayEntries) {
        dataSet.clear()

        val timestamp = graphEntries.firstTimestamp()

        graphEntries.entryIterator().forEach { entry ->
            val index = timestamp.daysUntil(entry.timestamp)
            dataSet.addEntry(Entry(index.toFloat(), entry.value))
        }

        dataSet.calcMinMax()
    }

    fun setGraphData(
        graphEntries: GraphDayEntries,
        timeFrame: TimeFrame
    ) {
        // clear() empties the chart so it shows the no-data text, and the axis ranges are left as
        // they were.
        if (graphEntries.isEmpty()) {
            clear()
            return
        }

        fillDataSet(graphEntries)
        // The order matters: the data set is filled before being wrapped and before the ranges are
        // computed from it. fitScreen then resets any zoom or pan from the previous data.
        data = LineData(dataSet)
        updateAxisRange(graphEntries, timeFrame)
        updateRightAxis(graphEntries)
        fitScreen()
    }

    fun indexOf(entry: Entry?): Int {
        return dataSet.getEntryIndex(entry)
    }

    /**
     * x is a pixel position, not a day offset. findNearestEntry converts it first.
     */
    fun getEntryAt(x: Float): Entry? {
        return dataSet.findNearestEntry(x)
    }

    /**
     * Converts the entry's values to view pixels on the right-axis scale and copies them into a
     * PointF.
     */
    fun getPixelPosition(entry: Entry?): PointF {
        val point = getPosition(entry, YAxis.AxisDependency.RIGHT)
        return PointF(point.x, point.y)
    }

    /**
     * Vertical gradient from the colour at alpha 100 of 255 at the top to fully transparent at the
     * bottom.
     */
    fun setFillColor(color: Int) {
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                ColorTemplate.colorWithAlpha(color, 100),
                0
            )
        )

        dataSet.setFillDrawable(drawable)
    }

    fun setLineColor(color: Int) {
        dataSet.color = color
    }

    /**
     * Replaces any earlier gesture listener. Only single tap, scale and translate reach the
     * GraphListener, and the other gestures are ignored.
     */
    fun setListener(listener: GraphListener) {
        onChartGestureListener = object : OnChartGestureListener {
            override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
            }

            override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
            }

            override fun onChartLongPressed(me: MotionEvent) {
            }

            override fun onChartDoubleTapped(me: MotionEvent) {
            }

            override fun onChartSingleTapped(me: MotionEvent) {
                listener.onSingleTap(me)
            }

            override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {
            }

            override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
                listener.onScaleChanged()
            }

            override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
                listener.onTranslated()
            }
        }
    }

    fun setPointColor(color: Int) {
        dataSet.setCircleColor(color)
    }

    inner class ChartEntryDataSet : LineDataSet(ArrayList<Entry>(), null) {

        /**
         * Maps a touch x from pixels to chart values on the right-axis transformer and rounds to
         * the nearest whole day. The y coordinate is a placeholder that is ignored.
         */
        private fun pixelToXValue(x: Float): Int {
            val points = floatArrayOf(x, 0f)
            getTransformer(YAxis.AxisDependency.RIGHT).pixelsToValue(points)
            return points[0].roundToInt()
        }

        /**
         * Binary search over mValues, which must be sorted by x. It keeps the closest entry
         * visited, and on a tie the first one found wins. E.g. entries at 0, 2, 5 and a touch at 3
         * check 2 (distance 1), then 5 (distance 2), and return the entry at 2. An empty set
         * returns null.
         */
        fun findNearestEntry(x: Float): Entry? {
            val myX = pixelToXValue(x)
            var low = 0
            var high = mValues.size - 1
            var nearestEntry: Entry? = null
            var nearestX = Int.MAX_VALUE
            while (low <= high) {
                val entryIndex = (high + low) / 2
                val entry = mValues[entryIndex]
                val positionX = entry.x.toInt()
                val dist = Math.abs(myX - positionX)
                if (dist < nearestX) {
                    nearestX = dist
                    nearestEntry = entry
                }
                if (myX < positionX) {
                    high = entryIndex - 1
                } else if (myX > positionX) {
                    low = entryIndex + 1
                } else {
                    break
                }
            }
            return nearestEntry
        }
    }

    inner class Renderer(chart: LineDataProvider?, animator: ChartAnimator?, viewPortHandler: ViewPortHandler?)
        : LineChartRenderer(chart, animator, viewPortHandler) {

        /**
         * One image cache per data set, kept across frames. pointBuffer is reused for every
         * conversion to avoid allocating while drawing.
         */
        private val imageCaches = HashMap<IDataSet<*>, DataSetImageCache>()
        private val pointBuffer = FloatArray(2)

        /**
         * Per visible data set with circles enabled, only the entry at index mXBounds.min +
         * mXBounds.range, the last index in the visible x bounds, gets a circle.
         */
        override fun drawCircles(c: Canvas) {
            mRenderPaint.style = Paint.Style.FILL

            // Scales y by the animation phase so the circle follows the line while it animates in.
            val phaseY = mAnimator.phaseY

            pointBuffer[0] = 0f
            pointBuffer[1] = 0f

            val dataSets = mChart.lineData.dataSets

            for (i in dataSets.indices) {
                val dataSet = dataSets[i]

                if (!dataSet.isVisible) continue
                if (!dataSet.isDrawCirclesEnabled) continue

                if (dataSet.entryCount == 0) continue

                mCirclePaintInner.color = dataSet.circleHoleColor

                val trans = mChart.getTransformer(dataSet.axisDependency)

                mXBounds.set(mChart, dataSet)

                val circleRadius = dataSet.circleRadius
                val circleHoleRadius = dataSet.circleHoleRadius
                // A hole is drawn only when enabled and its radius lies strictly between 0 and the
                // circle radius.
                val drawCircleHole = dataSet.isDrawCircleHoleEnabled && circleHoleRadius < circleRadius && circleHoleRadius > 0f

                // get the color that is set transparent
                val transparentCircleHole = drawCircleHole && dataSet.circleHoleColor == ColorTemplate.COLOR_NONE

                val cache = imageCaches[dataSet] ?: DataSetImageCache().also {
                    imageCaches[dataSet] = it
                }

                // needsResize must run before renderImages and getBitmap, because it allocates the
                // bitmap array they dereference.
                if (cache.needsResize(dataSet)) {
                    cache.renderImages(dataSet, drawCircleHole, transparentCircleHole)
                }

                val e = dataSet.getEntryForIndex(mXBounds.min + mXBounds.range)

                pointBuffer[0] = e.x
                pointBuffer[1] = e.y * phaseY

                trans.pointValuesToPixel(pointBuffer)
                val point = pointBuffer

                // A point beyond the right bound ends the loop for all remaining data sets. A
                // point outside the left or vertical bounds only skips this one.
                if (!mViewPortHandler.isInBoundsRight(point[0]))
                    break

                if (!mViewPortHandler.isInBoundsLeft(point[0]) || !mViewPortHandler.isInBoundsY(point[1]))
                    continue

                // The colour slot comes from the entry index modulo the colour count, e.g. index 5
                // with 2 colours uses colour 1.
                val bitmap = cache.getBitmap(mXBounds.min + mXBounds.range)

                if (bitmap != null) { // Draw the image bitmap of the circle.
                    // Offsetting by the radius puts the bitmap's centre on the point.
                    c.drawBitmap(bitmap, point[0] - circleRadius, point[1] - circleRadius, null)
                }
            }
        }

        private inner class DataSetImageCache {

            private var bitmaps: Array<Bitmap?>? = null
            private val path = Path()

            fun renderImages(
                set: ILineDataSet,
                drawCircleHole: Boolean,
                drawTransparentCircleHole: Boolean
            ) {
                val colors = set.circleColorCount
                val size = set.circleRadius
                val holeSize = set.circleHoleRadius

                for (i in 0 until colors) {
                    // Each bitmap is 2.1 radii wide, truncated, e.g. radius 4 gives 8 by 8 px,
                    // drawn in ARGB_4444.
                    val bitmap = Bitmap.createBitmap((size * 2.1).toInt(), (size * 2.1).toInt(), Bitmap.Config.ARGB_4444)
                    val canvas = Canvas(bitmap)
                    bitmaps!![i] = bitmap

                    mRenderPaint.color = set.getCircleColor(i)
                    if (drawTransparentCircleHole) {

                        path.reset()
                        // The outer circle runs clockwise and the inner one counter-clockwise, so
                        // under the path's default winding fill the inner area is left unpainted
                        // and the hole shows the background through it.
                        path.addCircle(size, size, size, Path.Direction.CW)
                        path.addCircle(size, size, holeSize, Path.Direction.CCW)
                        canvas.drawPath(path, mRenderPaint)
                    } else {
                        // Fill or stroke the main Circle
                        canvas.drawCircle(size, size, size, mRenderPaint)

                        if (drawCircleHole) {
                            canvas.drawCircle(size, size, holeSize, mCirclePaintInner)
                        }
                    }
                }
            }

            fun getBitmap(index: Int): Bitmap? {
                return bitmaps!![index % bitmaps!!.size]
            }

            /**
             * Allocates a fresh empty array and returns true when there is none yet or the circle
             * colour count has changed. The check compares only the colour count, so other changes
             * such as the radius do not trigger new images.
             */
            fun needsResize(set: ILineDataSet): Boolean {
                val colorNeeded = set.circleColorCount

                if (bitmaps == null) {
                    bitmaps = arrayOfNulls(colorNeeded)
                    return true
                } else {
                    return if (bitmaps!!.size != colorNeeded) {
                        bitmaps = arrayOfNulls(colorNeeded)
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }
}
