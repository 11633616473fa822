/*
 * Supplies the food detail top bar's favorite, cart and options buttons, in that order, as a
 * RowScope extension so they sit inside the caller's row. The favorite flag only chooses which
 * icon is drawn, while every click is forwarded to the view model. The favorite and cart clicks
 * pass through private helpers that hide the soft keyboard before calling the model, but the
 * options button only asks the model to show the options bottom sheet. The instance keeps its flag
 * in a private val, so a changed favorite status is drawn only by a newly built instance.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.FoodDetailState
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDetailViewModel

internal class FoodDetailTopBarActions(
    private val isFavorite: Boolean,
    private val keyboardController: SoftwareKeyboardController?,
    private val model: FoodDetailViewModel,
) {
    @Composable
    fun RowScope.TopBarActions() {
        IconButton(
            onClick = { toggleFavorite(keyboardController, model) },
        ) {
            Icon(
                painter = painterResource(
                    id = if (isFavorite) {
                        R.drawable.ic_poc_selector_favorite_selected
                    } else {
                        R.drawable.ic_poc_selector_favorite_empty
                    }
                ),
                contentDescription = "favorite_action",
                tint = colorResource(
                    id = magnitude.android.foundation.compose.R.color.colorPrimary
                ),
            )
        }

        IconButton(
            onClick = { addToGroceries(keyboardController, model) },
        ) {
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_poc_selector_cart
                ),
                contentDescription = "cart_action"
            )
        }

        // The keyboard is left as it is here; the model decides how the options sheet appears.
        IconButton(
            onClick = {
                model.showBottomSheet(FoodDetailState.BottomSheetType.OPTIONS)
            },
        ) {
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_poc_options
                ),
                contentDescription = "options_action"
            )
        }
    }
}

/**
 * The safe call skips hiding when no keyboard controller is available, and the model is still
 * updated either way.
 */
private fun toggleFavorite(keyboardController: SoftwareKeyboardController?, model: FoodDetailViewModel) {
    keyboardController?.hide()
    model.toggleFavorite()
}

private fun addToGroceries(keyboardController: SoftwareKeyboardController?, model: FoodDetailViewModel) {
    keyboardController?.hide()
    model.addToGroceries()
}
