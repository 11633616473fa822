/*
 * Renders every food item at once in a plain Column, with no lazy composition and no scroll state.
 * Cards are enabled only when onItemClick is provided. Each card's click goes through
 * notifyItemClick, and onRemove is passed to the card as its action callback. Spacers of the 8dp
 * dimension pad the list above and below.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem

@Composable
fun FoodItemStaticList(
    foodItems: List<FoodBrowserItem>,
    imageLoader: ImageLoader,
    onItemClick: ((FoodBrowserItem) -> Unit)? = null,
    onRemove: ((FoodBrowserItem) -> Unit)? = null,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .animateContentSize(),
    ) {
        Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_8dp)))
        // A new click lambda is built for each item on every recomposition, capturing that item
        // for the callback.
        foodItems.forEach { foodItem ->
            val onNotifyItemClick = { notifyItemClick(onItemClick, foodItem) }
            FoodItemCard(
                foodBrowserItem = foodItem,
                imageLoader = imageLoader,
                enabled = onItemClick != null,
                onActionClick = onRemove,
                onClick = onNotifyItemClick,
            )
        }
        Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_8dp)))
    }
}

private fun notifyItemClick(
    onItemClick: ((FoodBrowserItem) -> Unit)?,
    foodItem: FoodBrowserItem,
) {
    // When onItemClick is null the click does nothing, which matches the card being disabled in
    // that case.
    onItemClick?.invoke(foodItem)
}
