/*
 * Draws a tappable empty-state card: a borderless, flat Card with a dashed rounded outline drawn
 * behind up to two lines of centered text. The Canvas and the text share one Box, so the outline
 * covers the space the Box receives.
 */
package velrato.android.compose.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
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
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.theme.body2
import velrato.android.compose.text.ResponsiveText

@Composable
fun DashedOutlineEmptyState(
    textRes: Int,
    enabled: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Height is capped at 68dp, so longer text is limited by both this cap and the two-line limit
    // below.
    Card(
        elevation = 0.dp,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.e)),
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.f))
            .heightIn(max = 68.dp),
        border = null,

    ) {
        // The Box is clickable only when enabled is true, and enabled defaults to false, so the
        // card ignores taps unless a caller opts in.
        Box(
            modifier = Modifier.clickable(enabled = enabled, onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // Resolved during composition; the draw lambda cannot read resources
            val outlineColor = colorResource(id = R.color.k)
            // Stroke width and dash intervals are raw pixels, not dp, so each dash is 15px long
            // with a 15px gap at any screen density; phase 0 starts the pattern with a dash.
            Canvas(
                modifier = Modifier.fillMaxSize(),
                onDraw = {
                    drawRoundRect(
                        color = outlineColor,
                        cornerRadius = CornerRadius(16.dp.toPx(), 16.dp.toPx()),
                        style = Stroke(
                            width = 5f,
                            pathEffect =
                            PathEffect.dashPathEffect(
                                floatArrayOf(15f, 15f),
                                0f
                            )
                        )
                    )
                }
            )
            // This is declared after the Canvas, so it is drawn on top of the outline.
            ResponsiveText(
                text = stringResource(id = textRes),
                style = virtuagymTypography().body2,
                color = colorResource(id = R.color.o),
                maxLines = 2,
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.f),
                    vertical = dimensionResource(id = R.dimen.b)
                )
            )
        }
    }
}
