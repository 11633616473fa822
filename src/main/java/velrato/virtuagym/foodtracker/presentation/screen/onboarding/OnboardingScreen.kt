/*
 * Shows the onboarding as a pager that always follows the view model's current page, with a
 * progress bar above it, a next button below it and the food database language sheet on top, plus
 * the loading screen that comes after it. Every page change goes through
 * OnboardingViewModel.setCurrentPage: the next button and the back key both call it, and an effect
 * scrolls the pager to match, since the user cannot swipe. From the last page the button opens the
 * "loading" route, which after a short wait replaces the whole onboarding with "result". The order
 * of Page.entries sets the page order, the progress and the back steps.
 */
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)

package velrato.virtuagym.foodtracker.presentation.screen.onboarding

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController
import velrato.android.compose.button.RoundedActionButton
import velrato.android.compose.extensions.testTag
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingViewModel
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingViewModel.Page
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.page.FoodDatabaseLanguageBottomSheetContent
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.page.OnboardingFoodDatabaseLanguagePage
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.page.OnboardingFreeTimePage
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.page.OnboardingGenderPage
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.page.OnboardingHeightPage
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.page.OnboardingNamePage
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.page.OnboardingTargetWeightPage
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.page.OnboardingWeightPage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The onboarding's questions, one page each; the button goes on once the page is answered, and
 * after the last page the food plan is made.
 */
@Composable
fun OnboardingScreen(
    viewModel: OnboardingViewModel,
    navController: NavHostController,
    becomeProController: BecomeProController,
    navigator: Navigator,
) {
    val state = viewModel.collectState()
    val pages = Page.entries
    // The page count comes from the enum, so a new Page also adds a pager page; the when below
    // then needs a branch for it.
    val pagerState = rememberPagerState { pages.size }
    val scope = rememberCoroutineScope()
    // One FocusRequester is handed to the name, height and target weight pages.
    val focusRequester = remember { FocusRequester() }
    val sheetState = rememberModalBottomSheetState()

    // Keyed on the page, so it runs each time the view model moves to another page; a newer change
    // cancels an animation that is still running.
    LaunchedEffect(state.currentPage) {
        pagerState.animateScrollToPage(state.currentPage.ordinal)
    }
    // Enabled only after the first page, so on NAME the back key gets its usual handling;
    // otherwise it steps one page back, e.g. from HEIGHT (ordinal 2) to GENDER.
    BackHandler(enabled = state.currentPage.ordinal > 0) {
        viewModel.setCurrentPage(pages[state.currentPage.ordinal - 1])
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.background)),
        verticalArrangement = Arrangement.Top,
    ) {
        // Counts the shown page from one: with seven pages, NAME fills 1/7 (about 0.14) and
        // FOOD_DATABASE_LANGUAGE fills the whole bar.
        LinearProgressIndicator(
            progress = { (state.currentPage.ordinal + 1f) / pages.size },
            modifier = Modifier.fillMaxWidth(),
        )
        // Swiping is off, so the shown page changes only through the state and the effect above,
        // and canContinue cannot be bypassed.
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = false,
            modifier = Modifier.weight(1f),
        ) { index ->
            when (pages[index]) {
                Page.NAME -> OnboardingNamePage(viewModel, focusRequester)
                Page.GENDER -> OnboardingGenderPage(viewModel)
                Page.HEIGHT -> OnboardingHeightPage(viewModel, focusRequester)
                Page.WEIGHT -> OnboardingWeightPage(viewModel)
                Page.TARGET_WEIGHT -> OnboardingTargetWeightPage(viewModel, focusRequester)
                Page.FREE_TIME -> OnboardingFreeTimePage(viewModel)
                Page.FOOD_DATABASE_LANGUAGE -> OnboardingFoodDatabaseLanguagePage(viewModel)
            }
        }
        // The button is enabled by canContinue for the page in the state, e.g. it stays off on
        // NAME while the name is blank.
        RoundedActionButton(
            modifier = Modifier
                .testTag("onboarding_next")
                .padding(dimensionResource(R.dimen.padding_medium))
                .fillMaxWidth(),
            enabled = viewModel.canContinue(),
            textResId = R.string.next_page_button,
            containerColor = colorResource(id = R.color.brand),
        ) {
            // After the last index (6 of 7) there is no page left, so the plan is made and the
            // loading route is opened instead.
            val next = state.currentPage.ordinal + 1
            if (next < pages.size) {
                viewModel.setCurrentPage(pages[next])
            } else {
                viewModel.generateFoodPlan()
                navController.navigate("loading")
            }
        }
    }

    // The sheet shows only while the flag and the LANGUAGE kind are both set; hideBottomSheet
    // clears both, so a dismiss by swipe or outside tap removes it from composition.
    if (state.isBottomSheetVisible && state.bottomSheetState == OnboardingViewModel.BottomSheetState.LANGUAGE) {
        ModalBottomSheet(sheetState = sheetState, onDismissRequest = { viewModel.hideBottomSheet() }) {
            FoodDatabaseLanguageBottomSheetContent(viewModel, state, sheetState, scope)
        }
    }
}

/**
 * Shown while the plan is put together, then the result.
 */
@Composable
fun OnboardingLoadingScreen(viewModel: OnboardingViewModel, navController: NavHostController) {
    // Enabled with an empty action, so the back key does nothing while loading.
    BackHandler(enabled = true) {}
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.background)),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
            Text(text = stringResource(R.string.loading), modifier = Modifier.padding(dimensionResource(R.dimen.padding_medium)))
        }
    }
    // Runs once when the screen enters composition; after LOADING_MILLIS (1.5 s) it opens "result"
    // and pops "onboarding" and everything above it, loading included, so back from the result
    // cannot return here. Leaving the screen earlier cancels both the wait and the move.
    LaunchedEffect(Unit) {
        delay(LOADING_MILLIS)
        navController.navigate("result") { popUpTo("onboarding") { inclusive = true } }
    }
}

private const val LOADING_MILLIS = 1500L
