/*
 * Animates the bottom sheet closed, then clears the model's sheet state, with no further action.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.material3.SheetState
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeGroceriesViewModel

internal suspend fun hideSheet(
    sheetState: SheetState,
    model: FoodHomeGroceriesViewModel,
) {
    sheetState.hide()
    model.hideBottomSheet()
}
