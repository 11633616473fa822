/*
 * Applies the height unit chosen in a sheet, then hides the sheet and closes it in the view model.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel

@ExperimentalMaterial3Api
suspend fun selectHeightUnit(
    model: SettingsViewModel,
    index: Int,
    state: SheetState,
) {
    // index must be a valid position in heightUnits.
    model.changeHeightUnit(model.heightUnits[index])
    state.hide()
    model.closeBottomSheet()
}
