/*
 * Immutable snapshot of the grocery search screen: the query, loading, bottom-sheet and dialog
 * flags, an optional Int error message, the selected item and several grocery collections. Each
 * change is made by copying the data class into a new state.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model

import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryDisplayItem
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryItem
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryList
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryListItem

data class FoodGrocerySearchState(
    val searchQuery: String = "",
    val isLoading: Boolean = false,
    val isBottomSheetVisible: Boolean = false,
    val bottomSheetState: FoodGrocerySearchViewModel.BottomSheetState = FoodGrocerySearchViewModel.BottomSheetState.NONE,
    val dialogState: FoodGrocerySearchViewModel.DialogState = FoodGrocerySearchViewModel.DialogState.NONE,
    val errorMessage: Int? = null,
    val selectedItem: GroceryDisplayItem? = null,
    val groceryList: GroceryList? = null,
    val groceryItems: List<GroceryItem> = emptyList(),
    val groceryListItems: List<GroceryListItem> = emptyList(),
    val groceryDisplayItems: List<GroceryDisplayItem> = emptyList(),
    val shouldShowUnusedItems: Boolean = false
) {
    companion object {
        /**
         * Shared default instance with every field at its default: an empty query, bottom sheet
         * and dialog at NONE, no selection and empty lists. Every property is a val, so one
         * instance can be shared.
         */
        val empty: FoodGrocerySearchState = FoodGrocerySearchState()
    }
}
