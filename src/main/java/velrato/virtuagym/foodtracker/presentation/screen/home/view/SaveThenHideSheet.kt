package velrato.virtuagym.foodtracker.presentation.screen.home.view

import androidx.compose.material3.SheetState
import velrato.android.common.structure.data.unit.Timestamp
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel

private class SaveThenHideSheet(
    private val model: FoodHomeViewModel,
    private val timestamp: Timestamp,
    private val state: SheetState,
) {
    suspend fun run() {
        // duplicateSelectedItemsToDate runs before hide, so the sheet stays visible until duplicateSelectedItemsToDate returns; hide then finishes
        // before hideBottomSheet.
        model.duplicateSelectedItemsToDate(timestamp)
        state.hide()
        model.hideBottomSheet()
    }
}

suspend fun duplicateToDate(model: FoodHomeViewModel, date: Timestamp, state: SheetState) = SaveThenHideSheet(model, date, state).run()
