/*
 * Models the UI state of the groceries section of the food home screen as one data class. It holds
 * the loading flag, bottom sheet and dialog modes, the displayed rows and the raw list data behind
 * them, animation targets and snackbar data.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model

import velrato.android.common.structure.data.unit.Timestamp
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryDisplayItem
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryItem
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryList
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryListItem
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeGroceriesViewModel.BottomSheetState
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeGroceriesViewModel.DialogState

/**
 * Only isLoading, groceryDisplayItems, groceryListLastUpdate and shouldShowPurchasedItems lack
 * defaults, so callers must always pass them. The five var fields can be changed on an existing
 * instance without copy(), and copies share the same list references. lastDeletedItemAndIndex
 * pairs a display row with its list item and an Int index.
 */
data class FoodHomeGroceriesState(
    val isLoading: Boolean,
    val isBottomSheetVisible: Boolean = false,
    val bottomSheetState: BottomSheetState = BottomSheetState.NONE,
    val dialogState: DialogState = DialogState.NONE,
    val errorMessage: Int? = null,
    val isImportEnabled: Boolean = true,
    val shouldEnableImportAnimation: Boolean = false,
    val groceryDisplayItems: List<GroceryDisplayItem>,
    val groceryListLastUpdate: Timestamp,
    val selectedItem: GroceryDisplayItem? = null,
    val groceryList: GroceryList? = null,
    val groceryListItems: List<GroceryListItem>? = null,
    val groceryItems: List<GroceryItem>? = null,
    val shouldShowPurchasedItems: Boolean,
    var groceryListItemUniqueIdsToAnimate: List<String>? = ArrayList(),
    var itemsToAnimateCheckInteraction: List<GroceryDisplayItem>? = null,
    var itemsToAnimateDeleteInteraction: List<GroceryDisplayItem>? = null,
    var itemsToAnimateFilterInteraction: List<GroceryDisplayItem>? = null,
    var isCheckboxEnabled: Boolean = true,
    val isShowSnackbar: Boolean = false,
    val lastDeletedItemAndIndex: Triple<GroceryDisplayItem, GroceryListItem, Int>? = null,
    val snackbarTriggerKey: String = "",
) {
    companion object {
        /**
         * Starts idle with no rows and a Timestamp.EMPTY update time. Purchased items are shown,
         * and all omitted fields take their declared defaults, such as no dialog and an enabled
         * checkbox.
         */
        val EMPTY = FoodHomeGroceriesState(
            isLoading = false,
            isBottomSheetVisible = false,
            bottomSheetState = BottomSheetState.NONE,
            errorMessage = null,
            isImportEnabled = true,
            groceryDisplayItems = emptyList(),
            groceryListLastUpdate = Timestamp.EMPTY,
            selectedItem = null,
            groceryList = null,
            groceryListItems = null,
            groceryItems = null,
            shouldShowPurchasedItems = true
        )
    }
}
