/*
 * Draws a row of day columns, each with a day label, a vertical calorie bar and nested
 * macro-nutrient rings. FoodPerformanceWidget adds one DayWidget per list entry. DayWidget splits
 * each day's sortedMacroValues into the KCAL value, which drives CalorieProgressBar, and the other
 * values, which drive MacroProgressCircle. Each progress view keeps its own visible flag, which
 * starts false and is set to true by a LaunchedEffect after composition. The animated value comes
 * from that flag through animateFloatTo.
 */
package velrato.virtuagym.foodtracker.presentation.widget.performance

import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.extensions.clamp
import velrato.android.common.extensions.toFraction
import velrato.android.common.extensions.toFractionOf
import velrato.android.compose.extensions.animateFloatTo
import velrato.android.compose.extensions.macroNutrientColorRes
import velrato.android.compose.extensions.progressToDuration
import velrato.android.compose.extensions.withMinimumHeight
import velrato.android.compose.progressbar.RoundedCircularProgressBar
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceDayItem
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.MacroDayValues
import kotlin.math.roundToInt

/**
 * Days are placed left to right in list order, and an empty list gives an empty padded row.
 */
@Composable
fun FoodPerformanceWidget(
    modifier: Modifier = Modifier,
    days: List<FoodPerformanceDayItem>
) {
    Row(
        modifier = modifier
            .padding(horizontal = dimensionResource(R.dimen.spacing_base))
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        days.forEach { item ->
            DayWidget(item)
        }
    }
}

/**
 * The RowScope receiver allows weight, and weight 1 gives every day column an equal share of the
 * row width, so seven days take one seventh each.
 */
@Composable
private fun RowScope.DayWidget(item: FoodPerformanceDayItem) {
    Column(
        modifier = Modifier
            .padding(
                vertical = dimensionResource(R.dimen.spacing_xxs),
                horizontal = dimensionResource(R.dimen.spacing_xxxs),
            )
            .weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DayLabel(item.day)
        // first throws NoSuchElementException if a day has no KCAL entry, and only the first match
        // is used. The percentage is rounded before clamp, so 99.6 becomes 100 and 130 is passed
        // to clamp(0, 100).
        item.sortedMacroValues
            .first { dayItem -> dayItem.nutrient == MacroNutrient.KCAL }
            .let { dayItem ->
                CalorieProgressBar(dayItem.percentage.roundToInt().clamp(0, 100))
            }
        // filter keeps the sorted order, so the first remaining value draws the outermost ring.
        val macroValues = item.sortedMacroValues.filter { dayItem -> dayItem.nutrient != MacroNutrient.KCAL }
        MacroProgressCircle(macroValues)
    }
}

@Composable
private fun MacroProgressCircle(macroValues: List<MacroDayValues>) {
    // remember keeps the flag across recompositions of this circle.
    val visible = remember { mutableStateOf(false) }
    // aspectRatio 1 makes the box square, as wide as the day column.
    Box(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.spacing_base))
            .fillMaxWidth()
            .aspectRatio(1f),
        contentAlignment = Alignment.Center,
    ) {
        val strokeWidth = 3.dp
        val progressBarColor: Color = colorResource(R.color.grey_d)
        // Each macro ring is inset further so the rings nest inside each other
        macroValues.forEachIndexed { index, dayItem ->
            val value by visible.animateFloatTo(
                dayItem.percentage.toFractionOf(100).toFloat(),
                dayItem.percentage.roundToInt().progressToDuration(),
                100,
                LinearEasing
            )
            val progressColor: Color = colorResource(dayItem.nutrient.macroNutrientColorRes())
            RoundedCircularProgressBar(
                modifier = Modifier
                    .padding(all = (index * 2 * strokeWidth.value).dp)
                    .fillMaxSize(),
                progress = value,
                progressColor = progressColor,
                trackColor = progressBarColor,
                strokeWidth = strokeWidth,
            )
        }
    }
    // The key is true on first composition. Setting visible to true turns the key false, which
    // relaunches the effect once, and that run writes the same value again.
    LaunchedEffect(!visible.value) {
        visible.value = true
    }
}

@Composable
private fun DayLabel(day: Timestamp) {
    // remember stops a new formatter being built on every recomposition.
    val dateFormatter = remember { DateFormatter() }
    // Today's label is bold in grey_8, and every other day is normal weight in grey_a.
    val (colorRes, fontWeight) = if (day.isToday()) R.color.grey_8 to FontWeight.Bold else R.color.grey_a to FontWeight.Normal
    Text(
        text = dateFormatter.format(DateFormatter.DateFormat._TH, day),
        color = colorResource(colorRes),
        style = virtuagymTypography().bodyMedium,
        textAlign = TextAlign.Center,
        fontWeight = fontWeight,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(R.dimen.spacing_base))
    )
}

/**
 * percentage is in whole percent, and DayWidget clamps it before the call.
 */
@Composable
private fun CalorieProgressBar(percentage: Int) {
    val visible = remember { mutableStateOf(false) }
    val value by visible.animateFloatTo(
        percentage.toFraction(100f),
        percentage.progressToDuration(),
        100,
        LinearEasing
    )
    val progressBarColor: Color = colorResource(R.color.grey_d)
    // aspectRatio 0.56 makes the track taller than it is wide, with height equal to width divided
    // by 0.56, so a 28dp wide column gives a 50dp tall track.
    Box(
        modifier = Modifier
            .aspectRatio(0.56f)
            .withMinimumHeight()
            .background(progressBarColor),
    ) {

        // The fill is anchored to the bottom and its height is value as a fraction of the track,
        // so it grows upward; a value of 0.4 colours the lower 40%.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(value)
                .background(colorResource(R.color.brand_primary))
        )
    }

    // Flipping the flag once starts the fill animation
    LaunchedEffect(!visible.value) {
        visible.value = true
    }
}
