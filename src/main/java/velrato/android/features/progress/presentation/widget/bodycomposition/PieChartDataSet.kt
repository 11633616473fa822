/*
 * Turns chart items into one PieDataSet whose entries and colors follow the items' order, so item
 * i's value gets color i. The titles are not used.
 */
package velrato.android.features.progress.presentation.widget.bodycomposition

import android.graphics.Color
import androidx.compose.runtime.internal.StabilityInferred
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

/**
 * Builds the [PieDataSet] for a list of [PieChartItem]s.
 */
@StabilityInferred(parameters = 0)
class PieChartDataSet {

    companion object {

        fun createDataSet(items: List<PieChartItem>, sliceSpacing: Float?): PieDataSet {
            val entries: List<PieEntry> = items.map { PieEntry(it.value) }
            val colors: List<Int> = items.map { it.color }

            return PieDataSet(entries, "").apply {
                // A null spacing makes the slices touch, and a zero selection shift keeps a
                // selected slice from moving outward.
                sliceSpace = sliceSpacing ?: 0f
                selectionShift = 0f
                valueTextColor = Color.TRANSPARENT // removes slice values
                setColors(colors)
            }
        }
    }
}
