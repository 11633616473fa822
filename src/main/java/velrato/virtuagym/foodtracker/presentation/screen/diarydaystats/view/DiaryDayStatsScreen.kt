/*
 * Renders a read-only statistics screen for one diary day, built around a single selected macro
 * nutrient. DiaryDayStatsScreen collects state from the view model and draws a progress circle
 * plus goal and eaten texts for state.selectedMacro. Below that it shows either an empty state or
 * EatTimeStatsList. Changing the macro goes through the view model: the dropdown asks it to show
 * the MACRO_TYPE sheet, and DisplayBottomSheet draws that sheet only while the state marks it
 * visible. A choice calls selectMacro, then hides the sheet and clears the flag, and the list
 * collects state itself so its headers and cards follow the new macro.
 */
package velrato.virtuagym.foodtracker.presentation.screen.diarydaystats.view

import android.annotation.SuppressLint
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.extensions.toFormattedString
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.compose.bottomsheet.SingleChoiceBottomSheetContent
import velrato.android.compose.components.Dropdown
import velrato.android.compose.components.PercentageCircle
import velrato.android.compose.extensions.toColorResId
import velrato.android.compose.theme.VirtuagymTypography
import velrato.android.compose.topbar.VgTopAppBar
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.structure.data.EatTime
import velrato.virtuagym.foodtracker.presentation.screen.diarydaystats.model.DiaryDayStatsState
import velrato.virtuagym.foodtracker.presentation.screen.diarydaystats.model.DiaryDayStatsViewModel
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.components.FoodDiaryEatTimeHeader
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.components.FoodEmptyState
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.components.FoodInstanceListCard
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem
import velrato.virtuagym.foodtracker.presentation.screen.home.model.DiaryDayState
import velrato.virtuagym.foodtracker.presentation.screen.home.model.EatTimeNutrientValues
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The UnrememberedMutableState suppression covers the fresh mutableStateOf passed to
 * PercentageCircle below on every recomposition.
 */
@SuppressLint("UnrememberedMutableState", "UnusedMaterialScaffoldPaddingParameter")
@Composable
fun DiaryDayStatsScreen(
    viewModel: DiaryDayStatsViewModel,
    onBackPressed: () -> Unit,
    imageLoader: ImageLoader
) {
    // This scope is tied to the composition and is used to launch work from the dropdown click and
    // to run the suspending SheetState.hide() inside DisplayBottomSheet.
    val coroutineScope = rememberCoroutineScope()

    // Every value drawn on this screen, including sheet visibility and the selected macro, is read
    // from this state object.
    var state = viewModel.collectState()

    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-expanded stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    Scaffold(
        topBar = {
            VgTopAppBar(
                onBackNavigationButtonClicked = { onBackPressed() }
            )
        },
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
    )
    {

        // The sheet is composed inside the scaffold content, but it draws nothing unless the state
        // says the MACRO_TYPE sheet is visible.
        DisplayBottomSheet(
            viewModel = viewModel,
            bottomSheetState = bottomSheetState,
            state = state,
            scope = coroutineScope
        )

        // padding(it) applies the scaffold's inner padding so the content starts below the top app
        // bar.
        Column(
            modifier = Modifier
                .padding(it)
                .statusBarsPadding()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.spacing_L), vertical = 0.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_M)),
                verticalAlignment = Alignment.Top
            ) {
                val selectedMacro = state.selectedMacro

                val eatenAmountRounded = selectedMacro.eatenAmount
                val goalAmountRounded = selectedMacro.goalAmount

                // Goal and eaten amounts stay fractional, and only their difference is rounded.
                // For example, goal 2000 and eaten 1850.4 gives 149.6, which rounds to 150 left.
                // Eaten 2100.2 gives -100.2, which rounds to -100 and takes the over-goal branch.
                // A difference of -0.4 rounds to 0 and still counts as "left".
                val goalAmountMinusEatenAmount = (goalAmountRounded - eatenAmountRounded).roundToInt()

                // Future days always get the disabled colour, whatever the nutrient.
                val circleColor = if (state.isFutureDay) R.color.disabled else selectedMacro.nutrient.toColorResId()
                val percentage = selectedMacro.percentage.roundToInt()
                val label = selectedMacro.nutrient.nameResId

                // When amount is over 0, show the left over amount
                val text = if (goalAmountMinusEatenAmount >= 0) {
                    // The rounded remainder is the format argument of the "left" string resource.
                    stringResource(id = R.string.food_list_today_calories_left, goalAmountMinusEatenAmount)
                } else {
                    // Otherwise show the amount eaten and over what the goal (limit) was
                    val unit = if (selectedMacro.nutrient == MacroNutrient.KCAL) {
                        stringResource(id = R.string.fb_measure_kcal)
                    } else {
                        stringResource(id = R.string.fb_measure_grams)
                    }
                    "${eatenAmountRounded.roundToInt()}/$goalAmountRounded$unit"
                }

                PercentageCircle(
                    modifier = Modifier
                        .padding(vertical = dimensionResource(R.dimen.spacing_M), horizontal = 0.dp)
                        .padding(start = dimensionResource(id = R.dimen.spacing_M))
                        .weight(.35f),
                    percentage = percentage,
                    textRes = label,
                    colorRes = circleColor,
                    label = text,
                    hasAnimated = mutableStateOf(true)
                )

                Column(
                    modifier = Modifier
                        .weight(.65f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The selected nutrient must appear in macroValues, otherwise the non-null
                    // assertion throws during composition.
                    val macroValue = state.macroValues.find { pair -> pair.nutrient == selectedMacro.nutrient}!!
                    Dropdown(
                        modifier = Modifier.fillMaxWidth(),
                        selectedValue = stringResource(id = macroValue.nutrient.nameResId),
                        onClick = {
                            coroutineScope.launch {
                                // The sheet is not opened here directly. The view model's state
                                // change makes DisplayBottomSheet compose it.
                                viewModel.showBottomSheet(DiaryDayStatsViewModel.BottomSheetState.MACRO_TYPE)
                            }
                        }
                    )


                    // Kcal goals show a bare number, while every other macro gets the grams label
                    // appended.
                    val goalText = if (selectedMacro.nutrient == MacroNutrient.KCAL) {
                        "${stringResource(id = R.string.my_diary_goal)}: $goalAmountRounded"
                    } else {
                        "${stringResource(id = R.string.my_diary_goal)}: $goalAmountRounded ${stringResource(id = R.string.fb_measure_grams)}"
                    }
                    Text(
                        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_M)),
                        text = goalText,
                        color = colorResource(id = R.color.content),
                        style = VirtuagymTypography.bodyMedium
                    )


                    // Unlike the goal, the eaten amount is rounded to a whole number before
                    // display; the KCAL check below decides whether a grams suffix follows.
                    var eatenText = "${stringResource(id = R.string.dashboard_completion_stats_food_eaten)}: ${eatenAmountRounded.roundToInt()}"
                    eatenText = if (selectedMacro.nutrient == MacroNutrient.KCAL) {
                        eatenText
                    } else {
                        "$eatenText ${stringResource(id = R.string.fb_measure_grams)}"
                    }
                    Text(
                        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing_M)),
                        text = eatenText,
                        color = colorResource(id = R.color.content),
                        style = VirtuagymTypography.bodyMedium
                    )
                }
            }

            // Precondition: dayState must be non-null whenever this screen composes, or the
            // assertion throws.
            val dayState = state.dayState!!
            if (dayState.foodItems.isEmpty()){
                FoodEmptyState(
                    Modifier
                        .padding(horizontal = dimensionResource(id = R.dimen.spacing_L))
                        .padding(top = dimensionResource(id = R.dimen.spacing_XL)),
                    description = stringResource(id = R.string.nav_drawer_progress_empty_state)
                )
            } else {
                // foodItems drives grouping, while dayState supplies the per-eat-time nutrient
                // totals used for the headers.
                EatTimeStatsList(viewModel, dayState.foodItems, imageLoader, dayState)
            }
        }
    }
}

/**
 * Shows a single-choice list of macros whose item order matches state.macroValues, so a clicked
 * index maps straight back to a macroValues entry.
 */
@Composable
fun DisplayBottomSheet(viewModel: DiaryDayStatsViewModel, bottomSheetState: SheetState, state: DiaryDayStatsState, scope: CoroutineScope) {



    if (state.isBottomSheetVisible && state.bottomSheetType == DiaryDayStatsViewModel.BottomSheetState.MACRO_TYPE) {

        // Dismissing by swipe or scrim only clears the view model's visibility flag. The sheet
        // state is left to the sheet component.
        val onBottomSheetDismissed: () -> Unit = {
            viewModel.hideBottomSheet()
        }

        val macros: List<String> = state.macroValues.map { pair ->
            stringResource(id = pair.nutrient.nameResId)
        }

        // Nutrients are listed in the same order as the names, so indexOf gives the highlighted
        // row. It is -1 if the selected nutrient is missing.
        val currentMacro = state.macroValues.map { pair ->
            pair.nutrient
        }

        val indexCurrentMacro = currentMacro.indexOf(state.selectedMacro.nutrient)

        SingleChoiceBottomSheetContent(
            sheetState = bottomSheetState,
            titleRes = R.string.generic_settings_title,
            itemNames = macros,
            selectedIndex = indexCurrentMacro,
            onDismiss = onBottomSheetDismissed,
            onItemClicked = {
                viewModel.selectMacro(state.macroValues[it])

                scope.launch {
                    //Hide the bottomSheet
                    bottomSheetState.hide()
                    // The flag is cleared only after hide() returns, so the closing animation
                    // finishes before this composable drops the sheet from composition.
                    viewModel.hideBottomSheet()
                }
            }
        )
    }
}


/**
 * Builds a lazy list with, for each eat time that has food, a header item and a card item. The
 * header is shown only when a matching nutrient entry exists, and a spacer closes the list.
 */
@Composable
fun EatTimeStatsList(
    viewModel: DiaryDayStatsViewModel,
    foodItemsForDay: List<FoodBrowserItem>,
    imageLoader: ImageLoader,
    dayState: DiaryDayState
) {

    // The selected macro is read from its own state collection rather than being passed in by the
    // caller.
    val state = viewModel.collectState()

    val listState = rememberLazyListState()

    // animateContentSize animates size changes, for example when the displayed content changes
    // after another macro is picked.
    val modifier = Modifier
        .fillMaxSize()
        .animateContentSize()

    LazyColumn(
        modifier = modifier,
        state = listState,
    ) {

        // Sections follow EatTime's declaration order, and eat times with no items are skipped
        // entirely.
        EatTime.values().forEach { eatTime ->

            val eatTimeItems = foodItemsForDay.filter { it.eatTime == eatTime }
            if (eatTimeItems.isNotEmpty()) {
                item {

                    // The when covers all four macro nutrients and picks the per-eat-time list
                    // that matches the selected nutrient.
                    when (state.selectedMacro.nutrient) {
                        MacroNutrient.KCAL -> dayState.eatTimeKcalValues
                        MacroNutrient.PROTEIN -> dayState.eatTimeProteinValues
                        MacroNutrient.CARBS -> dayState.eatTimeCarbValues
                        MacroNutrient.FATS -> dayState.eatTimeFatValues
                    }.find {
                        // Entries are matched on the technical value. If none matches, the header
                        // item is empty but the food card below is still shown.
                        it.eatTimeTechnicalValue == eatTime.eattimeTechnicalValue
                    }?.let { eatTimeDetail: EatTimeNutrientValues ->
                        val macroName = stringResource(id = state.selectedMacro.nutrient.nameResId).lowercase()

                        // Kcal is rounded to a whole number, and other macros use
                        // toFormattedString with their unit. For example, 850.6 kcal gives "851
                        // kcal", and a protein amount gives the formatted number, the unit, then
                        // the lowercased name.
                        var text = if (state.selectedMacro.nutrient == MacroNutrient.KCAL) {
                            "${eatTimeDetail.nutrientAmount.roundToInt()} $macroName"
                        } else {
                            val measure = stringResource(id = state.selectedMacro.nutrient.unitResId)
                            "${eatTimeDetail.nutrientAmount.toFormattedString()} $measure $macroName"
                        }
                        // The eat time's share of the day is appended in brackets, as in "851 kcal
                        // (40%)".
                        text = "$text (${eatTimeDetail.nutrientPercentageOfDay}%)"
                        FoodDiaryEatTimeHeader(
                            eatTime = eatTime,
                            nutrientValueText = text,
                            colorResId = eatTimeDetail.textColorResId,
                            isReadOnly = true
                        )
                    }
                }
                item {
                    // The card is disabled and hides its actions, so this screen only displays
                    // food and cannot edit it.
                    FoodInstanceListCard(
                        foodItems = eatTimeItems,
                        imageLoader = imageLoader,
                        nutrient = state.selectedMacro.nutrient,
                        isEnabled = false,
                        showActions = false
                    )
                }
            }
        }

        // Bottom spacing below the last eat time
        item {
            // Adds space after the last eat time so the final card does not sit flush against the
            // bottom edge.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_XL)))
        }
    }
}
