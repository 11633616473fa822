/*
 * Places one measurement card at a fractional point of the parent area, nudged toward a body part,
 * and draws its value. renderCard attaches a layout modifier whose measure pass calls measureCard;
 * that measures the card, derives pixel offsets from the two fractions and the body part, then
 * reports a layout block that hands the offsets to placeCard. The layout claims the parent's full
 * maximum size, so the card is drawn at its offset inside that whole area. A tap forwards the
 * card's metric type to the view model.
 */
package velrato.android.features.progress.presentation.screen.bodymetriccomposition.view

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

import velrato.android.common.extensions.ExtensionsUtils
import velrato.android.compose.extensions.primaryColor
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.BodyMetricCompositionState
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.BodyMetricCompositionViewModel
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.MeasurementBodyPart
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.MeasurementCardData

internal class BodyMetricCard(
    private val widthFraction: Double,
    private val heightFraction: Double,
     private val bodyPart: MeasurementBodyPart?,
    private val cardWidth: Dp,
    private val state: BodyMetricCompositionState,
    private val model: BodyMetricCompositionViewModel,
) {
    private fun measureCard(
        widthFraction: Double,
        heightFraction: Double,
        bodyPart: MeasurementBodyPart?,
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Offsets are pixels and toInt truncates: a maxWidth of 1000 with widthFraction 0.25 gives
        // 250.
        var xOffset = (constraints.maxWidth * widthFraction).toInt()
        var yOffset = (constraints.maxHeight * heightFraction).toInt()
        // Shift the card next to the body part it describes
        when (bodyPart) {
            // Left arm and left leg get the same +15/+15 pixel shift. A null body part, or any
            // value not listed, takes the empty branch and keeps the raw fractional offsets.
            MeasurementBodyPart.LEFT_ARM -> {
                xOffset += 15
                yOffset += 15
            }

            MeasurementBodyPart.TORSO -> {
                xOffset += 30
                // Subtracting height minus 15 lifts the card so its bottom sits 15 px below the
                // anchor: an anchor y of 400 with a 100 px card gives 315, so the card spans 315
                // to 415.
                yOffset -= placeable.height - 15
            }

            MeasurementBodyPart.RIGHT_ARM -> {
                // The card moves left so its right edge ends 15 px past the anchor: an anchor x of
                // 600 with a 200 px card gives 415, and the right edge is at 615.
                xOffset -= placeable.width - 15
                yOffset += 30
            }

            MeasurementBodyPart.LEFT_LEG -> {
                xOffset += 15
                yOffset += 15
            }

            MeasurementBodyPart.RIGHT_LEG -> {
                xOffset -= placeable.width - 15
                yOffset += 30
            }
            else -> {}
        }
        // Reporting the full maxWidth and maxHeight rather than the card's size lets the offsets
        // refer to the whole parent area.
        return measureScope.layout(width = constraints.maxWidth, height = constraints.maxHeight) {
            placeCard(placeable = placeable, xOffset = xOffset, yOffset = yOffset, scope = this)
        }
    }

    private fun placeCard(
        placeable: Placeable,
        xOffset: Int,
        yOffset: Int,
        scope: Placeable.PlacementScope,
    ) {
        // placeRelative mirrors the x offset in right-to-left layouts.
        with(scope) { placeable.placeRelative(xOffset, yOffset) }
    }

    private fun onCardClicked(
        model: BodyMetricCompositionViewModel,
        cardData: MeasurementCardData,
    ) {
        model.openBodyMetric(cardData.metricType)
    }

    @Composable
    fun renderCard(cardContent: MeasurementCardData) {
        // The layout modifier comes before width, so measureCard gets the parent's constraints
        // while the measured child is held to cardWidth.
        val composeModifier = Modifier.layout { measurable, constraints ->
            measureCard(
                widthFraction = widthFraction,
                heightFraction = heightFraction,
                bodyPart = bodyPart,
                measureScope = this,
                measurable = measurable,
                constraints = constraints,
            )
        }.width(cardWidth)

        BodyMetricValueCard(
            modifier = composeModifier,
            title = cardContent.title,
            subtitle = (cardContent.value?.let { ExtensionsUtils.roundToDecimals(it, 1) } ?: "-").toString(),
            description = cardContent.unitSuffix,
            showIcon = cardContent.isProMetric && !state.isUserPro,
            color = primaryColor(),
            onClick = { onCardClicked(model, cardContent) },
        )
    }
}
