/*
 * Draws a card that shows the user's BMI: a heading, the BMI number from the view model state, a
 * dot indicator, and a horizontal bar of coloured BmiZone segments labelled with their bounds. The
 * segments are sized by Row weights taken from each zone's weight. The dot is placed by a start
 * padding from bmiIndicatorOffset, which hands its arguments unchanged to calculateBmiOffset. That
 * padding is a linear position of viewModel.currentBmi() across the screen width. The dot and the
 * bar line up only through this arithmetic, not through the layout.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.components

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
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

import velrato.android.common.extensions.formatToDecimals
import velrato.android.features.progress.domain.bmi.BmiInteractor.BmiInfo.BmiZone
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel

@Composable
fun BmiWidget(
    modifier: Modifier,
    viewModel: FoodHomeViewModel,
) {
    // The state is read on each composition, and only bmiValue is used from it, for the large
    // printed number.
    val state = viewModel.state()
    val elevation = dimensionResource(id = R.dimen.elevation_low)
    // This dimension is looked up by its raw resource id rather than by an R name; values/public.xml
    // pins that id to widget_corner_radius, so it stays the same when the generated ids change.
    val cornerRadius = dimensionResource(id = 2131165376)
    Card(
        modifier = modifier
            .background(colorResource(id = R.color.bg_light_gray)),
        shape = RoundedCornerShape(cornerRadius),
        elevation = elevation
    ) {
        // The current BMI positions the dot and picks its zone, while the printed number above
        // comes from state.bmiValue.
        val currentBmi = viewModel.currentBmi()
        // values() returns the zones in declaration order. That order sets the left-to-right order
        // of the segments and the row index used for the dot, so reordering the enum constants
        // moves both together.
        val bmiZones = BmiZone.values()
        // This is the whole screen's width in dp, not the card's measured width, so the modifier
        // passed in by the caller does not change where the dot lands.
        val currentScreenWidth = LocalConfiguration.current.screenWidthDp.dp
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(colorResource(id = R.color.bg)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.keyline_medium),
                    top = dimensionResource(id = R.dimen.keyline_medium)
                ),
                text = stringResource(id = R.string.tracker_myfoods_mybmis),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.SemiBold)
            )
            Text(
                text = formatToDecimals(state.bmiValue, 1),
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.keyline_medium),
                    bottom = dimensionResource(id = R.dimen.keyline_extra_close)
                ),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
            )
            // The dot is pushed right by start padding rather than by an offset modifier. Its
            // range runs from UNDERWEIGHT's lower bound to EXTREMELY_OBESE's upper bound.
            // rowForBmi is the position in bmiZones of the zone that BmiZone.fromBmi picks for the
            // current value.
            Image(
                painter = painterResource(id = (R.drawable.dot)),
                contentDescription = "bmi_indicator",
                modifier = Modifier
                    .padding(
                        start = bmiIndicatorOffset(
                            currentScreenWidth = currentScreenWidth,
                            currentBmiValue = currentBmi,
                            minBmi = BmiZone.UNDERWEIGHT.minInclusive,
                            maxBmi = BmiZone.EXTREMELY_OBESE.maxExclusive,
                            rowForBmi = bmiZones.indexOf(BmiZone.fromBmi(currentBmi))
                        )
                    )
                    .size(dimensionResource(id = R.dimen.keyline_medium)),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.primary_dark))
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.keyline_medium))
                    .padding(bottom = dimensionResource(id = R.dimen.keyline_medium)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Each zone gets a Column weighted by zone.weight. A segment's share of the row is
                // therefore its weight over the sum of all weights, not the width of its BMI
                // range.
                bmiZones.forEachIndexed { index, zone ->
                    Column(
                        modifier = Modifier.weight(zone.weight),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The 1dp horizontal padding on each side leaves a 2dp gap per segment
                        // before the rounded clip and the zone colour are applied.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(id = R.dimen.keyline_small))
                                .padding(horizontal = 1.dp)
                                .clip(CircleShape)
                                .background(colorResource(id = zone.colorResId))
                        )
                        // The lower-bound label is drawn in the top-start corner under each
                        // segment, so it sits at that segment's left edge.
                        Box(
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = formatToDecimals(zone.minInclusive, 1),
                                modifier = Modifier
                                    .wrapContentSize()
                                    .padding(
                                        bottom = dimensionResource(id = R.dimen.keyline_extra_close)
                                    ),
                                textAlign = TextAlign.Start,
                                color = colorResource(id = R.color.tertiary_txt),
                                style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Normal)
                            )
                            // Only the last zone also prints its upper bound, aligned to the right
                            // edge of its segment. So N zones show N+1 numbers along the bar.
                            if (index == bmiZones.size - 1) {
                                Text(
                                    text = formatToDecimals(zone.maxExclusive, 1),
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .fillMaxWidth()
                                        .padding(
                                            bottom = dimensionResource(id = R.dimen.keyline_extra_close)
                                        ),
                                    textAlign = TextAlign.End,
                                    color = colorResource(id = R.color.tertiary_txt),
                                    style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Normal)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

// Maps the BMI value onto the bar width and keeps the indicator between 8dp and the bar's end plus 8dp.
private fun calculateBmiOffset(
    screenWidth: Dp,
    currentBmiValue: Float,
    minBmi: Float,
    maxBmi: Float,
    rowForBmi: Int,
): Dp {
    // Worked example with a 360dp screen: availableWidth is 296dp. With minBmi 10 and maxBmi 40,
    // each BMI unit spans about 9.87dp. A current value of 25 at row 2 then gives 15 × 9.87 + 4 =
    // about 152dp, which lies inside the 8dp to 304dp limits.
    val availableWidth = screenWidth - 64.dp
    // This adds 2dp for each zone to the left of the current one, the same as the 2dp that each
    // segment loses to its 1dp side padding.
    val additionalOffsetForCorrectBmi = (2 * rowForBmi).dp
    val result = (((availableWidth / (maxBmi - minBmi)) * (currentBmiValue - minBmi)) + additionalOffsetForCorrectBmi)
    // coerceAtMost runs first and coerceAtLeast second. If the screen were narrower than 64dp, the
    // upper limit would fall below 8dp, and the second call would still return 8dp. Values below
    // minBmi give a negative raw offset and are raised to 8dp.
    return result.coerceAtMost(availableWidth + 8.dp).coerceAtLeast(8.dp)
}

/**
 * This is the public entry point used by BmiWidget. It adds no logic and passes its arguments in
 * the same order to the private calculateBmiOffset.
 */
public fun bmiIndicatorOffset(
    currentScreenWidth: Dp,
    currentBmiValue: Float,
    minBmi: Float,
    maxBmi: Float,
    rowForBmi: Int,
): Dp {
    return calculateBmiOffset(
        currentScreenWidth,
        currentBmiValue,
        minBmi,
        maxBmi,
        rowForBmi
    )
}
