/*
 * Closes the bottom sheet, then clears the model's selected item.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.material3.SheetState
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeGroceriesViewModel

internal suspend fun hideSheetAndClearSelection(
    sheetState: SheetState,
    model: FoodHomeGroceriesViewModel,
) {
    sheetState.hide()
    model.hideBottomSheet()
    // Passing null clears the selection, and only after the sheet is gone.
    model.selectItem(null)
}
