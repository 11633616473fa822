/*
 * Closes the bottom sheet, then writes a new amount and name to the model's selected item.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.material3.SheetState
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeGroceriesViewModel

internal suspend fun hideSheetAndUpdateSelectedItemData(
    sheetState: SheetState,
    model: FoodHomeGroceriesViewModel,
    amount: Double,
    name: String,
) {
    sheetState.hide()
    model.hideBottomSheet()
    // No item is passed in, so the update targets whichever item the model currently holds as
    // selected.
    model.updateSelectedItemData(amount, name)
}
