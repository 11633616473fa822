/*
 * Draws a circular progress ring on a Canvas in up to four layered arcs: a full track, a
 * half-transparent steps arc, a faint shadow and the progress arc, each starting at twelve
 * o'clock. Progress fractions are clamped to 0..1 and turned into sweep degrees. The modifier
 * gains progress semantics and focusability for accessibility.
 */
package velrato.android.compose.progressbar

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
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

import velrato.android.common.extensions.ExtensionsUtils.clamp
import velrato.android.common.extensions.clamp

@Suppress("LongParameterList")
// Named plainly on the JVM, where the Java restart lambda calls it.
@JvmName("RoundedCircularProgressBar")
@Composable
fun RoundedCircularProgressBar(
    modifier: Modifier = Modifier,
    @FloatRange(from = 0.0, to = 1.0) progress: Float,
    @FloatRange(from = 0.0, to = 1.0) steps: Float? = null,
    progressColor: Color,
    trackColor: Color,
    strokeWidth: Dp,
    visible: Boolean = true,
    showShadow: Boolean = true
) {
    // The stroke width is converted from Dp to pixels with the current density, and the round cap
    // gives the arcs rounded ends.
    val stroke = with(LocalDensity.current) {
        Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
    }
    val strokeWithSemantics = modifier
        .progressSemantics(progress)
        .focusable()
    Canvas(strokeWithSemantics) {
        // Fractions map to degrees after clamping, e.g. a progress of 0.25 becomes a 90° sweep and
        // 1.4 becomes 360°.
        val progressSweep = progress.clamp(0f, 1f) * 360.0f
        val stepsSweep = (steps ?: 0f).clamp(0f, 1f) * 360.0f
        // Insetting by half the stroke keeps the stroke inside the canvas: on a 100px-wide canvas
        // with a 10px stroke, the arc box starts at (5,5) and is 90px square. The box is sized
        // from the width alone, so the height does not change the ring's size.
        val strokeOffsetWidth = stroke.width / 2
        val canvasWidth = size.width - 2 * strokeOffsetWidth

        // This local helper fixes every arc to start at -90° (the top) and share the inset box and
        // stroke, so each call only varies the color and sweep.
        fun DrawScope.drawArc(color: Color, sweep: Float) = this.drawArc(
            color = color,
            startAngle = -90f,
            sweepAngle = sweep,
            useCenter = false,
            topLeft = Offset(strokeOffsetWidth, strokeOffsetWidth),
            size = Size(canvasWidth, canvasWidth),
            style = stroke
        )
        if (visible) {
            drawArc(trackColor, 360.0f)
        }
        // Later arcs paint over earlier ones, so the order track, steps, shadow, progress leaves
        // the progress arc on top.
        if (steps != null && stepsSweep > 0) {
            drawArc(progressColor.copy(alpha = 0.5f), stepsSweep)
        }
        if (progressSweep > 0) {
            if (showShadow) {
                // The shadow runs 3° past the progress end and is capped at 360°, so a sliver
                // shows beyond the rounded end; for example, 90° of progress gives a 93° shadow.
                drawArc(
                    Color.Black.copy(alpha = 0.15f),
                    minOf(360f, progressSweep + 3.0f)
                )
            }
            drawArc(progressColor, progressSweep)
        }
    }
}
