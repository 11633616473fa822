/*
 * Shows a food plan's details (calories, diet name and description, and carbohydrate, protein and
 * fat shares) from the state that the view model exposes, and reloads the plan each time the
 * screen resumes. A dialog appears over the screen while the state's set-by-coach flag is on. The
 * top bar's buttons hand edit taps to the view model and close the host activity on back. The
 * content column and the top bar share one scroll state. A remembered visibility flag that a
 * LaunchedEffect flips after the first composition makes the three macro bars animate from their
 * starting value once.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodplan.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import velrato.android.common.extensions.calculateProgress
import velrato.android.compose.dialog.BrandAwareAlertDialog
import velrato.android.compose.extensions.OnLifecycleEvent
import velrato.android.compose.extensions.animateProgressAsState
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.topbar.VgTopAppBar
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanDetailViewModel
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.page.DietMacroInfo
import velrato.virtuagym.foodtracker.presentation.widget.admob.model.AdmobAdvertisement
import velrato.virtuagym.foodtracker.presentation.widget.admob.view.FoodAdView
import velrato.virtuagym.foodtracker.presentation.widget.foodplan.FoodPlanWidget
import kotlinx.coroutines.launch

@Composable
fun FoodPlanDetailScreen(
    viewModel: FoodPlanDetailViewModel,
) {
    val state = viewModel.state()
    // Shared with the column's verticalScroll so the top bar can read how far the content has
    // scrolled.
    val scrollState = rememberScrollState()
    val getCoroutineScope = rememberCoroutineScope()
    // The cast throws ClassCastException if this screen is hosted by any other activity; the
    // activity is needed only so back navigation can call finish().
    val context = LocalContext.current as FoodPlanDetailActivity
    // Runs on every resume, including the first, so the plan is reloaded after returning from edit
    // or settings screens; the coroutine scope is tied to this composition, so a refresh still
    // running is cancelled when the screen leaves composition.
    OnLifecycleEvent(
        Lifecycle.Event.ON_RESUME,
        action = { event: Lifecycle.Event ->
            getCoroutineScope.launch { viewModel.refreshFoodPlanData() }
        }
    )

    if (state.showSetByCoachDialog) {
        // Shown only while the state flag is set. The right button opens the plan settings before
        // it hides the dialog; dismissing only hides it, and both paths clear the flag through the
        // view model.
        BrandAwareAlertDialog(
            dialogMainComponent = {
                Text(text = stringResource(id = R.string.settings_set_by_coach))
            },
            onRightButtonClicked = {
                viewModel.openFoodPlanSettings()
                viewModel.hideSetByCoachDialog()
            },
            confirmLabelResId = R.string.settings,
            onDismissButtonClicked = viewModel::hideSetByCoachDialog,
        )
    }
    // The top bar is elevated only when scrollState.value is above 0, so it lies flat at the top
    // and gains a shadow after the content scrolls by any amount.
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            val showTopBarShadow = scrollState.value > 0
            VgTopAppBar(
                title = stringResource(id = R.string.food_plan),
                elevated = showTopBarShadow,
                onBackNavigationButtonClicked = { context.finish() },
                actions = {
                    IconButton(
                        onClick = viewModel::onEditPlanClicked,
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_edit),
                            contentDescription = stringResource(id = R.string.food_edit_plan),
                        )
                    }
                },
            )
        },
        containerColor = colorResource(id = R.color.backgroundContainer),
        floatingActionButton = {
            if (state.showAds) {
                // The ad fills the Scaffold's floating-action-button slot, centred over the bottom
                // of the content, and keeps at least the ad tile height.
                FoodAdView(
                    AdmobAdvertisement.FOOD_PLAN,
                    modifier = Modifier.heightIn(min = dimensionResource(id = R.dimen.ad_tile_height))
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .navigationBarsPadding()
                .padding(contentPadding)
                .padding(
                    horizontal = dimensionResource(id = R.dimen.length_24dp),
                    vertical = dimensionResource(id = R.dimen.length_16dp),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The plan is read from state on each recomposition, so a refreshed plan redraws the
            // widget, the texts and the macro targets below.
            val foodPlan = state.plan
            val foodPlanDietMacros = foodPlan.diet
            FoodPlanWidget(
                plan = state.plan,
                planStartWeight = state.startingWeight,
                userWeight = state.userWeight,
                showAction = false,
            )
            // Calories are shown as the raw number; the unit comes from the text right below.
            Text(
                modifier = Modifier.padding(top = 18.dp),
                text = foodPlan.calories.toString(),
                color = colorResource(id = R.color.textPrimary),
                fontWeight = FontWeight.Bold,
                style = virtuagymTypography().headlineLarge.copy(
                    fontSize = 32.sp
                )
            )
            Text(
                text = stringResource(id = R.string.kcal_day),
                color = colorResource(id = R.color.textSecondary),
                style = virtuagymTypography().bodyMedium,
            )
            Text(
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.length_24dp)),
                text = foodPlanDietMacros.name,
                color = colorResource(id = R.color.textSupporting),
                fontWeight = FontWeight.Bold,
                style = virtuagymTypography().bodyLarge,
            )
            Text(
                modifier = Modifier.padding(
                    bottom = dimensionResource(
                        id = R.dimen.length_24dp
                    )
                ),
                text = foodPlanDietMacros.description,
                color = colorResource(id = R.color.textSecondary),
                style = virtuagymTypography().bodySmall,
            )

            // animate the macro progress bars on start
            val isVisible: MutableState<Boolean> = remember {
                // Remembered, so it starts false only on the first composition of this column; the
                // bars are first laid out with the flag off, and the effect further down switches
                // it on.
                mutableStateOf(false)
            }

            // All three bars use the same visibility flag and an 800 ms duration, so they animate
            // together.
            val carbsProgress = animateProgressAsState(
                isVisible = isVisible,
                targetValue = calculateProgress(
                    foodPlanDietMacros.carb,
                    100f
                ),
                durationMillis = 800,
            )

            val proteinProgress = animateProgressAsState(
                isVisible = isVisible,
                targetValue = calculateProgress(
                    foodPlanDietMacros.protein,
                    100f
                ),
                durationMillis = 800,
            )

            val fatProgress = animateProgressAsState(
                isVisible = isVisible,
                targetValue = calculateProgress(
                    foodPlanDietMacros.fat,
                    100f
                ),
                durationMillis = 800,
            )

            // toInt truncates the percentage while the bar uses the unrounded value, so the shown
            // numbers may not add up to 100: shares of 33.4, 33.3 and 33.3 display as 33, 33 and
            // 33.
            DietMacroInfo(
                percent = foodPlanDietMacros.carb.toInt(),
                progress = carbsProgress.value,
                titleRes = R.string.carbohydrates_natural,
                subtitleRes = R.string.carbohydrates_describe,
                colorRes = R.color.infoCarbs,
            )

            DietMacroInfo(
                percent = foodPlanDietMacros.protein.toInt(),
                progress = proteinProgress.value,
                titleRes = R.string.protein,
                subtitleRes = R.string.protein_describe,
                colorRes = R.color.infoProtein
            )

            DietMacroInfo(
                percent = foodPlanDietMacros.fat.toInt(),
                progress = fatProgress.value,
                titleRes = R.string.total_fat,
                subtitleRes = R.string.fat_describe,
                colorRes = R.color.infoFat
            )

            // On the first composition the key is true and the effect sets the flag, which starts
            // the animations. The next recomposition changes the key to false, so the effect
            // launches once more and writes true again. The value does not change, so nothing else
            // happens after that.
            LaunchedEffect(!isVisible.value) {
                isVisible.value = true
            }

            if (state.showAds) {
                // Only when an ad covers the bottom of the screen: the extra 64 dp lets the last
                // macro row scroll clear of it.
                Spacer(
                    Modifier.height(64.dp)
                )
            }
        }
    }
}
