/*
 * Draws the nutrition header for one food diary day. It shows a tappable kilocalorie summary with
 * the amount left or exceeded, a horizontal progress bar and the eaten and goal figures. Below
 * that sit a burned-calories card and a toggle that swaps a compact row of mini macro rings for a
 * full row of labelled macro circles. The composables keep no expand state of their own: they read
 * isNutritionHeaderExpanded from the view model's UI state and change it only through
 * toggleNutritionHeader. Taps on the kcal summary or on a full-size macro circle go through
 * onMacroSelected, which sends the chosen macro and the whole day's macro list to openMacroDetail.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.view

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.extensions.safeDivide
import velrato.android.compose.components.PercentageCircle
import velrato.android.compose.extensions.animateProgressAsState
import velrato.android.compose.extensions.colorResId
import velrato.android.compose.extensions.progressAnimationDuration
import velrato.android.compose.extensions.safeClickable
import velrato.android.compose.progressbar.RoundedCircularProgressBar
import velrato.android.compose.progressbar.RoundedHorizontalProgressBar
import velrato.android.compose.theme.VirtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodDiaryDayItem
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.MacroDayValues
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The lint suppression covers the animation flag, which is built with mutableStateOf directly in
 * composition instead of inside remember, so it is rebuilt as true on each recomposition.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun FoodDayNutritionHeader(
    modifier: Modifier = Modifier,
    foodDiaryDayItem: FoodDiaryDayItem,
    viewModel: FoodHomeViewModel,
) {
    // uiState supplies the two flags read further down: isNutritionHeaderExpanded for the collapse
    // and expand swap, and isAddBurnedCaloriesToFoodGoalEnabled for the burned-calories number.
    val uiState = viewModel.collectState()
    // isToday changes colours and wording. Today uses the cta alt2 colour and the "today" strings;
    // other days use low-emphasis or per-nutrient colours and the generic labels.
    val isToday = foodDiaryDayItem.day.isToday()
    Column(
        modifier = modifier.animateContentSize(),
    ) {
        // The summary column and the mini macro row both use this one interaction source. Pressing
        // either of them therefore dims the kcal summary through headerAlpha.
        val interactionSource = remember { MutableInteractionSource() }
        // With indication set to null there is no ripple, so this alpha gives the pressed feedback
        // instead. It animates to 0.5 while pressed and back to 1 on release.
        val headerAlpha by animateFloatAsState(
            targetValue = if (interactionSource.collectIsPressedAsState().value) 0.5f else 1f,
            label = "",
        )
        // Kilocalorie values of the day.
        val kilocalories =
            foodDiaryDayItem.macroValues.firstOrNull { it.nutrient == MacroNutrient.KCAL }!!
        // The kcal entry is force-unwrapped from macroValues, so every day shown here must contain
        // a KCAL entry or composition throws. Tapping anywhere in this column opens macro detail
        // with kcal as the selected macro.
        Column(
            modifier = Modifier
                .alpha(headerAlpha)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                ) { onMacroSelected(viewModel, kilocalories, foodDiaryDayItem) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Header.
            val eatenAmount = kilocalories.eatenAmount
            Row(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spaceXSmall))) {
                // The remaining amount comes from the day's kcal field, not from
                // kilocalories.goalAmount, which the goal text below uses. For example, kcal 2000
                // and eaten 2150.4 give -150.4, which takes the exceeded branch.
                val amountLeft =
                    foodDiaryDayItem.kcal - eatenAmount
                Text(
                    text = buildAnnotatedString {
                        // Zero counts as "left", so finishing exactly on target still reads as 0
                        // left. Only a negative value switches to the exceeded prefix. The same
                        // suffix follows in both cases.
                        if (amountLeft >= 0) {
                            if (isToday) {
                                append(stringResource(R.string.food_tracker_home_header_left_today_prefix))
                            } else {
                                append(stringResource(R.string.to_have_kcal_left_Magensive))
                            }
                        } else {
                            append(stringResource(R.string.kcal_exceeded))
                        }
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            // abs turns an overshoot into a positive number because the prefix
                            // already says "exceeded". For example, -150.4 renders as a bold " 150
                            // ". The spaces separate the number from the prefix and suffix.
                            append(" ${abs(amountLeft).roundToInt()} ")
                        }
                        append(stringResource(R.string.food_tracker_home_header_left_today_suffix))
                    },
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spaceSmall)),
                    color = colorResource(id = R.color.component_text_default),
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = VirtuagymTypography.bodyMedium,
                )
            }

            // Progress bar.
            Row(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spaceXXSmall))) {
                // This flag is passed already set to true into animateProgressAsState.
                val animationPlayed = mutableStateOf(true)
                // This is the kcal percentage rounded to an integer, for example 87.6 becomes 88.
                // It is both the animation target and the input for choosing the duration.
                val randomPercentage = kilocalories.percentage.roundToInt()
                val animatedProgress = animateProgressAsState(
                    animationPlayed,
                    randomPercentage,
                    progressAnimationDuration(randomPercentage),
                    100,
                    LinearEasing,
                )
                // Today's bar uses the accent colour, and past or future days use the low-emphasis
                // colour, so only today stands out.
                val color = if (isToday) R.color.component_cta_alt2_default else R.color.component_on_surface_low_emphasis_default
                // The animated percentage is divided by 100 to get the fraction the bar expects,
                // for example 88 becomes 0.88.
                RoundedHorizontalProgressBar(
                    progress = animatedProgress.value.safeDivide(100f),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .padding(horizontal = dimensionResource(id = R.dimen.spaceSmall)),
                    progressColor = colorResource(id = color),
                    backgroundColor = colorResource(id = R.color.component_surface_container_default),
                )
            }

            // Kcal number grid.
            Row(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spaceXXSmall))) {
                // Eaten kcal is rounded for display, for example 1834.7 shows as 1835.
                val eatenKcalText = eatenAmount.roundToInt()
                // This repeats the isToday check made at the top, so it always agrees with
                // isToday.
                val eatenText = if (foodDiaryDayItem.day.isToday()) {
                    stringResource(R.string.food_tracker_home_header_eaten_today_label)
                } else {
                    stringResource(R.string.food_tracker_food_diary_macro_eaten_label)
                }
                Text(
                    text = "$eatenKcalText $eatenText",
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(id = R.dimen.spaceSmall))
                        .weight(1f),
                    color = colorResource(id = R.color.component_on_surface_low_emphasis_default),
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = VirtuagymTypography.bodyMedium,
                )
                // Burned calories are subtracted before formatting, and then added back visibly
                // after a plus sign. For example, goal 2300 and burned 300 format the string with
                // 2000 and append " + 300".
                val goalCalories = kilocalories.goalAmount
                val exerciseText = stringResource(
                    id = R.string.food_tracker_home_header_goal_today,
                    goalCalories - foodDiaryDayItem.burnedCalories,
                )
                // With no burned calories, which means zero or less, the plain goal string shows
                // and the plus term is left out.
                Text(
                    text = if (foodDiaryDayItem.burnedCalories > 0) {
                        "$exerciseText + ${foodDiaryDayItem.burnedCalories}"
                    } else {
                        exerciseText
                    },
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spaceSmall)),
                    color = colorResource(id = R.color.component_text_default),
                    textAlign = TextAlign.End,
                    maxLines = 1,
                    style = VirtuagymTypography.bodyMedium,
                )
            }
        }

        // From start to end, this row holds the burned-calories card, a flexible spacer, the mini
        // macro rings and the expand or collapse button.
        Row(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spaceXSmall))) {
            // Burned calories card.
            Card(
                border = BorderStroke(width = 1.dp, color = colorResource(id = R.color.component_outline_container_low_contrast_default)),
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.spaceSmall),
                        top = dimensionResource(id = R.dimen.spaceXSmall),
                        bottom = dimensionResource(id = R.dimen.spaceXSmall),
                    )
                    .align(Alignment.CenterVertically),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = colorResource(id = R.color.component_surface_container_low_default),
                ),
            ) {
                // The whole card content is one tap target that opens the burned-calorie info
                // bottom sheet. It works whether or not the number is shown.
                Row(
                    modifier = Modifier.safeClickable {
                        // Only the sheet type is passed here, so the sheet is not told which day
                        // is shown.
                        viewModel.showBottomSheet(FoodHomeViewModel.BottomSheetType.BURNED_CALORIE_INFO)
                    },
                ) {
                    // The icon is always drawn, so the card keeps a visible tap target even when
                    // the feature flag hides the number.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_burned_calorie),
                        contentDescription = "calorie_icon",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(dimensionResource(R.dimen.spaceXSmall)),
                        tint = colorResource(id = R.color.component_cta_alt2_default),
                    )
                    // When the flag is off, the card shrinks to just the icon.
                    if (uiState.isAddBurnedCaloriesToFoodGoalEnabled) {
                        // Read from the displayed day's foodDiaryDayItem, so past days show their
                        // own burned calories.
                        val burnedCalories = foodDiaryDayItem.burnedCalories
                        Text(
                            text = "$burnedCalories ${stringResource(id = R.string.food_tracker_burned_calories_label)}",
                            modifier = Modifier
                                .padding(end = dimensionResource(R.dimen.spaceSmall))
                                .align(Alignment.CenterVertically),
                            color = colorResource(id = R.color.component_text_low_emphasis_default),
                            style = VirtuagymTypography.bodyMedium,
                        )
                    }
                }
            }

            // The weighted spacer takes up all leftover width, pushing the mini rings and the
            // toggle to the end of the row.
            Spacer(Modifier.weight(1f))

            // Animated row of macros.
            Row(
                horizontalArrangement = Arrangement.End,
                modifier = Modifier
                    .width(140.dp)
                    .height(40.dp)
                    .align(Alignment.CenterVertically)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) { viewModel.toggleNutritionHeader() },
            ) {
                // The mini rings show only while the header is collapsed, which is the opposite of
                // the full circles below, so the two swap during a toggle. Their 140 by 40 box
                // also toggles the header and shares the summary's interaction source. They fade
                // and slide in from half their height after a 50 ms delay, and fade out while
                // sliding down by half their height.
                AnimatedVisibility(
                    visible = !uiState.isNutritionHeaderExpanded,
                    enter = fadeIn(tween(delayMillis = 50)) +
                        slideInVertically(tween(delayMillis = 50), ::getSlideInOffset),
                    exit = fadeOut() + slideOutVertically(targetOffsetY = ::getSlideOutOffset),
                ) {
                    // Macro list.
                    CompositionLocalProvider(LocalRippleConfiguration provides null) {
                        // Kcal is filtered out because the bar above already shows it. The rings
                        // show only the other macros, in the order of macroValues.
                        val macros = foodDiaryDayItem.macroValues.filter { it.nutrient != MacroNutrient.KCAL }
                        MiniMacroProgressCircles(
                            macroValues = macros,
                            isToday = isToday,
                        )
                    }
                }
            }

            // Collapse/ expand button.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
                LocalRippleConfiguration provides null,
            ) {
                // Setting the minimum interactive size to Unspecified stops Material from padding
                // this button out to the usual touch-target minimum. That keeps the row height set
                // by the 40dp macro box.
                IconButton(
                    onClick = { viewModel.toggleNutritionHeader() },
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen.spaceXXSmall),
                            end = dimensionResource(id = R.dimen.spaceSmall),
                        )
                        .align(Alignment.CenterVertically),
                ) {
                    // The up arrow shows while expanded, meaning a tap collapses, and the down
                    // arrow shows while collapsed, meaning a tap expands.
                    Icon(
                        painter = painterResource(
                            id = if (uiState.isNutritionHeaderExpanded) {
                                R.drawable.arrow_up_circle_filled
                            } else {
                                R.drawable.arrow_down_circle_filled
                            },
                        ),
                        contentDescription = "top_right_action",
                        modifier = Modifier.size(20.dp),
                        tint = colorResource(id = R.color.component_cta_default),
                    )
                }
            }
        }

        // Expanded macro circles.
        val transformOrigin = TransformOrigin(0.84f, 0.2f)
        // The full circles grow from 35% scale around a pivot 84% across and 20% down, near the
        // top right where the toggle sits, while fading in and sliding in. On exit they shrink
        // back toward that point and collapse toward their vertical centre without clipping, so
        // the content stays visible while the height animates.
        AnimatedVisibility(
            visible = uiState.isNutritionHeaderExpanded,
            modifier = Modifier.fillMaxWidth(),
            enter = scaleIn(initialScale = 0.35f, transformOrigin = transformOrigin) +
                fadeIn(spring(stiffness = 600f)) +
                slideInVertically(),
            exit = scaleOut(targetScale = 0.35f, transformOrigin = transformOrigin) +
                fadeOut(spring(stiffness = 600f)) +
                shrinkVertically(
                    animationSpec = spring(
                        stiffness = 600f,
                        visibilityThreshold = IntSize.VisibilityThreshold,
                    ),
                    shrinkTowards = Alignment.CenterVertically,
                    clip = false,
                ),
        ) {
            // The same non-kcal filter as the mini row is used, so both views list the same macros
            // in the same order.
            Row(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spaceSmall))) {
                // A tap on any circle opens macro detail with that circle's macro, through the
                // same path the kcal summary uses.
                val macros = foodDiaryDayItem.macroValues.filter { it.nutrient != MacroNutrient.KCAL }
                MacroProgressCircles(
                    macroValues = macros,
                    isToday = isToday,
                    onMacroClick = { onMacroSelected(viewModel, it, foodDiaryDayItem) },
                )
            }
        }
    }
}

/**
 * Half the content height is used as a positive offset, so the mini row starts below its resting
 * place. For example, a 40 px row starts 20 px lower.
 */
private fun getSlideInOffset(fullHeight: Int): Int = fullHeight / 2

/**
 * A positive half-height target moves the mini row downward as it leaves. It mirrors the entry
 * offset.
 */
private fun getSlideOutOffset(fullHeight: Int): Int = fullHeight / 2

/**
 * This is the single path from the header to macro detail, used by both the kcal summary and the
 * full macro circles.
 */
private fun onMacroSelected(
    viewModel: FoodHomeViewModel,
    macroValues: MacroDayValues,
    foodDiaryDayItem: FoodDiaryDayItem,
) {
    // The whole day's macro list goes along with the selected one, so the detail view gets every
    // macro for that day, not just the one tapped.
    viewModel.openMacroDetail(
        selectedMacro = macroValues,
        macroValues = foodDiaryDayItem.macroValues,
    )
}

/**
 * This draws one equally weighted, labelled percentage circle per macro. Each circle dims while
 * pressed, and a tap hands its MacroDayValues to onMacroClick.
 */
@Composable
private fun MacroProgressCircles(
    macroValues: List<MacroDayValues>,
    isToday: Boolean,
    onMacroClick: (MacroDayValues) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.spaceSmall))
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spaceMedium)),
        verticalAlignment = Alignment.Top,
    ) {
        // The remember calls inside forEach are tied to the item's position, so each circle keeps
        // its own interaction source and press alpha as long as the list order stays the same.
        macroValues.forEach { macroDayValue ->
            val interactionSource = remember { MutableInteractionSource() }
            // Each circle watches only its own presses, so pressing one dims only that circle.
            val isPressed by interactionSource.collectIsPressedAsState()
            val alpha by animateFloatAsState(
                targetValue = if (isPressed) 0.5f else 1f,
                label = "",
            )
            val eatenAmount = macroDayValue.eatenAmount
            val goalAmount = macroDayValue.goalAmount
            // Grams left are rounded before the sign check. For example, goal 150 and eaten 120.6
            // leave 29, and goal 150 and eaten 162.4 leave -12.
            val amountLeft = (goalAmount - eatenAmount).roundToInt()
            // Today's circles all share the accent colour, while other days use each nutrient's
            // own colour.
            val color = if (isToday) R.color.component_cta_alt2_default else macroDayValue.nutrient.colorResId()
            // A remaining amount of zero or more is formatted into the "left" label, for example
            // with 29. A negative amount instead shows eaten over goal plus the grams suffix, for
            // example "162/150" followed by the suffix.
            val text = if (amountLeft >= 0) {
                stringResource(
                    id = R.string.food_tracker_home_macro_label_percentage,
                    amountLeft,
                )
            } else {
                "${eatenAmount.roundToInt()}/$goalAmount".plus(
                    stringResource(
                        id = R.string.food_tracker_home_macro_label_grams,
                    ),
                )
            }
            // The circle receives the rounded percentage and the nutrient's name resource.
            // hasAnimated is passed as a new true state on each composition, like the flag in the
            // header bar.
            PercentageCircle(
                modifier = Modifier
                    .alpha(alpha)
                    .clickable(interactionSource = interactionSource, indication = null) {
                        onMacroClick(macroDayValue)
                    }
                    .weight(1f),
                percentage = macroDayValue.percentage.roundToInt(),
                textRes = macroDayValue.nutrient.nameResId,
                colorRes = color,
                hasAnimated = mutableStateOf(true),
                showLabel = true,
                label = text,
            )
        }
    }
}

/**
 * This draws the compact collapsed view as one 40dp-tall row of square ring progress bars, one per
 * macro, with no labels and no click handling of its own.
 */
@Composable
private fun MiniMacroProgressCircles(
    modifier: Modifier = Modifier,
    macroValues: List<MacroDayValues>,
    isToday: Boolean,
) {
    Row(
        modifier =
            modifier
                .padding(horizontal = dimensionResource(id = R.dimen.spaceXXSmall))
                .height(40.dp),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spaceXXSmall)),
        verticalAlignment = Alignment.Top,
    ) {
        // Each ring runs its own progress animation toward its rounded percentage, with a duration
        // taken from progressAnimationDuration.
        macroValues.forEach { macroDayValue ->
            val percentage = macroDayValue.percentage.roundToInt()
            // Colour is chosen the same way as in the full circles, so the collapsed and expanded
            // views match.
            val color = if (isToday) R.color.component_cta_alt2_default else macroDayValue.nutrient.colorResId()
            // Animate percentages for showing the bars appearing.
            val animationPlayed = mutableStateOf(true)
            // The arguments are the same as the header bar's animation, so rings and bar move at
            // comparable, percentage-based speeds.
            val animatedProgress = animateProgressAsState(
                animationPlayed,
                percentage,
                progressAnimationDuration(percentage),
                100,
                LinearEasing,
            )
            // The percentage is scaled to a fraction for the ring, for example 45 becomes 0.45.
            val progress = animatedProgress.value.safeDivide(100f)
            // aspectRatio(1f) keeps each ring square inside the 40dp-high row, and the 8dp stroke
            // is drawn over the surface-container track.
            RoundedCircularProgressBar(
                modifier = Modifier.aspectRatio(1f),
                progress = progress,
                progressColor = colorResource(id = color),
                trackColor = colorResource(id = R.color.component_surface_container_default),
                strokeWidth = 8.dp,
            )
        }
    }
}
