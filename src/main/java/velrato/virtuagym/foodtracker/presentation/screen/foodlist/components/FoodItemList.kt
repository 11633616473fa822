/*
 * Shows food items as a lazily composed, scrollable card list whose scroll position lives in a
 * LazyListState owned by the caller. FoodItemList sets up a full-size column that animates size
 * changes and hands item emission to populateList. populateList emits an empty leading item, then
 * one keyed card per food item, then a footer. The footer holds the optional bottomContent and a
 * bottom spacer. A tapped card reports its item through onCardClicked.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem

@Composable
fun FoodItemList(
    foodItems: List<FoodBrowserItem>,
    listState: LazyListState,
    imageLoader: ImageLoader,
    bottomSpacing: Dp = dimensionResource(R.dimen.padding_24dp),
    bottomContent: (@Composable () -> Unit)? = null,
    onCardClicked: (FoodBrowserItem) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .animateContentSize()
            .background(colorResource(R.color.C2)),
        state = listState,
    ) {
        populateList(foodItems, imageLoader, onCardClicked, bottomContent, bottomSpacing)
    }
}

@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.populateList(
    foodItems: List<FoodBrowserItem>,
    imageLoader: ImageLoader,
    onCardClicked: (FoodBrowserItem) -> Unit,
    bottomContent: (@Composable () -> Unit)?,
    bottomSpacing: Dp,
) {
    // Emits an empty first item that draws nothing, so index 0 of the lazy list is this
    // placeholder rather than the first food card.
    item { }
    // Keys each card by localFoodDefinitionId so Compose can match a card to its item when the
    // list changes. LazyColumn throws if two items share a key, so these ids must be unique within
    // foodItems.
    items(
        foodItems.size,
        key = { index -> foodItems[index].localFoodDefinitionId },
    ) { index ->
        val foodItem = foodItems[index]
        // Every card is enabled. animateItemPlacement moves a card to its new position over 500 ms
        // when the order changes.
        FoodItemCard(
            foodBrowserItem = foodItem,
            imageLoader = imageLoader,
            enabled = true,
            modifier =
                Modifier.animateItemPlacement(
                    tween(durationMillis = 500, easing = FastOutSlowInEasing),
                ),
            onClick = {
                onCardClicked(foodItem)
            },
        )
    }
    item {
        bottomContent?.invoke()
        // The spacer's height is the navigation bar inset plus bottomSpacing, so the last card and
        // the footer are not hidden behind the system bar.
        Spacer(modifier = Modifier.navigationBarsPadding().padding(top = bottomSpacing))
    }
}
