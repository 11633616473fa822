/*
 * Paints a moving gradient band across a composable as a loading placeholder. The size measured at
 * each layout is written into remembered state. That size sets the animation's range and the
 * gradient's end point, and an infinite transition slides the gradient's start along x. A new size
 * recomposes the modifier with a new range.
 */
package velrato.android.compose.extensions

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

private object ShimmerEffect {
    @Composable
    fun Modifier.shimmer(): Modifier {
        // Starts at zero, so until the first layout reports a size the range is 0 to 0 and the
        // band does not move.
        var size by remember {
            mutableStateOf(IntSize.Zero)
        }
        val transition = rememberInfiniteTransition()
        // With a width of 300, the band start moves from -600 to 600 every 1000 ms and then jumps
        // back. The gradient spans one width diagonally.
        val startOffsetX by transition.animateFloat(
            initialValue = -2 * size.width.toFloat(),
            targetValue = 2 * size.width.toFloat(),
            animationSpec = infiniteRepeatable(
                animation = tween(1000)
            )
        )

        // The list runs from the edge colour to the middle colour and back, so the middle colour
        // sits halfway along the start-to-end line.
        return background(
            brush = Brush.linearGradient(
                listOf(
                    Color(0xFFEEEEEE),
                    Color(0xFFFFFFFF),
                    Color(0xFFEEEEEE),
                ),
                start = Offset(startOffsetX, 0f),
                end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
            )
        ).onGloballyPositioned {
            // Writing an equal size does not recompose, since mutableStateOf compares values
            // structurally by default.
            size = it.size
        }
    }
}
