package velrato.android.features.progress.presentation.widget.bodycomposition

import android.graphics.Color
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Item to set data for a [BodyCompositionPieChart]
 *
 * @param title title of the pie slice
 * @param value Float value indicating how big the piece should be respective to the overall piechart
 * @param color color of the pie slice to be drawn
 */
@StabilityInferred(parameters = 0)
class PieChartItem(val title: String?, val value: Float, val color: Int) {
    /**
     * Creates an untitled slice.
     */
    constructor(value: Float, color: Int) : this(null, value, color)
    companion object {
        // A zero-sized, transparent slice.
        private val EMPTY = PieChartItem(0f, Color.TRANSPARENT)
    }
}
