/*
 * Applies the chosen food language, then hides the sheet and closes it in the view model.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel

@ExperimentalMaterial3Api
suspend fun selectLanguageAndClose(
    model: SettingsViewModel,
    languageNames: List<String>,
    index: Int,
    languageCodes: List<String>,
    state: SheetState,
) {
    // The two lists are parallel: index picks a matching name and code and must be valid in both.
    model.changeFoodLanguage(
        languageNames[index],
        languageCodes[index],
    )
    state.hide()
    model.closeBottomSheet()
}
