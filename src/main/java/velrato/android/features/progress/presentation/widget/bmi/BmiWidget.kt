/*
 * Draws a BMI card with a heading, the BMI value to one decimal, and a horizontal bar made of one
 * coloured segment per BmiZone, with a tinted marker placed above the bar. BmiWidget uses the bmi
 * argument when it is given. Otherwise it gets a value from BmiInteractor through bmiValue, using
 * the user's height and weight. The marker's start padding comes from bmiIndicatorOffset, which
 * maps the value linearly onto the screen width minus a fixed margin and then clamps it. Zone
 * order, colours, weights and bounds all come from the BmiZone entries, so the bar and its labels
 * follow that enum's declaration order.
 */
package velrato.android.features.progress.presentation.widget.bmi

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.extensions.ExtensionsUtils
import velrato.android.compose.extensions.verticalSpacing
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.features.progress.domain.bmi.BmiInteractor
import velrato.androd.features.progress.R

/**
 * Renders the card for one BMI value. The caller's modifier is applied to the outer Card before
 * the card's background colour.
 */
@Composable
fun BmiWidget(
    modifier: Modifier,
    userDetails: UserDetails,
    bmiInteractor: BmiInteractor,
    bmi: Float? = null,
) {
    Card(
        modifier = modifier
            .background(colorResource(id = R.color.b)),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.d)),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(id = R.dimen.a),
        ),
    ) {
        // A non-null bmi argument skips the interactor entirely. Otherwise the value is recomputed
        // from userDetails on every recomposition of the card content.
        val currentBmi = bmi ?: bmiValue(userDetails, bmiInteractor)

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(colorResource(id = R.color.a)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.b),
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.e),
                    top = dimensionResource(id = R.dimen.e),
                ),
                textAlign = TextAlign.Start,
                style = virtuagymTypography.bodyMedium.copy(fontWeight = FontWeight.Bold),
            )
            // formatDecimals with 1 keeps one decimal place, the same precision used for the zone
            // boundary labels below the bar.
            Text(
                text = ExtensionsUtils.formatDecimals(currentBmi, 1),
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.e),
                    bottom = dimensionResource(id = R.dimen.b),
                ),
                textAlign = TextAlign.Start,
                style = virtuagymTypography.displaySmall.copy(fontWeight = FontWeight.Bold),
            )

            // The array index is also the zone's position in the bar. It decides which corners are
            // rounded and becomes rowForBmi for the marker offset.
            val zones = BmiInteractor.BmiInfo.BmiZone.entries.toTypedArray()
            val currentZone = BmiInteractor.BmiInfo.BmiZone.fromBmi(currentBmi)

            // The offset is based on the full screen width from the configuration, not on the
            // measured width of this card.
            val screenWidth = LocalConfiguration.current.screenWidthDp.dp

            // The marker is a drawable tinted with the current zone's colour, and it is moved
            // right only through its start padding. Its size reuses the dimension used for the
            // card's text insets.
            Image(
                painter = painterResource(id = R.drawable.v),
                contentDescription = "bmi_indicator",
                modifier = Modifier
                    .padding(
                        start = bmiIndicatorOffset(
                            screenWidth = screenWidth,
                            currentBmiValue = currentBmi,
                            minBmi = BmiInteractor.BmiInfo.BmiZone.UNDERWEIGHT.minInclusive,
                            maxBmi = BmiInteractor.BmiInfo.BmiZone.EXTREMELY_OBESE.maxExclusive,
                            rowForBmi = zones.indexOf(BmiInteractor.BmiInfo.BmiZone.fromBmi(currentBmi)),
                        ),
                    )
                    .size(dimensionResource(id = R.dimen.e)),
                colorFilter = ColorFilter.tint(colorResource(id = currentZone.colorResId)),
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.e))
                    .padding(bottom = dimensionResource(id = R.dimen.e)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Only the outer ends of the bar are rounded: the first segment gets rounded start
                // corners, the last gets rounded end corners, and middle segments stay square.
                // With a single zone only the index 0 branch applies, so its end corners stay
                // square.
                zones.forEachIndexed { index, item ->
                    val shape = if (index == 0) {
                        RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
                    } else if (index == zones.size - 1) {
                        RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
                    } else {
                        RoundedCornerShape(0.dp)
                    }

                    // Each segment's width is its weight divided by the sum of all zone weights,
                    // taken from the row's width after its horizontal padding.
                    Column(
                        modifier = Modifier.weight(item.weight),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The 1dp padding on each side leaves a 2dp gap between neighbouring
                        // segments. This matches the 2dp per row that calculateIndicatorOffset
                        // adds.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(id = R.dimen.b))
                                .padding(horizontal = 1.dp)
                                .clip(shape)
                                .background(colorResource(id = item.colorResId)),
                        )
                        // Every segment shows its lower bound, and the last segment also shows its
                        // upper bound at its end, so n zones show n + 1 numbers.
                        Box(modifier = Modifier.padding(top = verticalSpacing()), contentAlignment = Alignment.TopStart) {
                            Text(
                                text = ExtensionsUtils.formatDecimals(item.minInclusive, 1),
                                modifier = Modifier
                                    .wrapContentSize()
                                    .padding(bottom = dimensionResource(id = R.dimen.b)),
                                color = colorResource(id = R.color.n),
                                textAlign = TextAlign.Start,
                                style = virtuagymTypography.bodySmall.copy(fontWeight = FontWeight.Normal),
                            )
                            if (index == zones.size - 1) {
                                Text(
                                    text = ExtensionsUtils.formatDecimals(item.maxExclusive, 1),
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .fillMaxWidth()
                                        .padding(bottom = dimensionResource(id = R.dimen.b)),
                                    color = colorResource(id = R.color.n),
                                    textAlign = TextAlign.End,
                                    style = virtuagymTypography.bodySmall.copy(fontWeight = FontWeight.Normal),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Public entry point for the marker's start padding. It passes its arguments unchanged to
 * calculateIndicatorOffset.
 */
fun bmiIndicatorOffset(
    screenWidth: Dp,
    currentBmiValue: Float,
    minBmi: Float,
    maxBmi: Float,
    rowForBmi: Int,
): Dp {
    return calculateIndicatorOffset(screenWidth, currentBmiValue, minBmi, maxBmi, rowForBmi)
}

private fun calculateIndicatorOffset(
    screenWidth: Dp,
    currentBmiValue: Float,
    minBmi: Float,
    maxBmi: Float,
    rowForBmi: Int,
): Dp {
    // explDistance is the horizontal span the BMI range is spread over, which is the screen width
    // minus a fixed 64dp.
    val explDistance = screenWidth - 64.dp
    val maxOffsetPerRow = 2.dp
    // Linear mapping plus a per-zone shift. For example, take a 360dp screen and suppose minBmi
    // 15, maxBmi 40, BMI 22 and row 1. Then explDistance is 296dp, 296 / 25 gives 11.84dp per BMI
    // unit, 7 × 11.84 = 82.88dp, and adding 2dp gives 84.88dp.
    val pos = (currentBmiValue - minBmi) * (explDistance / (maxBmi - minBmi)) + maxOffsetPerRow * rowForBmi
    // The result lies between 8dp and explDistance + 8dp, so a BMI below minBmi is raised to 8dp
    // and one above maxBmi is capped. If explDistance + 8dp were below 8dp, 8dp would still be
    // returned because coerceAtLeast runs last.
    val roundedCorners = 8.dp

    // Keep the indicator within the rounded ends of the zone bar
    return pos.coerceAtMost(explDistance + roundedCorners).coerceAtLeast(roundedCorners)
}

/**
 * Asks the interactor for BMI from the user's height and weight and returns only the bmi field of
 * the result. Any unit handling happens inside calculateBmi.
 */
fun bmiValue(
    userDetails: UserDetails,
    bmiInteractor: BmiInteractor,
): Float {
    val bmiInfo = bmiInteractor.calculateBmi(userDetails.getHeight(), userDetails.getUserWeight())
    return bmiInfo.bmi
}
