/*
 * Shows body composition as a pie chart. setChartData builds a PieDataSet from the items through
 * PieChartDataSet and stores it, then calls the base applyData, which reads it back through the
 * dataSet override. A custom renderer changes how the hole, cached bitmap and center text are
 * drawn. setListener forwards slice selections, with their marker position, to a
 * BodyCompositionChartListener.
 */
package velrato.android.features.progress.presentation.widget.bodycomposition

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.renderer.PieChartRenderer

/** A [BodyCompositionPieChart] whose data is set through [setChartData]. */
@StabilityInferred(parameters = 0)
class BodyCompositionChart(
    context: Context,
    attrs: AttributeSet,
) : BodyCompositionPieChart(context, attrs) {

    private var chartDataSet: PieDataSet? = null

    /**
     * This throws if it is read before setChartData has stored a data set; applyData is its only
     * reader here.
     */
    override val dataSet: PieDataSet
        get() = chartDataSet!!

    override fun init() {
        super.init()

        // The center text is drawn last so it sits on top. The cached bitmap is held through a
        // weak reference, so it is skipped when absent rather than drawn.
        renderer = object : PieChartRenderer(this@BodyCompositionChart, animator, viewPortHandler) {
            override fun drawExtras(c: Canvas) {
                drawHole(c)

                val bitmap = mDrawBitmap?.get()
                if (bitmap != null) {
                    c.drawBitmap(bitmap, 0f, 0f, null)
                }

                drawCenterText(c)
            }
        }
    }

    /**
     * Pushes the [chartData] into this chart.
     *
     * If the chart data is empty, the call is ignored.
     * The [sliceSpacing] can also be set (see [PieDataSet.setSliceSpace])
     */
    fun setChartData(chartData: List<PieChartItem>, animate: Boolean, sliceSpacing: Float? = null) {
        // An empty list returns early, so the chart keeps whatever data set it showed before.
        val items = chartData.toList()
        if (items.isEmpty()) return
        chartDataSet = PieChartDataSet.createDataSet(items, sliceSpacing)
        applyData(animate)
    }

    fun setListener(listener: BodyCompositionChartListener) {
        setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // This is the pixel position of the highlighted slice's marker, which is sent to
                // the listener with the highlight.
                val markerPositions = getMarkerPosition(h)
                listener.onPositionSelected(h, markerPositions!!)
            }

            override fun onNothingSelected() {
                listener.onNothingSelected()
            }
        })
    }
}
