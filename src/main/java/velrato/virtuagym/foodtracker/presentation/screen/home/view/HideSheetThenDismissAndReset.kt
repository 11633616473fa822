package velrato.virtuagym.foodtracker.presentation.screen.home.view

import androidx.compose.material3.SheetState
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel

private class HideSheetThenDismissAndReset(
    private val state: SheetState,
    private val model: FoodHomeViewModel,
) {
    suspend fun run() {
        // Waits for the sheet to finish hiding before k0 and then a0 run, in that order.
        state.hide()
        model.k0()
        model.a0()
    }
}
