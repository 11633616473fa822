/*
 * Forwards a checkbox change on a grocery item to the model, which decides the item's new
 * completed state.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryDisplayItem
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeGroceriesViewModel

internal suspend fun toggleGroceryItemChecked(model: FoodHomeGroceriesViewModel, item: GroceryDisplayItem) {
    model.checkboxChangeItemCompleted(item)
}
