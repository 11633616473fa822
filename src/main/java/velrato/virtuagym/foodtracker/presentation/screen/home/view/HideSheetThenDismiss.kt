package velrato.virtuagym.foodtracker.presentation.screen.home.view

import androidx.compose.material3.SheetState
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel

private class HideSheetThenDismiss(
    private val state: SheetState,
    private val model: FoodHomeViewModel,
) {
    suspend fun run() {
        // SheetState.hide suspends until the hide animation ends, so hideBottomSheet runs only after the sheet
        // is gone.
        state.hide()
        model.hideBottomSheet()
    }
}

suspend fun refreshAfterDatePick(state: SheetState, model: FoodHomeViewModel) = HideSheetThenDismiss(state, model).run()
