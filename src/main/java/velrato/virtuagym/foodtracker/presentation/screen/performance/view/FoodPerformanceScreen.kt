/*
 * Shows weekly food performance as a swipeable pager of 156 week pages under a top bar that closes
 * the hosting activity. Each page index gets one ScrollState kept in a remembered map, and the top
 * bar and the page both read that same instance. The bar's subtitle and elevation follow whichever
 * page the pager reports as current.
 */
package velrato.virtuagym.foodtracker.presentation.screen.performance.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import velrato.android.common.R as StringsR
import velrato.android.compose.R as FdsR
import velrato.android.compose.topbar.VgTopAppBar
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceViewModel

@Composable
internal fun FoodPerformanceScreen(
    viewModel: FoodPerformanceViewModel
) {
    val state = viewModel.collectState()

    // The hosting activity, used to close the screen
    val activity = LocalContext.current as FoodPerformanceActivity

    // Pager state with a fixed number of week pages
    val pagerState = rememberPagerState(
        pageCount = { 156 }
    )

    // Store all scroll states
    val scrollStates = remember { mutableMapOf<Int, ScrollState>() }

    // The subtitle comes from state.weekStates keyed by the current page index, and a missing
    // entry shows as an empty subtitle. The bar is elevated only while the current page is
    // scrolled, for example a value of 40 pixels on page 3 gives 40 > 0.
    Scaffold(
        modifier = Modifier
            .statusBarsPadding(),
        topBar = {
            val currentScrollState =
                scrollStates.getOrPut(pagerState.currentPage) { rememberScrollState() }
            val weekTitle = state.weekStates[pagerState.currentPage]?.title.orEmpty()
            val onClose = remember(activity) { { activity.finish() } }
            VgTopAppBar(
                title = stringResource(StringsR.string.macro_performance),
                subtitle = weekTitle,
                elevated = currentScrollState.value > 0,
                navigationIconRes = FdsR.drawable.ic_close,
                onBackNavigationButtonClicked = onClose
            )
        },
        containerColor = colorResource(FdsR.color.screen_bg_light)
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding)
        ) {
            // With reverseLayout, page 0 is placed at the end of the row, so higher week indices
            // sit beyond it in the opposite direction from a normal pager.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                userScrollEnabled = true,
                reverseLayout = true
            ) { weekNumber ->
                // Notify the view model that this page is shown
                LaunchedEffect(weekNumber) {
                    // Keyed on the page index, this runs again whenever a page re-enters
                    // composition, including neighbours composed during a swipe.
                    viewModel.onPageLoaded(weekNumber)
                }
                // Only the page the pager currently reports gets scanRendered set to true.
                FoodPerformanceWeekPage(
                    viewModel,
                    scrollState = scrollStates.getOrPut(weekNumber) { rememberScrollState() },
                    weekIdx = weekNumber,
                    scanRendered = weekNumber == pagerState.currentPage
                )
            }
        }
    }
}
