/*
 * Forwards a swiped grocery item to the model unchanged, with no sheet handling.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryDisplayItem
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeGroceriesViewModel

internal suspend fun onGroceryItemSwiped(model: FoodHomeGroceriesViewModel, item: GroceryDisplayItem) {
    model.onItemSwipedToChange(item)
}
