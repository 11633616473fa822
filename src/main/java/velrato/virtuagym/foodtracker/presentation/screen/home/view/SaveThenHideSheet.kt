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
        // E runs before hide, so the sheet stays visible until E returns; hide then finishes
        // before k0.
        model.E(timestamp)
        state.hide()
        model.k0()
    }
}
