/*
 * Draws a horizontal pill-shaped bar. A full-size rounded rectangle in the background colour is
 * drawn first. A rounded rectangle in the progress colour is then painted over it from the left
 * edge, with a width of progress (clamped to 0..1) times the canvas width.
 */
package velrato.android.compose.components

import androidx.annotation.FloatRange
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

import velrato.android.common.extensions.clamp

@Composable
fun RoundedHorizontalProgressBar(
    @FloatRange(from = 0.0, to = 1.0) progress: Float,
    modifier: Modifier = Modifier,
    progressColor: Color,
    backgroundColor: Color,
) {
    Canvas(
        modifier = modifier,
    ) {
        // Background
        val cornerRadius = CornerRadius(size.height / 2f)
        // The corner radius is half the height, so both ends are semicircles. Example: an 8px-tall
        // bar gets a 4px radius, and the fill reuses the same radius.
        drawRoundRect(
            color = backgroundColor,
            topLeft = Offset.Zero,
            size = size,
            cornerRadius = cornerRadius,
        )

        // Progress
        drawRoundRect(
            color = progressColor,
            topLeft = Offset.Zero,
            size = Size(progress.clamp(0f, 1f) * size.width, size.height),
            cornerRadius = cornerRadius,
        )
    }
}
