/*
 * Closes the bottom sheet, then asks the model to import diary entries for a start and end
 * timestamp.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.material3.SheetState
import velrato.android.common.structure.data.unit.Timestamp
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeGroceriesViewModel

internal suspend fun hideSheetAndImportDiary(
    sheetState: SheetState,
    model: FoodHomeGroceriesViewModel,
    startTimestamp: Timestamp,
    endTimestamp: Timestamp,
) {
    sheetState.hide()
    model.hideBottomSheet()
    // No ordering check happens here; both timestamps go to the model exactly as given.
    model.importDiary(startTimestamp, endTimestamp)
}
