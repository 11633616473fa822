/*
 * Renders one diary day as a scrollable list inside a pull-to-refresh box, with everything drawn
 * from a single read of the view model state. The day at the given position is split by eat time
 * into a header with a calorie summary and a card of that eat time's items. A daily tip or an
 * empty-day message follows, then trailing space. Header clicks, item clicks and selections, and
 * tip dismissals all go back to the view model. The list and pull-to-refresh states come from the
 * caller, so scroll position lives outside this composable.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.compose.pulltorefresh.PullToRefreshBoxWithHideableIndicator
import velrato.virtuagym.foodtracker.structure.data.EatTime
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.components.FoodDiaryDailyTip
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.components.FoodDiaryEatTimeHeader
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.components.FoodInstanceListCard
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel

import kotlin.math.roundToInt

/**
 * Composable for a single diary day page with pull-to-refresh.
 * [index] is the position of the shown day in the state's days.
 */
@Composable
fun FoodHomeDiaryDayPage(
    viewModel: FoodHomeViewModel,
    imageLoader: ImageLoader,
    listState: LazyListState,
    pullToRefreshState: PullToRefreshState,
    onRefresh: () -> Unit,
    index: Int,
) {
    // Every value used below comes from this state object.
    val state = viewModel.collectState()

    // The spinner follows the diary loading flag, not a local flag, so it stays visible until the
    // view model reports that loading has ended.
    PullToRefreshBoxWithHideableIndicator(
        pullToRefreshState = pullToRefreshState,
        isRefreshing = state.isLoadingDiary,
        onRefresh = { onRefresh() },
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .animateContentSize(),
                state = listState,
            ) {
                // When this lookup yields null, the list gets no items at all, not even the bottom
                // spacer.
                val dayDiary = state.days[index]
                if (dayDiary != null) {
                    // Computed before the items are grouped; it is used only when there is no
                    // daily tip.
                    val showEmptyState = dayDiary.foodItems.isEmpty()

                    // Show food diary items grouped by eat time
                    if (dayDiary.foodItems.isNotEmpty()) {
                        // Sections follow the declaration order of EatTime, not the order of the
                        // food items, and each eat time that has items adds two list items: a
                        // header and a card.
                        EatTime.entries.forEach { eatTime ->
                            val prioritizedItems = dayDiary.foodItems.filter { it.eatTime == eatTime }

                            // Eat times with no items get neither a header nor a card.
                            if (prioritizedItems.isNotEmpty()) {
                                // Eat Time Header with kcal badge
                                item {
                                    // The kcal entry is matched by technical value. If none
                                    // matches, this header item draws nothing, but the card below
                                    // is still shown.
                                    val kcalData = dayDiary.eatTimeKcalValues
                                        .firstOrNull { it.eatTimeTechnicalValue == eatTime.technicalValue }

                                    if (kcalData != null) {
                                        // The amount is rounded before formatting: for example,
                                        // 412.6 kcal at 25% passes 413 to the calorie string, and
                                        // " (25%)" is appended to it.
                                        val kcalText = "${stringResource(velrato.android.foodtracker.R.string.calorie_amount, kcalData.nutrientAmount.roundToInt())} (${kcalData.nutrientPercentageOfDay}%)"

                                        // The header is read-only while items are being selected.
                                        FoodDiaryEatTimeHeader(
                                            eatTime = eatTime,
                                            nutrientValueText = kcalText,
                                            colorResId = kcalData.textColorResId,
                                            onEatTimeClick = { eatTime -> viewModel.openEatTime(eatTime) },
                                            isReadOnly = state.isInSelectionMode,
                                        )
                                    }
                                }

                                // Food diary card with the items of this eat time
                                item {
                                    // In selection mode a click toggles the item's selection;
                                    // otherwise it opens the detail. The action callback toggles
                                    // the selection in either mode.
                                    FoodInstanceListCard(
                                        foodItems = prioritizedItems,
                                        imageLoader = imageLoader,
                                        extras = state.selectedFoodItems,
                                        onItemClick = {
                                            if (state.isInSelectionMode) viewModel.toggleFoodItemSelection(it) else viewModel.openFoodDetail(it)
                                        },
                                        onItemAction = { viewModel.toggleFoodItemSelection(it) },
                                        isEnabled = true,
                                    )
                                }
                            }
                        }
                    }

                    // Daily tip card (if available) - show below food items, otherwise the empty state
                    if (dayDiary.dailyTip != null) {
                        // The tip is shown whether or not the day has items, and it takes the
                        // place of the empty-day message.
                        item {
                            FoodDiaryDailyTip(
                                dailyTip = dayDiary.dailyTip,
                                onDismissAction = { viewModel.dismissDayTip(index) },
                            )
                        }
                    } else if (showEmptyState) {
                        // Shown only when the day has no items and no tip.
                        item {
                            Text(
                                text = stringResource(velrato.android.foodtracker.R.string.food_diary_empty_day),
                                textAlign = TextAlign.Center,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }

                    // Bottom spacing
                    item {
                        // Adds 80dp of space after the last card or message.
                        Spacer(modifier = Modifier.height(80.dp))
                    }
                }
            }
        },
    )
}
