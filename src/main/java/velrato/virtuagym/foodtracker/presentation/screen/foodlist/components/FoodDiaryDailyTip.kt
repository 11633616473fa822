/*
 * Shows the daily food tip as a flat card with a dashed warning-colored border, a fixed uppercase
 * heading, a close button, and the tip's title and description taken from FoodDailyTip. The
 * composable builds the border color and dashed Stroke once per composition and hands both to
 * drawRoundedBorder, which a Canvas sized to the card content runs on each draw. The component
 * keeps no state of its own: dismissal is only reported through onDismissAction, so the caller
 * decides whether the card stays shown.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodDailyTip
import java.util.Locale

/**
 * The caller's modifier gets horizontal padding added, so any size or offset it sets applies
 * outside that padding.
 */
@Composable
fun FoodDiaryDailyTip(
    modifier: Modifier = Modifier,
    dailyTip: FoodDailyTip,
    onDismissAction: () -> Unit,
) {
    val borderColor = colorResource(id = R.color.vg_status_warning)
    // Stroke width and dash intervals are raw pixels, not dp: 15 px of line then 15 px of gap,
    // starting with a line because the phase is 0, so dash spacing looks tighter on higher-density
    // screens.
    val stroke =
        Stroke(
            width = 5f,
            pathEffect =
                PathEffect.dashPathEffect(
                    intervals = floatArrayOf(15f, 15f),
                    phase = 0f,
                ),
        )

    // Elevation is zero so only the dashed outline, not a shadow, separates the card from the
    // list.
    Card(
        modifier =
            modifier.padding(
                horizontal = dimensionResource(id = R.dimen.vg_spacing_mdpi),
            ),
        shape = RoundedCornerShape(dimensionResource(id = 2131165382)),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = 2131099695)),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        // The Canvas uses matchParentSize, which does not take part in measuring, so the Box is
        // sized by the Column alone and the border follows the text height.
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // Dashed border drawn behind the content
            Canvas(
                modifier = Modifier.matchParentSize(),
                onDraw = { drawRoundedBorder(borderColor = borderColor, stroke) },
            )

            Column(
                modifier =
                    Modifier
                        .padding(dimensionResource(id = R.dimen.vg_spacing_mdpi)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The weight of 1 takes the row's free width, pushing the close button to the
                    // far end; the heading is upper-cased with the device's default locale rules.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.nutrition_orange_box_title).uppercase(Locale.getDefault()),
                        style = virtuagymTypography.bodySmall.copy(fontWeight = FontWeight.Bold),
                        color = colorResource(id = 2131099868),
                    )

                    // Lets the dismiss button shrink to its icon size
                    CompositionLocalProvider(
                        LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
                    ) {
                        // The button only forwards the click; hiding the card depends on what the
                        // caller does in onDismissAction.
                        IconButton(
                            onClick = onDismissAction,
                            content = {
                                Icon(
                                    imageVector = Icons.Filled.Close,
                                    contentDescription = null,
                                )
                            },
                        )
                    }
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The title sits alone in a full-width row, so long titles wrap within the
                    // card padding.
                    Text(
                        text = dailyTip.title,
                        style = virtuagymTypography.bodyLarge.copy(fontWeight = FontWeight.Bold),
                        color = colorResource(id = 2131099818),
                    )
                }

                // The extra top padding separates the description from the title; the description
                // text is shown as given, with no trimming or length limit.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = dimensionResource(id = R.dimen.vg_spacing_hdpi)),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(
                        text = dailyTip.description,
                        style = virtuagymTypography.bodyMedium,
                        color = colorResource(id = 2131099820),
                    )
                }
            }
        }
    }
}

/**
 * Draws over the whole canvas area from its top-left corner; since a stroke is centered on its
 * path, half of the 5 px width falls outside the canvas bounds.
 */
private fun DrawScope.drawRoundedBorder(
    borderColor: Color,
    stroke: Stroke,
) {
    // The 16 dp corner radius is converted with the current density, for example 32 px at density
    // 2, while the stroke width stays in pixels.
    drawRoundRect(
        color = borderColor,
        cornerRadius = CornerRadius(16.dp.toPx(), 16.dp.toPx()),
        style = stroke,
    )
}
