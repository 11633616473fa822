package velrato.virtuagym.foodtracker.presentation.screen.home.view

import androidx.compose.material3.SheetState
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel

private class HideSheetThenDismissAndReset(
    private val state: SheetState,
    private val model: FoodHomeViewModel,
) {
    suspend fun run() {
        // Waits for the sheet to finish hiding before hideBottomSheet and then clearSelection run, in that order.
        state.hide()
        model.hideBottomSheet()
        model.clearSelection()
    }
}

suspend fun confirmGroceriesPromotion(state: SheetState, model: FoodHomeViewModel) = HideSheetThenDismissAndReset(state, model).run()
