/*
 * Draws a week of macro-nutrient progress as a bar chart. Each day gets a column with one thin bar
 * per macro, under a dashed goal line, above a row of weekday labels, and above a card with the
 * tapped day's eaten and goal amounts. MacroWeekBarChart works out one scale factor from the
 * week's highest percentage and gives it to both the goal line and every bar, so they share the
 * same vertical scale. It also owns the selected-day state: day columns write it on tap through
 * toggleSelectedDay, and HighlightedDayLegend reads it. The same hasAnimated state goes to every
 * animateFloatOnce call in the chart.
 */
package velrato.virtuagym.foodtracker.presentation.screen.performance.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.extensions.limitTo
import velrato.android.common.extensions.toFormattedString
import velrato.android.compose.extensions.animateFloatOnce
import velrato.android.compose.extensions.colorResId
import velrato.android.compose.extensions.fillWidth
import velrato.android.compose.text.ResponsiveText
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceDayItem
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceState
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.MacroDayValues

import kotlin.math.max
import kotlin.math.roundToInt

@Composable
fun MacroWeekBarChart(
    weekState: FoodPerformanceState.WeekState,
    hasAnimated: MutableState<Boolean>
) {
    // The week's highest percentage drives the vertical scale, so one large day shrinks every bar
    // and the goal line together.
    val maxPercentage = weekState.macrosWeekInfo.maxPercentage.toFloat()
    // The scale is remembered with maxPercentage as its key, so a later weekState with a different
    // maxPercentage recomputes it.
    val scaleFactor = remember(maxPercentage) { calculateBarScale(maxPercentage) }
    // Selection lives only in this composition; no day is selected at first, and it is not passed
    // back to the caller.
    val selectedDay = remember { mutableStateOf<FoodPerformanceDayItem?>(null) }
    // When getEatenDays() is zero, the goal line skips its animation and shows a text label;
    // otherwise the line animates and has no label.
    val isInitialRenderPhase = weekState.macrosWeekInfo.getEatenDays() == 0

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16:9 area holds both the plot and the weekday legend, so the plot's height is what
        // remains after the legend and divider.
        Column(
            modifier = Modifier
                .aspectRatio(16f / 9f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The goal line and the day row are stacked in the same Box, so the dashed line is
            // drawn over the bar area at the same padding.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = dimensionResource(2131165292)),
                contentAlignment = Alignment.TopStart
            ) {
                MacroWeekChartGoalLine(
                    scaleFactor = scaleFactor,
                    isInitialRenderPhase = isInitialRenderPhase,
                    hasAnimated = hasAnimated
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165292)),
                    verticalAlignment = Alignment.Top
                ) {
                    // Day columns are laid out in dayItems order, which matches the label order in
                    // MacroWeekChartLegend.
                    weekState.dayItems.forEach { dayItem ->
                        MacroDayBarChart(
                            dayItem = dayItem,
                            scaleFactor = scaleFactor,
                            hasAnimated = hasAnimated,
                            selectedDay = selectedDay
                        )
                    }
                }
            }
            MacroWeekChartLegend(weekState.dayItems)
        }
        // Placed outside the 16:9 area, so showing or hiding the card never changes the chart's
        // size.
        HighlightedDayLegend(
            selectedDay = selectedDay.value
        )
    }
}

// Keeps the 100% goal line at most at three quarters of the chart height; 0.5 when the week has no percentage.
private fun calculateBarScale(weekMaxPercentage: Float): Float {
    // The floor of 100 * 4 / 3 (about 133.3) caps the scale at 0.75; for example, a week maximum
    // of 200 gives 100 / 200 = 0.5, and a maximum of 90 gives 0.75.
    val peakPercentage = max(weekMaxPercentage, 100f * 4 / 3)
    return if (weekMaxPercentage > 0f) 100f / peakPercentage else 0.5f
}

@Composable
private fun BoxScope.MacroWeekChartGoalLine(
    scaleFactor: Float,
    isInitialRenderPhase: Boolean,
    hasAnimated: MutableState<Boolean>
) {
    // With no eaten days the scale is wrapped once in derivedStateOf and remembered, so it shows
    // at its final position at once; otherwise animateFloatOnce supplies the value.
    val animatedScale = if (isInitialRenderPhase) {
        remember { derivedStateOf { scaleFactor } }
    } else {
        hasAnimated.animateFloatOnce(scaleFactor, 600, 100)
    }
    val lineColor = colorResource(2131099868)
    // The stroke is 1dp converted to pixels for the current density, because drawLine takes pixel
    // widths.
    val lineWidth = with(LocalDensity.current) { 1.dp.toPx() }
    // Holds the line's y coordinate so the label below can be placed relative to the line that was
    // drawn.
    val yPosition = remember { mutableFloatStateOf(0f) }
    Canvas(modifier = Modifier.fillMaxSize()) {
        // The scale is the fraction of height from the bottom where 100% sits; with scale 0.75 and
        // a 200px canvas, the line is at y = 50.
        yPosition.floatValue = (1f - animatedScale.value) * size.height
        // Dashes are 10px on and 10px off, starting at phase 0, and run across the full canvas
        // width.
        drawLine(
            color = lineColor,
            start = Offset(0f, yPosition.floatValue),
            end = Offset(size.width, yPosition.floatValue),
            strokeWidth = lineWidth,
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(10f, 10f),
                phase = 0f
            )
        )
    }
    if (isInitialRenderPhase) {
        val textHeightPx = with(LocalDensity.current) { 20.sp.toPx() }
        // Subtracting half of a 20sp height roughly centres the label vertically on the dashed
        // line.
        val textYPosition = yPosition.floatValue - (textHeightPx / 2f)

        // The label is centred horizontally and has its own background, so it covers the dashes
        // behind it.
        Text(
            text = stringResource(2131953570),
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset { IntOffset(0, textYPosition.roundToInt()) }
                .background(colorResource(2131099695))
                .padding(horizontal = dimensionResource(2131165391)),
            color = colorResource(2131099820),
            textAlign = TextAlign.Center,
            style = virtuagymTypography().bodySmall
        )
    }
}

@Composable
private fun MacroWeekChartLegend(days: List<FoodPerformanceDayItem>) {
    // The formatter is remembered so recompositions reuse one instance instead of creating one per
    // pass.
    val dateFormatter = remember { DateFormatter() }
    HorizontalDivider(
        modifier = Modifier.padding(bottom = dimensionResource(2131165292)),
        thickness = 1.dp,
        color = colorResource(2131099869)
    )
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each label gets weight(1f), so every day has the same width across the row whatever the
        // label's length.
        days.forEach { dayItem ->
            val dayLabel = dateFormatter.format(
                DateFormatter.DateFormat._TH,
                dayItem.day
            )
            Text(
                text = dayLabel,
                modifier = Modifier.weight(1f),
                color = colorResource(2131099820),
                textAlign = TextAlign.Center,
                style = virtuagymTypography().bodyMedium
            )
        }
    }
}

@Composable
private fun RowScope.MacroDayBarChart(
    dayItem: FoodPerformanceDayItem,
    scaleFactor: Float,
    hasAnimated: MutableState<Boolean>,
    selectedDay: MutableState<FoodPerformanceDayItem?>
) {
    // True only while some other day is selected; with no selection, every day stays fully opaque.
    val isOtherDaySelected = selectedDay.value?.let { it != dayItem } ?: false
    // The interaction source is remembered so the ripple keeps its state across recompositions of
    // this column.
    val interactionSource = remember { MutableInteractionSource() }
    val rippleEffect = ripple(
        color = colorResource(2131100601)
    )
    // The whole column is the tap target, so a tap anywhere in a day's height toggles it,
    // including empty space above short bars.
    Row(
        modifier = Modifier
            .weight(1f)
            .alpha(if (isOtherDaySelected) 0.2f else 1.0f)
            .fillMaxHeight()
            .clickable(
                interactionSource = interactionSource,
                indication = rippleEffect,
                onClick = {
                    toggleSelectedDay(
                        dayItem = dayItem,
                        selectedDay = selectedDay
                    )
                }
            ),
        horizontalArrangement = Arrangement.spacedBy(1.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // Bars are laid out in sortedMacroValues order and aligned to the bottom, so they grow
        // upward from a shared baseline.
        dayItem.sortedMacroValues.forEach { macroValues ->
            MacroDayProgressBar(
                macroValues = macroValues,
                scaleFactor = scaleFactor,
                hasAnimated = hasAnimated
            )
        }
    }
}

/**
 * A day counts as active if any macro has a percentage above zero. Tapping an active day that is
 * not selected selects it. Tapping the selected day clears the selection, and so does tapping a
 * day with no eaten macros. Days are compared with equals.
 */
private fun toggleSelectedDay(
    dayItem: FoodPerformanceDayItem,
    selectedDay: MutableState<FoodPerformanceDayItem?>
) {
    val isActive = dayItem.sortedMacroValues.any { it.percentage > 0 }
    if (isActive && selectedDay.value != dayItem) {
        selectedDay.value = dayItem
    } else {
        selectedDay.value = null
    }
}

@Composable
private fun RowScope.MacroDayProgressBar(
    macroValues: MacroDayValues,
    scaleFactor: Float,
    hasAnimated: MutableState<Boolean>
) {
    // The macro's percentage goes through limitTo(100) and is then multiplied by the shared scale
    // factor, the same factor that places the goal line.
    val percentageValue = (macroValues.percentage.limitTo(100) * scaleFactor).toFloat()
    // The animated value is used below as the fraction passed to fillMaxHeight, so the bar grows
    // from its own bottom edge.
    val barHeight = hasAnimated.animateFloatOnce(percentageValue, 600, 100)
    Box(
        modifier = Modifier
            .align(Alignment.Bottom)
            .weight(1f)
            .fillMaxHeight(barHeight.value)
            .clip(RoundedCornerShape(topStart = 2.dp, topEnd = 2.dp))
            .background(
                color = colorResource(macroValues.nutrient.colorResId())
            )
    )
}

@Composable
private fun HighlightedDayLegend(selectedDay: FoodPerformanceDayItem?) {
    // One dimension serves as vertical padding, horizontal padding and column spacing within the
    // card.
    val verticalPadding = dimensionResource(2131165391)
    val cardElevation = CardDefaults.cardElevation(
        defaultElevation = 0.dp
    )
    val shape = RoundedCornerShape(dimensionResource(2131165382))
    // The card is always laid out at 80dp, and only its alpha changes with selection, so the space
    // stays reserved and nothing below shifts when a day is tapped.
    Card(
        modifier = Modifier
            .padding(
                vertical = verticalPadding
            )
            .height(
                height = 80.dp
            )
            .alpha(if (selectedDay == null) 0.0f else 1.0f)
            .fillWidth(),
        shape = shape,
        elevation = cardElevation
    ) {
        // Content is built only when a day is selected; with no selection the card is empty as
        // well as invisible.
        selectedDay?.let {
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = verticalPadding
                    ),
                horizontalArrangement = Arrangement
                    .spacedBy(
                        space = verticalPadding
                    ),
                verticalAlignment = Alignment.Top
            ) {
                // Each macro gets an equal-width column, in the same order as the bars in that
                // day's column.
                selectedDay.sortedMacroValues.forEach { macroValue ->
                    Column(
                        modifier = Modifier
                            .padding(
                                top = verticalPadding
                            )
                            .weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        ResponsiveText(
                            text = stringResource(
                                macroValue.nutrient.nameResId
                            ),
                            style = virtuagymTypography()
                                .bodyLarge.copy(
                                    fontWeight = FontWeight.Bold
                                ),
                            color = colorResource(macroValue.nutrient.colorResId()),
                        )

                        Text(
                            text = macroValue.eatenAmount.toFormattedString(),
                            color = colorResource(2131099820),
                            style = virtuagymTypography().bodyLarge
                        )

                        // KCAL gets an empty unit, so its goal line reads "/ goal " with a
                        // trailing space; other nutrients use their unitResId string.
                        val unit = if (macroValue.nutrient == MacroNutrient.KCAL) {""} else {
                            stringResource(macroValue.nutrient.unitResId)
                        }

                        Text(
                            text = "/ ${macroValue.goalAmount} $unit",
                            color = colorResource(2131099820),
                            style = virtuagymTypography().bodyLarge
                        )
                    }
                }
            }
        }
    }
}
