/*
 * Shows the last onboarding page: the generated plan's daily calories counting up, a card summing
 * up the food plan, and one row each for the protein, carb and fat shares of the diet.
 * OnboardingResultScreen reads the onboarding state from the view model and passes it to
 * FoodPlanCard, which formats the plan's date, calories and weight goal and hands them to
 * foodPlanCardConstraints for layout, while each macro row is drawn by DietMacroInfo. Both
 * foodPlan and diet in the state must be set before this page composes, because each is read with
 * !! and a null throws. The calorie count is triggered on the first composition, the macro rings
 * only once the user first scrolls. The bottom button reports the confirmed result to the view
 * model and then asks it to navigate on.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding.page

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.ui.draw.alpha
import androidx.constraintlayout.compose.ConstraintLayoutScope
import velrato.android.common.structure.domain.model.foodplan.Diet
import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.common.domain.conversion.DateFormatter.DateFormat
import velrato.android.common.extensions.formatDecimal
import velrato.android.common.extensions.toProgress
import velrato.android.compose.button.RoundedActionButton
import velrato.android.compose.extensions.animateFloatValue
import velrato.android.compose.extensions.animateIntValue
import velrato.android.compose.extensions.testTag
import velrato.android.compose.extensions.withBorder
import velrato.android.compose.progressbar.RoundedCircularProgressBar
import velrato.android.compose.theme.Typography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingActivity
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingState
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingViewModel
import velrato.virtuagym.foodtracker.presentation.widget.foodplan.getGoalTitleText

@Composable
fun OnboardingResultScreen(viewModel: OnboardingViewModel, navigator: Navigator) {
    val onboardingState = viewModel.collectState()
    val scrollState = rememberScrollState()
    // Because of the safe cast this is null when the hosting context is not an OnboardingActivity,
    // and that null is passed on to navigateNext as it is.
    val onboardingActivity = LocalContext.current as? OnboardingActivity
    // Holds all system-bar insets despite its name: its top value pads the content below the top
    // bar, and its bottom value is added to the button's padding further down.
    val topSafeDrawingPadding = WindowInsets.systemBars.asPaddingValues()

    // Remembered so it survives recompositions; it starts false and the LaunchedEffect below
    // switches it to true, which is the change the calorie animation is driven by.
    val animateCalories = remember {
        mutableStateOf(false)
    }

    // Back navigation is disabled on this screen
    BackHandler(enabled = true) {
    }

    // Throws a NullPointerException if the state has no food plan yet.
    val dietResultStateValue = onboardingState.foodPlan!!
    // The result is a State read during composition, so each new animated value recomposes the
    // calorie Text below.
    val calorieValue = animateCalories.animateIntValue(
        dietResultStateValue.calories,
        1200,
        500,
        easing = LinearOutSlowInEasing
    )

    // Keyed on a constant, so it runs once when the screen enters composition and is never
    // restarted by later recompositions.
    LaunchedEffect(key1 = true) {
        animateCalories.value = true
    }

    // The scrolling column and the button are siblings in this Box, so the button stays fixed at
    // the bottom edge while the content scrolls beneath it.
    Box(
        modifier = Modifier
            .background(colorResource(id = R.color.background))
            .padding(top = topSafeDrawingPadding.calculateTopPadding())
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.testTag("onboarding_title_result")
                    .align(Alignment.CenterHorizontally)
                    .padding(top = dimensionResource(R.dimen.padding_big))
                    .fillMaxWidth(),
                text = stringResource(id = R.string.plan_ready_title),
                style = Typography.displayMedium,
                fontWeight = FontWeight.SemiBold,
                color = colorResource(id = R.color.text_primary),
                textAlign = TextAlign.Center
            )

            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .fillMaxWidth(fraction = .75f)
                    .padding(
                        top = dimensionResource(R.dimen.padding_medium),
                        bottom = dimensionResource(R.dimen.padding_medium)
                    ),
                text = stringResource(id = R.string.plan_ready_subtitle),
                style = Typography.bodyMedium,
                color = colorResource(id = R.color.text_secondary),
                textAlign = TextAlign.Center
            )

            // The count is shown as at least 1: an animated value of 0 is displayed as "1", while
            // 1850 shows as "1850".
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .padding(
                        top = dimensionResource(R.dimen.padding_big)
                    ),
                text = calorieValue.value.coerceAtLeast(1).toString(),
                style = Typography.displaySmall.copy(
                    fontSize = 48.sp
                ),
                color = colorResource(id = R.color.text_highlight),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .padding(bottom = dimensionResource(id = R.dimen.padding_big)),
                text = stringResource(id = R.string.kcal_vs_day),
                style = Typography.bodyMedium,
                color = colorResource(id = R.color.text_secondary),
                textAlign = TextAlign.Center
            )

            // Gets the whole state rather than the plan alone, since the card also needs the diet
            // and both weights.
            FoodPlanCard(
                state = onboardingState,
                modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium))
            )

            // Throws if the state has no diet yet, the same precondition as foodPlan above.
            val dietResultState = onboardingState.diet!!
            // Set to true at most once and never reset, so once the macro animations start they
            // are not reversed.
            val areCardsVisible = remember { mutableStateOf(false) }
            // Start the macro animations once the user scrolls
            LaunchedEffect(scrollState.isScrollInProgress) {
                // The effect restarts each time scrolling starts or stops; this check lets the
                // first scroll flip the flag and leaves every later restart with nothing to do.
                if (!areCardsVisible.value && (scrollState.isScrollInProgress)) {
                    areCardsVisible.value = true
                }
            }

            // The rings get each share through toProgress against 100, while the labels use the
            // raw share truncated by toInt, so a share of 29.7 reads "29%".
            val proteinProgressFull = dietResultState.protein.toProgress(100F)
            val carbsProgressFull = dietResultState.carb.toProgress(100F)
            val fatProgressFull = dietResultState.fat.toProgress(100F)
            // All three rings read the same flag, so they start together on the first scroll and
            // each runs with the same 800 argument.
            val proteinProgress = areCardsVisible.animateFloatValue(proteinProgressFull, 800)
            val carbsProgress = areCardsVisible.animateFloatValue(carbsProgressFull, 800)
            val fatProgress = areCardsVisible.animateFloatValue(fatProgressFull, 800)

            Column(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium))
            ) {
                // The three rows differ only in share, ring progress, texts and ring colour; carbs
                // and fat use their own subtitle strings.
                DietMacroInfo(
                    percent = dietResultState.protein.toInt(),
                    progress = proteinProgress.value,
                    titleRes = R.string.protein_label,
                    subtitleRes = R.string.macro_percentage,
                    colorRes = R.color.dietResultCardProteinProgress,
                )

                DietMacroInfo(
                    percent = dietResultState.carb.toInt(),
                    progress = carbsProgress.value,
                    titleRes = R.string.carbs_label,
                    subtitleRes = R.string.total_macro_percentage,
                    colorRes = R.color.dietResultCardCarbsProgress,
                )

                DietMacroInfo(
                    percent = dietResultState.fat.toInt(),
                    progress = fatProgress.value,
                    titleRes = R.string.fat_label,
                    subtitleRes = R.string.fat_macro_percentage,
                    colorRes = R.color.dietResultCardFatProgress
                )
            }

            // The button is drawn over the column, so this spacer adds scrollable room after the
            // last macro row.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_huge)))
        }

        // The vertical padding also applies above the button, and its bottom part includes the
        // system-bar inset; on click the result is confirmed with the view model before navigation
        // is requested.
        RoundedActionButton(
            modifier = Modifier
                .testTag("onboarding_next")
                .align(Alignment.BottomCenter)
                .padding(
                    horizontal = dimensionResource(R.dimen.padding_large),
                    vertical = dimensionResource(R.dimen.padding_extra_small) + topSafeDrawingPadding.calculateBottomPadding()
                )
                .fillMaxWidth(),
            textResId = R.string.let_s_go_now,
            containerColor = colorResource(id = R.color.brand),
            onClick = {
                viewModel.onResultConfirmed()
                viewModel.navigateNext(
                    navigator = navigator,
                    onboardingActivity = onboardingActivity
                )
            }
        )
    }
}

@Composable
fun FoodPlanCard(state: OnboardingState, modifier: Modifier) {
    // Remembered so one formatter instance is reused across recompositions instead of being built
    // on every pass.
    val dateFormatter = remember { DateFormatter() }
    // Both reads throw if the state lacks a diet or a food plan, so the card has the same
    // precondition as the screen.
    val dietResult = state.diet!!
    val generatedFoodPlan = state.foodPlan!!
    // The plan's start date is formatted with the _1_JAN_1970 pattern and then placed into the
    // title string as its format argument.
    val dateString = dateFormatter.format(
        DateFormat._1_JAN_1970,
        generatedFoodPlan.startDate
    )
    val planTitle = stringResource(id = R.string.food_plan_title, dateString)
    // Passed down already formatted, so the layout only joins it with its label and the " kcal"
    // suffix.
    val calorieGoal = generatedFoodPlan.calories.formatDecimal()

    // Built from the current and goal weights, so the goal line follows the state rather than the
    // plan.
    val planGoalText = getGoalTitleText(state.currentWeight, state.goalWeight)
    // The height follows the width through the 1.75 ratio: a card 350dp wide is 200dp tall.
    Card(
        modifier = modifier
            .testTag("onboarding_plan_card")
            .fillMaxWidth()
            .aspectRatio(1.75f),
        shape = RoundedCornerShape(dimensionResource(R.dimen.rounded_corner_card)),
        colors = CardDefaults.cardColors(
            containerColor = colorResource(id = R.color.brand)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(id = R.dimen.card_elevation)
        )
    ) {
        // Padded only at the start and top, so the texts anchored to the parent's bottom sit on
        // the card's lower edge apart from their own padding.
        ConstraintLayout(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.padding_medium),
                    top = 8.dp
                )
                .fillMaxSize()
        ) {
            foodPlanCardConstraints(
                onboardingState = state,
                planTitle = planTitle,
                dietResult = dietResult,
                calorieGoal = calorieGoal,
                planGoalText = planGoalText
            )
        }
    }
}

/**
 * Draws one macro row: an 80dp card holding the percent label inside a ring filled to progress,
 * then the title and subtitle beside it, with the ring coloured by colorRes.
 */
@Composable
fun DietMacroInfo(
    percent: Int,
    progress: Float,
    titleRes: Int,
    subtitleRes: Int,
    colorRes: Int
) {
    Row(
        modifier = Modifier.padding(
            vertical = dimensionResource(id = R.dimen.padding_extra_small)
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Fixed at 80dp, so the ring inside is the same size for every macro whatever its share.
        Card(
            modifier = Modifier
                .size(80.dp)
                .withBorder(border = 2.dp),
            shape = RoundedCornerShape(dimensionResource(R.dimen.padding_medium)),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(id = R.color.grey_2)
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = dimensionResource(id = R.dimen.card_elevation)
            )
        ) {
            // The Box draws its children in order, so the progress ring is drawn over the percent
            // label and both are centred.
            Box(modifier = Modifier) {
                // Kept as a Float and turned into dp where it is used, giving an 8.dp stroke.
                val strokeWidth = 8f
                Text(
                    text = "$percent%",
                    modifier = Modifier.align(Alignment.Center),
                    style = Typography.bodyMedium,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(id = R.color.text_primary)
                )

                RoundedCircularProgressBar(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(dimensionResource(id = R.dimen.padding_extra_small))
                        .fillMaxSize(),
                    progress = progress,
                    progressColor = colorResource(id = colorRes),
                    trackColor = colorResource(id = R.color.grey_1),
                    strokeWidth = strokeWidth.dp
                )
            }
        }
        Column(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.padding_medium)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(
                    bottom = dimensionResource(id = R.dimen.padding_tiny)
                ),
                text = stringResource(id = titleRes),
                style = Typography.bodyLarge,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.text_primary)
            )
            // Limited to four lines so a long subtitle cannot grow the row without bound.
            Text(
                text = stringResource(id = subtitleRes),
                style = Typography.bodySmall,
                color = colorResource(id = R.color.text_secondary),
                maxLines = 4
            )
        }
    }
}

/**
 * The plan card's texts: the weight goal and the plan's title at the top, the diet, the energy
 * goal and the goal's name at the bottom.
 */
@Composable
fun ConstraintLayoutScope.foodPlanCardConstraints(
    onboardingState: OnboardingState,
    planTitle: String,
    dietResult: Diet,
    calorieGoal: String,
    planGoalText: String,
) {
    // Destructuring takes the first five references, and each one is bound to exactly one Text
    // below through constrainAs.
    val (header, body, diet, energy, goal) = createRefs()
    val textColor = colorResource(id = R.color.B1000alwayswhite)
    // The goal weight is shown as its formatted value, a space and the first letter form of its
    // unit; header and body are chained down from the card's top.
    Text(
        text = onboardingState.goalWeight.value.formatDecimal() + " " + onboardingState.goalWeight.unit.initial,
        style = Typography.displaySmall,
        fontWeight = FontWeight.Bold,
        color = textColor,
        modifier = Modifier.alpha(0.6f).constrainAs(header) { top.linkTo(parent.top) },
    )
    Text(
        text = planTitle,
        style = Typography.bodyMedium,
        color = textColor,
        modifier = Modifier.alpha(0.6f).constrainAs(body) { top.linkTo(header.bottom) },
    )
    // The bottom three texts stack upward: diet sits on the parent's bottom behind its own 8dp
    // padding, energy above diet and the goal above energy.
    Text(
        text = stringResource(id = R.string.diets) + ": " + dietResult.name,
        style = Typography.bodyMedium,
        fontWeight = FontWeight.SemiBold,
        color = textColor,
        modifier = Modifier.alpha(0.6f).padding(bottom = 8.dp).constrainAs(diet) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        },
    )
    // The "kcal" suffix is fixed here, so only the label text before it comes from resources.
    Text(
        text = stringResource(id = R.string.energy_goal) + ": " + calorieGoal + " kcal",
        style = Typography.bodyMedium,
        fontWeight = FontWeight.SemiBold,
        color = textColor,
        modifier = Modifier.alpha(0.6f).constrainAs(energy) {
            bottom.linkTo(diet.top)
            start.linkTo(parent.start)
        },
    )
    // Anchored to the energy line's top, so it moves up when the texts below it wrap onto more
    // lines.
    Text(
        text = planGoalText,
        style = Typography.bodyMedium,
        fontWeight = FontWeight.SemiBold,
        color = textColor,
        modifier = Modifier.alpha(0.6f).constrainAs(goal) {
            bottom.linkTo(energy.top)
            start.linkTo(parent.start)
        },
    )
}
