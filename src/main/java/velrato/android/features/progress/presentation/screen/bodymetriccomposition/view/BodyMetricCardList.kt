/*
 * Stacks every measurement card in one column at the top-start of the enclosing
 * BoxWithConstraints, as a plain list rather than on a figure. The box scope passed in is needed
 * to align the column. Each card gets the same fixed width and bottom gap. The subtitle and
 * pro-icon rules match those of the positioned card, and a tap forwards the card's metric type to
 * the view model.
 */
package velrato.android.features.progress.presentation.screen.bodymetriccomposition.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import velrato.android.common.extensions.ExtensionsUtils
import velrato.android.compose.extensions.keyline1
import velrato.android.compose.extensions.primaryColor
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.BodyMetricCompositionState
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.BodyMetricCompositionViewModel
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.MeasurementBodyPart
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.MeasurementCardData

internal class BodyMetricCardList(
    private val boxScope: BoxWithConstraintsScope,
    private val cardWidth: Dp,
    private val state: BodyMetricCompositionState,
    private val model: BodyMetricCompositionViewModel,
) {
    private fun onCardClicked(
        model: BodyMetricCompositionViewModel,
        cardData: MeasurementCardData,
    ) {
        model.openBodyMetric(cardData.metricType)
    }

    @Composable
    fun renderCardList(cardContents: List<MeasurementCardData>) {
        // Modifier.align is only available inside a box scope, so the stored scope is entered here
        // to pin the column top-start with a keyline1 start inset.
        val modifier = with(boxScope) {
            Modifier.align(
                Alignment.TopStart,
            ).padding(
                start = keyline1(),
            )
        }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Cards keep the list's order. An empty list leaves an empty column. Every card, the
            // last one included, gets 52.dp of bottom padding and width cardWidth.
            cardContents.forEach { measurementCardData ->
                BodyMetricValueCard(
                    modifier = Modifier.padding(bottom = 52.dp).width(cardWidth),
                    title = measurementCardData.title,
                    subtitle = (measurementCardData.value?.let { ExtensionsUtils.roundToDecimals(it, 1) } ?: "-").toString(),
                    description = measurementCardData.unitSuffix,
                    showIcon = measurementCardData.isProMetric && !state.isUserPro,
                    color = primaryColor(),
                    onClick = { onCardClicked(model, measurementCardData) },
                )
            }
        }
    }
}
