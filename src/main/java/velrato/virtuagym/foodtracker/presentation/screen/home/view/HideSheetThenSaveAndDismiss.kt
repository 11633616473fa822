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
        // Hides first, then hideBottomSheet, then importDiary with both timestamps, so importDiary runs after the sheet has
        // closed.
        state.hide()
        model.hideBottomSheet()
        model.importDiary(timestamp, secondTimestamp)
    }
}

suspend fun applyDateRange(state: SheetState, model: FoodHomeViewModel, fromDate: Timestamp, untilDate: Timestamp) =
    HideSheetThenSaveAndDismiss(state, model, fromDate, untilDate).run()
