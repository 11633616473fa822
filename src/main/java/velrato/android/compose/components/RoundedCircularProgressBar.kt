/*
 * Draws a circular progress ring on a Canvas as stacked stroked arcs that share one geometry: an
 * optional full track, an optional half-transparent secondary arc, an optional faint shadow, and
 * the primary arc. Each progress value is clamped to 0..1 and scaled to degrees. Later draws paint
 * over earlier ones, so the call order sets the layering.
 */
package velrato.android.compose.components

import androidx.annotation.FloatRange
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import velrato.android.common.extensions.clamp

import kotlin.math.min

@Composable
fun RoundedCircularProgressBar(
    modifier: Modifier = Modifier,
    @FloatRange(from = 0.0, to = 1.0) progress: Float,
    @FloatRange(from = 0.0, to = 1.0) secondaryProgress: Float? = null,
    progressColor: Color,
    trackColor: Color,
    strokeWidth: Dp,
    showTrack: Boolean = true,
    showShadow: Boolean = true,
) {
    val density = LocalDensity.current
    // Stroke width in pixels, used both for the Stroke and to inset the arc.
    val strokePx = with(density) { strokeWidth.toPx() }

    Canvas(
        modifier = modifier
            .progressSemantics(progress)
            .focusable()
    ) {
        val clampedProgress = progress.clamp(0f, 1f)
        // Example: progress 0.25 gives a 90° sweep, 1.5 clamps to a full 360° ring, and -0.2
        // clamps to 0, which draws nothing.
        val progressSweep = 360f * clampedProgress

        val clampedSecondaryProgress = (secondaryProgress ?: 0f).clamp(0f, 1f)
        val secondarySweep = 360f * clampedSecondaryProgress

        val stroke = Stroke(width = strokePx, cap = StrokeCap.Round)

        // The arc is a square based on the canvas width, inset by half the stroke on each side
        val halfStroke = strokePx / 2f
        // Height also uses the width, so on a non-square canvas the ring follows the width.
        // Example: width 100px with a 10px stroke gives a 90x90 arc at (5,5), so the stroke stays
        // inside the edges.
        val arcSize = Size(width = size.width - (2f * halfStroke), height = size.width - (2f * halfStroke))
        val topLeft = Offset(halfStroke, halfStroke)

        // Every layer shares the start angle of -90° (12 o'clock), the size and the round-capped
        // stroke; only the colour and sweep differ.
        fun drawProgressArc(color: Color, sweepAngle: Float) {
            drawArc(
                color = color,
                startAngle = -90f,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = topLeft,
                size = arcSize,
                style = stroke
            )
        }

        // 1) Track
        if (showTrack) {
            drawProgressArc(trackColor, 360f)
        }

        // 2) Secondary Progress (Optional)
        if (secondaryProgress != null && secondarySweep > 0f) {
            // The secondary arc reuses the progress colour at half alpha rather than taking its
            // own colour.
            val border = progressColor.copy(alpha = 0.5f)
            drawProgressArc(border, secondarySweep)
        }

        // 3) Primary Progress
        if (progressSweep > 0f) {
            if (showShadow) {
                // The shadow runs 3° past the primary arc, capped at a full circle, so it shows at
                // the leading end. Example: 50% progress gives a 183° shadow.
                val shadowSweep = min(360f, progressSweep + 3f)
                val shadow = Color.Black.copy(alpha = 0.15f)
                drawProgressArc(shadow, shadowSweep)
            }

            drawProgressArc(progressColor, progressSweep)
        }
    }
}
