/*
 * Closes the groceries bottom sheet, then runs the chosen menu action on the model.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.material3.SheetState
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeGroceriesViewModel
import velrato.virtuagym.foodtracker.presentation.screen.home.view.grocery.GroceriesBottomSheetAction

internal suspend fun hideSheetAndApplyAction(
    sheetState: SheetState,
    model: FoodHomeGroceriesViewModel,
    action: GroceriesBottomSheetAction,
) {
    // hide suspends until the sheet has closed, so the model's sheet state is cleared and the
    // action applied only afterwards. If the coroutine is cancelled during hide, neither later
    // step runs.
    sheetState.hide()
    model.hideBottomSheet()

    when (action) {
        GroceriesBottomSheetAction.MARK_ALL_PURCHASED -> model.setAllCompleted()
        // SHOW_PURCHASED and HIDE_PURCHASED share one toggle call and differ only in the flag.
        GroceriesBottomSheetAction.SHOW_PURCHASED -> model.toggleShowPurchasedItems(true)
        GroceriesBottomSheetAction.HIDE_PURCHASED -> model.toggleShowPurchasedItems(false)
        GroceriesBottomSheetAction.REMOVE_PURCHASED_ITEMS -> model.removePurchasedItems()
        GroceriesBottomSheetAction.EMPTY_LIST -> model.emptyGroceryList()
    }
}
