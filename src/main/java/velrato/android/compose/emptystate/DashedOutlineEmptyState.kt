/*
 * Renders a flat card whose content is a centered text title framed by a dashed rounded outline,
 * with the inner area optionally clickable. The Card sets the outer padding, the height cap, the
 * corner shape and the container color. Inside it, a Box stacks a full-size Canvas that draws the
 * dashed border and then the title text, so the text is painted over the outline. Clicks reach
 * onClick only when enabled is true; both default to an inert state.
 */
package velrato.android.compose.emptystate

import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import velrato.android.compose.R
import velrato.android.compose.text.ResponsiveText
import velrato.android.compose.theme.virtuagymTypography

@Composable
fun DashedOutlineEmptyState(
    @StringRes titleResId: Int,
    enabled: Boolean = false,
    onClick: () -> Unit = { },
) {
    // The height is capped at 68.dp, and the title is held to two lines so it stays within that
    // cap; zero elevation keeps the card free of a shadow.
    Card(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.g))
            .heightIn(max = 68.dp),
        shape = RoundedCornerShape(dimensionResource(R.dimen.f)),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.c)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        // The click handler sits on the inner Box, not the Card; with the defaults (enabled false,
        // empty onClick), nothing reacts to taps.
        Box(
            modifier = Modifier.clickable(enabled = enabled, onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            val borderColor = colorResource(id = R.color.m)
            // Width and dash lengths are raw pixels, not dp: each 30 px stretch of the edge is one
            // 15 px dash and one 15 px gap, starting at phase 0.
            val stroke = Stroke(
                width = 5f,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(15f, 15f), 0f)
            )

            // The outline follows the bounds this Canvas takes inside the Box; the 16.dp corner
            // radius is converted with toPx in the draw scope, so it scales with screen density
            // while the stroke does not.
            Canvas(
                modifier = Modifier.fillMaxSize(),
                onDraw = {
                    drawRoundRect(
                        color = borderColor,
                        style = stroke,
                        cornerRadius = CornerRadius(16.dp.toPx(), 16.dp.toPx())
                    )
                }
            )
            // Declared after the Canvas, so it draws on top of the dashed border.
            ResponsiveText(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.g),
                    vertical = dimensionResource(R.dimen.b)
                ),
                text = stringResource(titleResId),
                style = virtuagymTypography.bodyMedium,
                color = colorResource(id = R.color.q),
                maxLines = 2
            )
        }
    }
}
