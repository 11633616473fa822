/*
 * Shows the food diary home screen: a top bar, an optional nutrition header and a horizontal pager
 * with one page per day index, all driven by FoodHomeViewModel. The pager reports its current and
 * composed pages to the view model through setPageToLoad and onPageLoaded. The view model sends
 * back one-shot requests, goToPage and shouldScrollToTop, which are cleared once consumed. Each
 * page's LazyListState is kept in a map keyed by page index. That map is shared by the header
 * elevation, the scroll-to-top effect and the pages themselves.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel
import velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodDayNutritionHeader

@Composable
internal fun FoodHomeDiaryScreen(
    viewModel: FoodHomeViewModel,
    imageLoader: ImageLoader,
    pullToRefreshState: PullToRefreshState,
    onRefresh: () -> Unit
) {
    // The effects below are keyed on fields of this state, so they rerun only when those fields
    // change.
    val uiState = viewModel.collectState()

    // Starting at index 500 of 1000 lets the user swipe 500 pages back and 499 forward. Only the
    // raw index is ever passed to the view model.
    val pagerState = rememberPagerState(
        initialPage = 500,
        pageCount = { 1000 }
    )

    // This is a plain map held by remember, so writing to it never triggers recomposition. Entries
    // are never removed, so it grows by one for each distinct page composed.
    val lazyListStates = remember { mutableMapOf<Int, LazyListState>() }

    // This also runs on first composition with page 500, so the view model learns the starting
    // page.
    LaunchedEffect(pagerState.currentPage) {
        viewModel.setPageToLoad(pagerState.currentPage)
    }

    // On first composition goToPage is usually null, so this only clears. Clearing afterwards lets
    // a later request for the same page change the key again. scrollToPage jumps without
    // animation.
    LaunchedEffect(uiState.goToPage) {
        uiState.goToPage?.let {
            pagerState.scrollToPage(it)
        }
        viewModel.clearGoToPage()
    }

    // animateScrollToItem suspends until the animation ends, so the flag is cleared afterwards. If
    // the current page has no list state yet, nothing scrolls but the flag is still cleared.
    LaunchedEffect(uiState.shouldScrollToTop) {
        if (uiState.shouldScrollToTop) {
            lazyListStates[pagerState.currentPage]?.animateScrollToItem(0)
            viewModel.clearScrollToTop()
        }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {
                    if (uiState.isInSelectionMode) {
                        // In selection mode the title acts as a select-all toggle. Its label shows
                        // "all" when isAllSelected is true and "selected" otherwise.
                        Text(
                            text = if (uiState.isAllSelected) stringResource(R.string.all) else stringResource(R.string.selected),
                            style = virtuagymTypography().bodyLarge,
                            fontWeight = FontWeight.SemiBold,
                            color = colorResource(R.color.body_gray),
                            modifier = Modifier.clickable {
                                viewModel.toggleSelectAllItems()
                            }
                        )
                    } else {
                        Text(
                            text = viewModel.getDiaryStringForDate(uiState.selectedDate),
                            style = virtuagymTypography().displayMedium,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start,
                            maxLines = 1
                        )
                    }
                },
                actions = {
                    if (uiState.isInSelectionMode) {
                        // In selection mode this button calls clearSelection.
                        TextButton(
                            onClick = { viewModel.clearSelection() }
                        ) {
                            Text(
                                text = "Select",
                                style = virtuagymTypography().bodyLarge,
                                fontWeight = FontWeight.Bold,
                                color = colorResource(R.color.green)
                            )
                        }
                    } else {
                        // Outside selection mode the actions open the date range picker, the diary
                        // date picker sheet and the barcode scanner. Color.Unspecified keeps each
                        // drawable's own colors.
                        IconButton(onClick = { viewModel.openDateRangePicker() }) {
                            Icon(
                                painter = painterResource(R.drawable.component_foodtracker_ic_appbar_grocery_calendar),
                                contentDescription = null,
                                tint = Color.Unspecified
                            )
                        }
                        IconButton(onClick = {
                            viewModel.showBottomSheet(FoodHomeViewModel.BottomSheetType.DIARY_DATE_PICKER)
                        }
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.component_foodtracker_ic_appbar_diary_calendar),
                                contentDescription = null,
                                tint = Color.Unspecified
                            )
                        }
                        IconButton(onClick = {
                            viewModel.openBarcodeScanner()
                        }
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.component_foodtracker_ic_appbar_barcode),
                                contentDescription = null,
                                tint = Color.Unspecified
                            )
                        }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(R.color.default_background)
                )
            )
        },
        containerColor = colorResource(R.color.default_background)
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .background(colorResource(R.color.default_background)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header and its elevating Surface are composed only while getDiaryStateForToday
            // returns non-null.
            viewModel.getDiaryStateForToday()?.let { diaryDayState ->

                // Elevate the header once the current page's list is scrolled
                val elevation by remember {
                    // This recomputes when currentPage or the found list's offset changes. For
                    // example, an offset of 12 px gives 4.dp and an offset of 0 gives 0.dp. Only
                    // the offset inside the first visible item is checked, so a list resting
                    // exactly on an item boundary also gives 0.dp.
                    derivedStateOf {
                        val currentListState = lazyListStates[pagerState.currentPage]
                        if ((currentListState?.firstVisibleItemScrollOffset ?: 0) > 0) 4.dp else 0.dp
                    }
                }

                Surface(
                    shadowElevation = elevation,
                    color = MaterialTheme.colorScheme.surface
                ) {
                    FoodDayNutritionHeader(
                        modifier = Modifier
                            .background(color = MaterialTheme.colorScheme.background)
                            .padding(
                                vertical = dimensionResource(R.dimen.metric_padding),
                                horizontal = 0.dp
                            ),
                        foodDiaryDayItem = diaryDayState.foodDiaryDayItem,
                        viewModel = viewModel
                    )
                }
            }
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // Swiping is disabled in selection mode so the day cannot change while items are
                // selected. The programmatic scrollToPage above still works.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    userScrollEnabled = !uiState.isInSelectionMode
                ) { page ->
                    LaunchedEffect(page) {
                        // This fires for every page the pager composes, which can include a
                        // neighbour during a swipe, and again if a page leaves and re-enters
                        // composition.
                        viewModel.onPageLoaded(page)
                    }

                    // A page that re-enters composition reuses its stored state, so its scroll
                    // position is kept. The header and scroll-to-top code look it up by the same
                    // index.
                    val listState = lazyListStates.getOrPut(page) {
                        rememberLazyListState()
                    }

                    // All pages share one pullToRefreshState and forward refreshes to the caller's
                    // onRefresh. index is the raw pager index.
                    FoodHomeDiaryDayPage(
                        viewModel = viewModel,
                        imageLoader = imageLoader,
                        listState = listState,
                        pullToRefreshState = pullToRefreshState,
                        onRefresh = { onRefresh() },
                        index = page
                    )
                }
            }
        }
    }
}
