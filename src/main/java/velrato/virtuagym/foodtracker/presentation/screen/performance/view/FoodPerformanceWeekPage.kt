/*
 * Draws one week's nutrition performance page. It shows a bar chart, a circle for each non-kcal
 * macro, a kcal progress bar, a table of daily goal and eaten values, and a score summary.
 * FoodPerformanceWeekPage reads the view model's state, looks up the week by index and passes that
 * week's MacrosWeekInfo down to the private composables. One remembered Boolean,
 * showExtendedAnimation, is shared by the chart, the circles and the kcal bar. It turns true only
 * once scanRendered is true, so those visuals start their animation together.
 */
package velrato.virtuagym.foodtracker.presentation.screen.performance.view

import androidx.annotation.StringRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.extensions.normalizedTo
import velrato.android.common.extensions.toFormattedString
import velrato.android.compose.components.RenderPercentageCircle
import velrato.android.compose.extensions.color
import velrato.android.compose.progressbar.HorizontalProgressBar
import velrato.android.compose.text.ResponsiveText
import velrato.android.compose.theme.Modern
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceViewModel
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.MacrosWeekInfo
import kotlin.math.roundToInt

/**
 * Entry point for a single week in the performance screen; weekIdx selects which entry of the
 * state's weekStates is drawn, and scrollState is owned by the caller so scroll position can
 * outlive this composable.
 */
@Composable
fun FoodPerformanceWeekPage(
    viewModel: FoodPerformanceViewModel,
    scrollState: ScrollState,
    weekIdx: Int,
    scanRendered: Boolean
) {
    val state = viewModel.collectState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .navigationBarsPadding()
            .padding(
                horizontal = dimensionResource(R.dimen.default_content_padding),
                vertical = dimensionResource(R.dimen.padding_medium)
            )
    ) {
        // Remembered inside the Column so the flag survives recomposition; it starts false, which
        // keeps the chart, circles and bar unanimated until scanRendered turns it on.
        val showExtendedAnimation = remember { mutableStateOf(false) }
        val weekState = state.weekStates[weekIdx]
        // When the week lookup yields null the whole body is skipped, leaving an empty scrolling
        // column while the animation flag logic below still runs.
        weekState?.let {
            val macroWeekInfo = weekState.macrosWeekInfo
            MacroWeekBarChart(weekState, showExtendedAnimation)

            Text(
                text = stringResource(R.string.food_tracker_performance_macros),
                style = Modern.headlineLarge,
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.colorTextHeading),
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen.default_content_padding))
            )

            // KCAL is left out here because it gets its own horizontal bar below, so only the
            // remaining macros become circles.
            MacroProgressCircles(macroWeekInfo.macroInfos.filter { it.type != MacroNutrient.KCAL }, showExtendedAnimation)

            // The week's macroInfos must contain a KCAL entry, since first throws
            // NoSuchElementException when none matches.
            val kcalInfo = macroWeekInfo.macroInfos.first { it.type == MacroNutrient.KCAL }
            HorizontalProgressBar(
                label = R.string.food_tracker_daily_macro_kcal_title,
                percent = kcalInfo.percentageRounded,
                hasAnimated = showExtendedAnimation,
                color = R.color.food_tracker_protein
            )

            MacroWeekAverageValues(macroWeekInfo)
            ScoreInformation(macroWeekInfo, weekState.weekNumber)
        }

        // The effect key is read before the flag flips: on the first pass with scanRendered true
        // it is true, the effect sets the flag, the key becomes false and the relaunch sets it
        // true again, after which nothing changes.
        if (scanRendered) {
            val animate = !showExtendedAnimation.value
            LaunchedEffect(animate) {
                showExtendedAnimation.value = true
            }
        }
    }
}

@Composable
private fun MacroProgressCircles(
    macroInfos: List<MacrosWeekInfo.MacroWeekInfo>,
    showExtendedAnimation: MutableState<Boolean>
) {
    Row(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.padding_std))
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
        verticalAlignment = Alignment.Top
    ) {
        // Every circle gets weight 1f, so the circles share the row's width equally after the
        // spacing, for example three macros each take a third.
        macroInfos.forEach { macroWeekInfo ->
            RenderPercentageCircle(
                modifier = Modifier.weight(1f),
                percentage = macroWeekInfo.percentageRounded,
                title = macroWeekInfo.type.nameResId,
                color = macroWeekInfo.type.color(),
                animate = showExtendedAnimation
            )
        }
    }
}

@Composable
private fun MacroWeekAverageValues(macroWeekInfo: MacrosWeekInfo) {
    // Builds a three-column table of names, goals and eaten amounts; the columns line up row by
    // row only because each list is mapped from the same unfiltered macroInfos in the same order,
    // KCAL included.
    Row(
        modifier = Modifier
            .padding(top = dimensionResource(R.dimen.default_content_padding))
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_std)),
        verticalAlignment = Alignment.Top
    ) {
        MacroDailyValueColumn(
            this,
            R.string.food_tracker_performance_week_macro_daily_value,
            macroWeekInfo.macroInfos.map { stringResource(it.type.nameResId) },
        )

        MacroDailyValueColumn(
            this,
            R.string.food_tracker_performance_daily_value_goal,
            macroWeekInfo.macroInfos.map {
                "${it.goalRounded} ${stringResource(it.type.unitResId)}"
            },
        )

        MacroDailyValueColumn(
            this,
            R.string.food_tracker_performance_daily_value_eaten,
            macroWeekInfo.macroInfos.map {
                "${it.eatenRounded} ${stringResource(it.type.unitResId)}"
            },
        )
    }
}

@Composable
private fun ScoreInformation(macroWeekInfo: MacrosWeekInfo, weekNumber: Int) {
    // The whole score block is hidden for a week with no eaten days.
    if (macroWeekInfo.getEatenDays() > 0) {
        val score = macroWeekInfo.getScore().normalizedTo(20)
        Text(
            text = stringResource(R.string.food_tracker_performance_week_score),
            style = Modern.headlineMedium,
            fontWeight = FontWeight.Bold,
            color = colorResource(R.color.colorTextHeading),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.default_content_padding)),
            textAlign = TextAlign.Center
        )

        // The normalized score is rounded and used directly as an array index, so the message
        // array needs an entry for every rounded value normalizedTo(20) can return, or the lookup
        // throws.
        Text(
            text = stringArrayResource(R.array.food_tracker_week_score_messages)[
                score.roundToInt()
            ],
            style = Modern.bodyLarge,
            color = colorResource(R.color.colorTextDefault),
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center
        )

        // The format arguments are week number, the unnormalized score as formatted text and the
        // eaten-day count, in that order, which must match the placeholders of the details string.
        Text(
            text = stringResource(
                R.string.food_tracker_performance_week_details,
                weekNumber,
                macroWeekInfo.getScore().toFormattedString(),
                macroWeekInfo.getEatenDays()
            ),
            style = Modern.bodyMedium,
            color = colorResource(R.color.colorTextDefault),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.default_content_padding)),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Takes the RowScope as a parameter so weight, which exists only inside a Row's scope, can be
 * applied to the column.
 */
@Composable
private fun MacroDailyValueColumn(
    rowScope: RowScope,
    @StringRes titleResId: Int,
    texts: List<String>
) {
    with(rowScope) {
        // Equal weight gives each of the three columns the same width regardless of text length.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            ResponsiveText(
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_medium_small)),
                text = stringResource(titleResId),
                style = Modern.bodyMedium.copy(fontWeight = FontWeight.Bold),
                color = colorResource(R.color.colorTextHeading)
            )

            // One Text per entry is stacked in list order, with no padding between entries.
            texts.forEach { text ->
                Text(
                    style = Modern.bodyMedium,
                    color = colorResource(R.color.colorTextDefault),
                    text = text
                )
            }
        }
    }
}
