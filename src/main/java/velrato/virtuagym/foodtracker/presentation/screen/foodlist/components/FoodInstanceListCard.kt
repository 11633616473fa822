/*
 * Draws a list of food items as rows inside one rounded, elevated card, with a thin divider
 * between neighboring rows. Each row gets the same image loader, nutrient, extras and enabled
 * flag. The row's click and long-click callbacks go straight to onItemClick and onItemAction. The
 * card fills the available width, minus small outer padding.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem

@Composable
internal fun FoodInstanceListCard(
    modifier: Modifier = Modifier,
    foodItems: List<FoodBrowserItem>,
    imageLoader: ImageLoader,
    nutrient: MacroNutrient? = null,
    extras: List<FoodBrowserItem> = emptyList(),
    isEnabled: Boolean,
    onItemClick: (FoodBrowserItem) -> Unit = { },
    onItemAction: (FoodBrowserItem) -> Unit = { },
    showActions: Boolean = true
) {
    // The corner radius and the elevation both come from dimension resources, so theme dimensions
    // control the card's look.
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.spacing_table_cell))
    val elevation = CardDefaults.cardElevation(
        defaultElevation = dimensionResource(id = R.dimen.card_elevation)
    )
    // fillMaxWidth comes before padding, so the padding is taken out of the full width and narrows
    // the card; the top gap uses spacing_nano while the other sides use spacing_pico.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.spacing_pico),
                top = dimensionResource(id = R.dimen.spacing_nano),
                end = dimensionResource(id = R.dimen.spacing_pico),
                bottom = dimensionResource(id = R.dimen.spacing_pico)
            ),
        shape = shape,
        elevation = elevation
    ) {
        // Rows are drawn in list order, and each row is aligned to the start edge.
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            // Every row receives the same nutrient and extras (its selected items), and isEnabled
            // is passed on as clickEnabled.
            foodItems.forEachIndexed { index, foodItem ->
                FoodInstanceRow(
                    foodBrowserItem = foodItem,
                    imageLoader = imageLoader,
                    clickEnabled = isEnabled,
                    nutrient = nutrient,
                    selectedItems = extras,
                    onCardClicked = onItemClick,
                    onLongClick = onItemAction
                )
                // This test passes for every row except the last, so dividers appear only between
                // rows. For example, with three items a divider follows index 0 and index 1 but
                // not index 2, and an empty list leaves the card empty.
                if (foodItems.size > index + 1) {
                    // Each divider spans the full card width and uses the grey_bumble_30 color.
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(id = R.color.grey_bumble_30)
                    )
                }
            }
        }
    }
}
