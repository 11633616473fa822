package velrato.virtuagym.foodtracker.presentation.screen.home.view

import androidx.compose.material3.SheetState
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel

private class HideSheetThenDismiss(
    private val state: SheetState,
    private val model: FoodHomeViewModel,
) {
    suspend fun run() {
        // SheetState.hide suspends until the hide animation ends, so k0 runs only after the sheet
        // is gone.
        state.hide()
        model.k0()
    }
}
