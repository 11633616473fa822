package velrato.virtuagym.foodtracker.presentation.screen.home.view

import androidx.compose.material3.SheetState
import velrato.android.common.structure.data.unit.Timestamp
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel

private class HideSheetThenSaveAndDismiss(
    private val state: SheetState,
    private val model: FoodHomeViewModel,
    private val timestamp: Timestamp,
    private val secondTimestamp: Timestamp,
) {
    suspend fun run() {
        // Hides first, then k0, then n0 with both timestamps, so n0 runs after the sheet has
        // closed.
        state.hide()
        model.k0()
        model.n0(timestamp, secondTimestamp)
    }
}
