/*
 * Shows a language picker bottom sheet that marks the view model's current language within the
 * given list and caps the sheet's height relative to the screen.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.bottomsheet

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import velrato.android.compose.bottomsheet.SingleChoiceBottomSheetContent
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel

@Composable
fun LanguageBottomSheet(
    bottomSheetState: SheetState,
    viewModel: SettingsViewModel,
    sortedLanguages: List<String>,
    onDismissRequest: () -> Unit,
    onItemClicked: (Int) -> Unit
) {
    // Exact string match on the current language's code, so this is -1 when that code is missing
    // from the list.
    val currentLanguageIndex = sortedLanguages.indexOf(viewModel.currentLanguage.language)
    // Three quarters of the screen height, e.g. an 800dp-tall screen gives a 600dp cap.
    val sheetHeight = LocalConfiguration.current.screenHeightDp.dp * 0.75f
    SingleChoiceBottomSheetContent(
        sheetState = bottomSheetState,
        titleRes = R.string.change_language,
        itemNames = sortedLanguages,
        selectedIndex = currentLanguageIndex,
        maxHeight = sheetHeight,
        onDismiss = onDismissRequest,
        onItemClicked = onItemClicked
    )
}
