/*
 * Renders a food search screen: a search top bar with chip tabs, a horizontally paged list of food
 * pages, a floating add button with an optional ad above it, and two dialogs. User input flows out
 * through view-model calls such as updateSearchQuery, resetSearch, selectPage and goToCreateMeal,
 * and the returned state drives what is drawn. The pager state is shared by the chip tabs, the
 * pager and a page-change collector, so the view model hears about tab taps and swipes through
 * that one collector. A flag keeps early pager emissions from reaching selectPage until the
 * startup scroll to the preselected page begins.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Text
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.compose.dialog.BrandAwareAlertDialog
import velrato.android.compose.extensions.verticalSpacing
import velrato.android.compose.tabs.ChipTabs
import velrato.android.compose.tabs.TabItem
import velrato.android.compose.topbar.SearchBarTopBar
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.dialog.FoodListFirstSearchDialog
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodListState
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodListViewModel
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodListViewModel.Page
import velrato.virtuagym.foodtracker.presentation.widget.admob.model.AdmobAdvertisement
import velrato.virtuagym.foodtracker.presentation.widget.admob.view.FoodAdView

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Root composable of the screen. It is handed the view model, the image loader passed down to each
 * page, and the callback used by both the system back button and the top bar's navigation icon.
 */
@Composable
fun FoodListScreen(
    viewModel: FoodListViewModel,
    imageLoader: ImageLoader,
    onBackPressed: () -> Unit
) {
    // Every branch below reads this state: page list, selected page, dialog state, search query
    // and the ad and scroll flags.
    val state: FoodListState = viewModel.collectState()
    val coroutineScope = rememberCoroutineScope()
    // The page count lambda reads the page list size, so the pager follows the list when it
    // changes length.
    val pagerState = rememberPagerState(initialPage = 0) {
        state.foodListPages.size
    }
    val isOptionsMenuVisible = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    var tabsHeight by remember { mutableIntStateOf(0) }
    // Page changes are not reported until the preselected page has been scrolled to.
    var ignoreInitialPageChange by remember { mutableStateOf(true) }
    // Measured height of the whole top bar surface, handed to every FoodListPage.
    var headerHeight by remember { mutableIntStateOf(0) }

    BackHandler(onBack = onBackPressed)

    // snapshotFlow emits the current page at start and then only when it differs, and
    // collectLatest drops work for a page that has already been left. Swipes and tab taps
    // therefore both reach selectPage through this path.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collectLatest { page ->
            if (!ignoreInitialPageChange) {
                viewModel.selectPage(page)
            }
        }
    }

    LaunchedEffect(Unit) {
        viewModel.onScreenOpened()
    }

    // Keyed on a constant, so it runs once and reads allowCreateNewFood as captured in the first
    // composition; a later change to that flag does not call onCreateNewFoodAllowed again.
    LaunchedEffect(true) {
        if (state.allowCreateNewFood) {
            viewModel.onCreateNewFoodAllowed()
        }
    }

    LaunchedEffect(true) {
        // The flag is cleared before the scroll, so the page change that the scroll produces is
        // passed to selectPage. If the preselected index equals the current page, snapshotFlow
        // emits nothing new and selectPage is not called.
        ignoreInitialPageChange = false
        val index = state.foodListPages.indexOf(state.preselectedPage)
        pagerState.scrollToPage(index)
    }

    // The dialog stays composed for as long as the view model keeps this dialog state.
    if (state.dialogState == FoodListViewModel.DialogState.FIRST_SEARCH_LANGUAGE_NOTIFY) {
        FoodListFirstSearchDialog(viewModel, state.userContentLanguageCode)
    }

    Scaffold(
        floatingActionButton = {
            Column {
                // When ads are enabled, the ad sits above the button row inside the floating
                // action button slot.
                if (state.shouldShowAds) {
                    FoodAdView(
                        AdmobAdvertisement.FOOD_SEARCH,
                        Modifier
                            .padding(horizontal = dimensionResource(2131165292))
                            .heightIn(min = dimensionResource(2131165266))
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = verticalSpacing()),
                    horizontalArrangement = Arrangement.End
                ) {
                    // The add button appears on the MEALS and MINE pages. On exit it scales out
                    // while sliding down by half its own height.
                    AnimatedVisibility(
                        visible = listOf(Page.MEALS, Page.MINE).contains(state.selectedPage),
                        enter = scaleIn(),
                        exit = scaleOut() + slideOutVertically { it / 2 }
                    ) {
                        // On MINE, a tap opens the warning dialog instead of creating anything.
                        // The other visible case is MEALS, where the current search query is
                        // passed to goToCreateMeal inside a coroutine.
                        FloatingActionButton(
                            onClick = {
                                if (state.selectedPage == Page.MINE) {
                                    isOptionsMenuVisible.value = true
                                } else {
                                    coroutineScope.launch {
                                        viewModel.goToCreateMeal(state.searchQuery)
                                    }
                                }
                            },
                            modifier = Modifier
                                .padding(
                                    end = dimensionResource(R.dimen.spacing_xlarge)
                                ),
                            shape = CircleShape,
                            containerColor = colorResource(R.color.accent),
                            contentColor = Color.White
                        ) {
                            Icon(Icons.Filled.Add, contentDescription = null)
                        }
                    }
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        topBar = {
            Surface(
                modifier = Modifier
                    .shadow(if (state.isContentScrolled) 4.dp else 0.dp)
                    .onGloballyPositioned { coordinates ->
                        headerHeight = coordinates.size.height
                    }
            ) {
                Column(
                    modifier = Modifier.background(colorResource(R.color.background))
                ) {
                    SearchBarTopBar(
                        isEnabled = true,
                        searchIconRes = 2131231015,
                        onSearchChange = { searchQuery ->
                            viewModel.updateSearchQuery(searchQuery)
                        },
                        onClearClick = {
                            viewModel.resetSearch()
                            keyboardController?.hide()
                        },
                        onNavigationIconClicked = { onBackPressed() }
                    )
                    // With one page no tabs are drawn, matching the single-page branch further
                    // down that skips the pager.
                    if (state.foodListPages.size > 1) {
                        ChipTabs(
                            modifier = Modifier
                                .fillMaxWidth()
                                .onGloballyPositioned { layoutCoordinates ->
                                    tabsHeight = layoutCoordinates.size.height
                                }
                                .padding(
                                    bottom = 8.dp
                                ),
                            tabs = state.foodListPages.map { page ->
                                if (page.usesIcon) {
                                    TabItem.IconTab(painterResource(page.itemResId))
                                } else {
                                    TabItem.TextTab(stringResource(page.itemResId))
                                }
                            },
                            pagerState = pagerState,
                            selectedContainerColor = colorResource(R.color.accent),
                            onPageSelected = { tab ->
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(tab)
                                }
                            }
                        )
                    }
                }
            }
        },
        containerColor = colorResource(R.color.background)
    ) { paddingValues ->
        if (isOptionsMenuVisible.value) {
            // Hiding the dialog happens inside the launched coroutine, just before the animated
            // scroll. The pager move then reports ALL to selectPage through the collector.
            AddFoodWarningDialog {
                // Scroll to "All" page when confirming the warning dialog.
                coroutineScope.launch {
                    isOptionsMenuVisible.value = false
                    val index = state.foodListPages.indexOf(Page.ALL)
                    pagerState.animateScrollToPage(index)
                }
            }
        }
        // Only the top padding comes from the scaffold. The bottom is set to zero, so the list
        // runs down behind the floating button area.
        Column(
            Modifier
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = 0.dp
                )
                .fillMaxSize()
        ) {
            // A single page is drawn directly, still receiving the shared pager state, instead of
            // being wrapped in HorizontalPager.
            if (state.foodListPages.size == 1) {
                FoodListPage(pagerState, state.foodListPages[0], viewModel, imageLoader, headerHeight)
            } else {
                HorizontalPager(
                    state = pagerState
                ) { page ->
                    FoodListPage(pagerState, state.foodListPages[page], viewModel, imageLoader, headerHeight)
                }
            }
        }
    }
}

/**
 * Wraps the brand alert dialog with a single text body and a cancelable flag. The right button
 * runs onConfirmAction, which the screen uses to close the dialog and move to the ALL page.
 */
@Composable
fun AddFoodWarningDialog(onConfirmAction: () -> Unit) {
    BrandAwareAlertDialog(
        onRightButtonClicked = onConfirmAction,
        dialogMainComponent = { Text(text = stringResource(2131952724)) },
        isCancelable = true,
    )
}
