/*
 * Wraps one grocery item so that invoking the action asks the view model to reorder it.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryDisplayItem
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeGroceriesViewModel

class FoodHomeGroceriesSingleItemAction(
    private val model: FoodHomeGroceriesViewModel,
    private val item: GroceryDisplayItem,
) {
    suspend operator fun invoke() {
        // Wraps the item in a one-element list, since the model's reorder call takes a list.
        model.reorderCheckboxAnimationItems(listOf(item))
    }
}
