/*
 * Draws one page of the food search pager. FoodListPage reads the view model state and the page's
 * items, then either shows the item list with a footer and paged loading, or falls back to
 * EmptyState. Two effects tie the page to the pager: one loads items when the page becomes
 * visible, the other reports whether the list is scrolled. EmptyState picks a message and footer
 * per page. FoodListAddFooter is the shared full-width text button that both paths use to create a
 * food or a meal.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.compose.emptystate.BrandedEmptyState
import velrato.android.compose.extensions.OnBottomReached
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.components.FoodEmptyState
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.components.FoodItemList
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodListState
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodListViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * bottomPadding is in pixels and only reaches EmptyState. The list path sizes its bottom spacing
 * from dimension resources instead.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FoodListPage(
    pagerState: PagerState,
    page: FoodListViewModel.Page,
    viewModel: FoodListViewModel,
    imageLoader: ImageLoader,
    bottomPadding: Int = 0,
) {
    // All flags below are recomputed from this snapshot on every composition, so a state change in
    // the view model updates them together.
    val foodListState = viewModel.collectState()
    // Remembered per page, so each pager page keeps its own scroll position, and OnBottomReached
    // watches only this page's list.
    val listState = rememberLazyListState()
    // This scope is cancelled when this page leaves composition, which stops any load still
    // running in it.
    val coroutineScope = rememberCoroutineScope()
    // Read on every composition, not remembered, so the list and the empty check follow the view
    // model directly.
    val items = viewModel.getItemsForPage(page)

    // A non-pro user on FAVORITES always gets the upsell empty state, even when favorite items
    // exist.
    val showEmptyState = page == FoodListViewModel.Page.FAVORITES && !foodListState.isUserPro
    // Compares the page shown by the pager with this page, so the effects below act only for the
    // visible page. Every page of the pager composes FoodListPage, but only one should load or
    // report scrolling.
    val isCurrentPage = foodListState.foodListPages[pagerState.currentPage] == page
    // The add button needs a query of at least 3 characters, all remote items loaded, the ALL page
    // selected and no connection error. For example, "ap" never shows it, and "app" shows it once
    // loading has finished.
    val showAddButton = foodListState.hasLoadedAllRemoteItems &&
        foodListState.selectedPage == FoodListViewModel.Page.ALL &&
        !foodListState.shouldShowInternetConnectionError &&
        foodListState.searchQuery.length >= 3

    // Keyed only on isCurrentPage, so a page loads when it becomes the visible pager page, not on
    // every recomposition. It loads only if the page has no items yet or a search query is active,
    // so an already filled page is not fetched again on plain swipes.
    LaunchedEffect(key1 = isCurrentPage) {
        // The load is launched in coroutineScope rather than run in the effect's own coroutine.
        // That way it keeps running when isCurrentPage flips and the effect restarts, and stops
        // only when the page leaves composition.
        if (isCurrentPage && (items.isEmpty() || foodListState.searchQuery.isNotBlank())) {
            coroutineScope.launch {
                viewModel.loadItemsForPage(page)
            }
        }
    }

    // Restarts when scrolling starts or stops, or when this page becomes current or stops being
    // current. The scrolled flag is then set from the offset within the first visible item only. A
    // list scrolled by exactly whole items reports false.
    LaunchedEffect(
        listState.isScrollInProgress,
        isCurrentPage,
    ) {
        // A hidden page never reports, so it cannot overwrite the value set by the visible page.
        if (isCurrentPage) {
            viewModel.setScrolled(
                listState.run {
                    firstVisibleItemScrollOffset > 0
                },
            )
        }
    }

    // With no items the EmptyState branch runs even while loading. EmptyState then draws a blank
    // box until loading ends.
    if (items.isNotEmpty() && !showEmptyState) {
        // The add button wins over the connection error footer. The two are only both true if
        // shouldShowInternetConnectionError is false, since showAddButton already requires it to
        // be false.
        val footer: (@Composable () -> Unit)? = when {
            showAddButton -> {
                {
                    FoodListAddFooter(stringResource(R.string.nutrition_add_foods_search_button)) {
                        viewModel.goToCreateFood()
                    }
                }
            }

            // Called during composition; it returns the lambda that FoodItemList draws later as
            // its footer.
            foodListState.shouldShowInternetConnectionError -> noInternetConnectionFooter()

            else -> null
        }
        // A tapped card opens that food's detail through the view model.
        FoodItemList(
            foodItems = items,
            listState = listState,
            imageLoader = imageLoader,
            onCardClicked = { foodItem -> viewModel.openFoodDetail(foodItem) },
            bottomSpacing = if (foodListState.shouldShowAds) {
                // With ads shown, one section padding is added to the large item height. If those
                // dimensions were 72dp and 16dp, the spacing would be 88dp rather than 72dp.
                dimensionResource(R.dimen.component_listitem_large) +
                    dimensionResource(R.dimen.component_section_padding)
            } else {
                dimensionResource(R.dimen.component_listitem_large)
            },
            bottomContent = footer,
        )

        // Loads more foods when the list is scrolled near its end.
        listState.OnBottomReached(6) {
            // Each trigger launches a new job in the page scope. Nothing here waits for or cancels
            // an earlier load.
            coroutineScope.launch {
                viewModel.loadMoreRemoteItems()
            }
        }
    } else {
        // Everything the empty view needs is passed in, including showAddButton, so EmptyState
        // recomputes none of the flags itself.
        EmptyState(
            state = foodListState,
            page = page,
            scope = coroutineScope,
            viewModel = viewModel,
            pagerState = pagerState,
            showAddButton = showAddButton,
            bottomPadding = bottomPadding,
        )
    }
}

/**
 * Returns the lambda rather than drawing the content, so it can be passed as the list footer.
 */
@Composable
private fun noInternetConnectionFooter(): @Composable () -> Unit {
    return {
        FoodEmptyState(
            modifier = Modifier.imePadding(),
            description = stringResource(id = R.string.nointernet_empty_state_subtitle),
        )
    }
}

/**
 * Shared by the list footer and by the empty states of MEALS and ALL. The click goes straight to
 * TextButton, with the title bold and centred.
 */
@Composable
fun FoodListAddFooter(title: String, clickAction: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        TextButton(
            onClick = clickAction,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.component_default_padding),
                    end = dimensionResource(R.dimen.component_default_padding),
                    top = dimensionResource(R.dimen.component_section_padding_half),
                    bottom = 0.dp,
                ),
        ) {
            Text(
                text = title,
                color = colorResource(id = R.color.ui_01),
                textAlign = TextAlign.Center,
                style = virtuagymTypography.bodyMedium.copy(fontWeight = FontWeight.Bold),
            )
        }
    }
}

/**
 * Draws nothing while loading. Otherwise it picks a message and an optional footer by page and
 * shows them through FoodEmptyState, while FAVORITES draws a BrandedEmptyState itself instead.
 */
@Composable
private fun EmptyState(
    state: FoodListState,
    page: FoodListViewModel.Page,
    scope: CoroutineScope,
    viewModel: FoodListViewModel,
    pagerState: PagerState,
    showAddButton: Boolean,
    bottomPadding: Int = 0,
) {
    // bottomPadding is in pixels. Half of it is converted to dp, so the empty state sits centred
    // in the space above the bottom bar rather than fully clear of it. Negative input is clamped
    // to 0 below.
    val bottomDp = with(LocalDensity.current) {
        (bottomPadding / 2).toDp()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                bottom = bottomDp.coerceAtLeast(0.dp),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // No empty state is shown while loading, so the box stays blank.
        if (!state.isLoading) {
            // This is the default message. The page branch below may replace it, and only pages
            // that set a footer display it.
            var message = when {
                // The connection error text is only ever shown on ALL, the one listed page that
                // keeps this default message, since MINE and MEALS replace it.
                state.shouldShowInternetConnectionError -> R.string.nointernet_empty_state_subtitle
                else -> R.string.error_meal_creation_something_went_wrong
            }
            // A null footer skips FoodEmptyState entirely, and the FAVORITES branch leaves it
            // null.
            var footer: (@Composable () -> Unit)? = null
            when (page) {
                FoodListViewModel.Page.MINE -> {
                    message = R.string.my_foods_empty_message
                    // An empty lambda rather than null, so MINE still shows its message, with
                    // nothing drawn below it.
                    footer = {}
                }

                FoodListViewModel.Page.MEALS -> {
                    message = R.string.meal_list_empty_state_subtitle
                    footer = {
                        FoodListAddFooter(stringResource(R.string.new_meal_title)) {
                            // At click time this reads the query from the state this page was last
                            // composed with and passes it to goToCreateMeal.
                            scope.launch {
                                viewModel.goToCreateMeal(state.searchQuery)
                            }
                        }
                    }
                }

                FoodListViewModel.Page.FAVORITES -> {
                    if (state.isUserPro) {
                        // Read only inside this branch, so the foreground image follows the system
                        // theme: the fire icon in dark mode, the strong icon otherwise.
                        val nightMode = isSystemInDarkTheme()
                        val drawable = if (nightMode) {
                            R.drawable.ic_start_fire
                        } else {
                            R.drawable.ic_start_strong
                        }
                        // A blank query means the user has no favorites, so the plain empty state
                        // is shown. Otherwise the search found nothing, and a button offers the
                        // ALL page.
                        if (state.searchQuery.isBlank()) {
                            BrandedEmptyState(
                                description = stringResource(id = R.string.favorites_foods_empty_subtitle),
                                foregroundImage = drawable,
                                backgroundImage = R.drawable.pic_green_blob,
                                backgroundTint = colorResource(id = R.color.ui_01),
                            )
                        } else {
                            // scrollToPage jumps straight to the target page without animation.
                            BrandedEmptyState(
                                description = stringResource(id = R.string.error_meal_creation_something_went_wrong),
                                foregroundImage = drawable,
                                backgroundImage = R.drawable.pic_green_blob,
                                backgroundTint = colorResource(id = R.color.ui_01),
                                buttonText = R.string.favorites_empty_state_cta_see_all_foods,
                                buttonColor = colorResource(id = R.color.ui_01),
                                onButtonClick = {
                                    scope.launch {
                                        // indexOf returns -1 if ALL is not among the pages. That
                                        // value is passed to scrollToPage as is.
                                        pagerState.scrollToPage(
                                            state.foodListPages.indexOf(FoodListViewModel.Page.ALL),
                                        )
                                    }
                                },
                            )
                        }
                    } else {
                        // Non-pro users get this upsell whatever the query. Its button only calls
                        // showMessageRes and does not move the pager.
                        BrandedEmptyState(
                            title = stringResource(id = R.string.simple_work_hard_get_rewarded),
                            description = stringResource(id = R.string.favorites_foods_list_empty_state_pro_cta_title),
                            buttonText = R.string.brand_pro_button_label,
                            buttonColor = colorResource(id = R.color.ui_01),
                            foregroundImage = R.drawable.ic_tab_strong,
                            backgroundImage = R.drawable.pic_orange_blob,
                            backgroundTint = colorResource(id = R.color.ui_01),
                            onButtonClick = {
                                viewModel.showMessageRes()
                            },
                        )
                    }
                }

                FoodListViewModel.Page.ALL -> {
                    // The footer lambda draws the add button only when showAddButton is true.
                    // Otherwise it draws nothing, leaving just the message.
                    footer = {
                        if (showAddButton) {
                            // This assignment runs inside the footer lambda during composition,
                            // after the FoodEmptyState message argument was already read at the
                            // call below. It does not change the message shown in the same pass.
                            message = R.string.error_meal_creation_something_went_wrong
                            // Same create-food action as the list footer in FoodListPage, so both
                            // paths open the same creation flow.
                            FoodListAddFooter(stringResource(R.string.nutrition_add_foods_search_button)) {
                                viewModel.goToCreateFood()
                            }
                        }
                    }
                }
            }

            // Only pages that set a footer reach FoodEmptyState. MINE sets an empty footer so its
            // message is shown, while non-loading FAVORITES draws its own BrandedEmptyState and
            // does not show FoodEmptyState here. On ALL the footer lambda is always set, even when
            // showAddButton is false, so FoodEmptyState is still shown.
            footer?.let { f ->
                FoodEmptyState(
                    modifier = Modifier.imePadding(),
                    description = stringResource(message),
                    content = f,
                )
            }
        }
    }
}
