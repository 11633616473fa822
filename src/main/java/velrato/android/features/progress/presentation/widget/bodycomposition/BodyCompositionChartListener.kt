/*
 * Callbacks for when a slice is selected, with its marker position, or the selection clears.
 */
package velrato.android.features.progress.presentation.widget.bodycomposition

import com.github.mikephil.charting.highlight.Highlight

interface BodyCompositionChartListener {
    fun onPositionSelected(highlight: Highlight, markerPosition: FloatArray)
    fun onNothingSelected()
}
