/*
 * Draws a pill-shaped horizontal bar: a full-size rounded background, with a rounded progress
 * rectangle of the same height painted over it from the left edge.
 */
package velrato.android.compose.progressbar

import androidx.annotation.FloatRange
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

import velrato.android.common.extensions.ExtensionsUtils.clamp
import velrato.android.common.extensions.clamp

@Composable
fun RoundedHorizontalProgressBar(
    @FloatRange(from = 0.0, to = 1.0) progress: Float,
    modifier: Modifier = Modifier,
    progressColor: Color,
    backgroundColor: Color
) {
    Canvas(
        modifier = modifier
    ) {
        // Using half the height as the corner radius makes the ends fully round, e.g. a 4px radius
        // on an 8px-tall bar.
        val radius = size.height / 2.0f
        val corner = CornerRadius(radius, radius)
        // Only the width shrinks: a progress of 0.4 on a 200px canvas gives an 80px-wide fill, and
        // the progress is clamped to 0..1 first.
        val progressSize: Size = size.copy(
            width = progress.clamp(0f, 1f) * size.width
        )
        drawRoundRect(
            color = backgroundColor,
            topLeft = Offset.Zero,
            size = size,
            cornerRadius = corner
        )
        // This is drawn after the background so the fill appears on top of it.
        drawRoundRect(
            color = progressColor,
            topLeft = Offset.Zero,
            size = progressSize,
            cornerRadius = corner
        )
    }
}
