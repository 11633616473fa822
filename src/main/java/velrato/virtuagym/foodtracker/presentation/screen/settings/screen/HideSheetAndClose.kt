/*
 * Hides the sheet, waiting until SheetState.hide() finishes, and only then tells the view model to
 * close the bottom sheet.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel

@ExperimentalMaterial3Api
suspend fun hideSheetAndClose(
    state: SheetState,
    model: SettingsViewModel,
) {
    state.hide()
    model.closeBottomSheet()
}
