/*
 * Keeps a collapsing toolbar's height in Compose state and lays its children out on top of each
 * other. The measure policy measures every child, stores the shortest and tallest heights in the
 * state, and sizes the layout to the state's height clamped between them. Setting height therefore
 * drives the collapse, and progress reports it.
 */
package velrato.android.compose.collapsingscaffold

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/** Told how far the toolbar is expanded, from 0 (collapsed) to 1 (expanded). */
fun interface ProgressListener {
    fun onProgressUpdate(progress: Float)
}

/**
 * The toolbar's height in px, between the smallest and the tallest of its children; it starts
 * expanded.
 */
@Stable
class CollapsingToolbarState(initialHeight: Int = Int.MAX_VALUE) {
    /**
     * height is not clamped when set. The measure policy clamps it, so the Int.MAX_VALUE default
     * lays out at the height of the tallest child.
     */
    var height by mutableIntStateOf(initialHeight)
    var minHeight by mutableIntStateOf(0)
        internal set
    var maxHeight by mutableIntStateOf(Int.MAX_VALUE)
        internal set

    /**
     * For example, min 56, max 200 and height 128 give 72 / 144 = 0.5. When the bounds are equal
     * it reports 1 instead of dividing by zero.
     */
    val progress: Float
        get() = if (maxHeight <= minHeight) 1f else ((height - minHeight).toFloat() / (maxHeight - minHeight)).coerceIn(0f, 1f)
}

interface CollapsingToolbarScope

object CollapsingToolbarScopeInstance : CollapsingToolbarScope

/** Lays the children over each other at the top start, in a box as high as the state's height. */
class CollapsingToolbarMeasurePolicy(private val state: CollapsingToolbarState) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The minimums are dropped so that each child keeps its own height instead of stretching
        // to the incoming minimum.
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        val minHeight = placeables.minOfOrNull { it.height } ?: 0
        val maxHeight = placeables.maxOfOrNull { it.height } ?: 0
        state.minHeight = minHeight
        state.maxHeight = maxHeight
        val height = state.height.coerceIn(minHeight, maxHeight)
        val width = placeables.maxOfOrNull { it.width } ?: 0
        return layout(constraints.constrainWidth(width), constraints.constrainHeight(height)) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
