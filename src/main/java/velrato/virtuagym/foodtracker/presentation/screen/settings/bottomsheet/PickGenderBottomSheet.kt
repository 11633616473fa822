/*
 * Lists the view model's genders as localized labels in a single-choice bottom sheet and passes
 * the tapped gender to setGender. The selected row is found by matching the current gender's label
 * text against the list.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.bottomsheet

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import velrato.android.compose.bottomsheet.SingleChoiceBottomSheetContent
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel

@Composable
fun PickGenderBottomSheet(
    viewModel: SettingsViewModel,
    bottomSheetState: SheetState,
) {
    val state = viewModel.state()
    val checkboxItems = viewModel.genders.map { stringResource(it.nameResId) }

    // If two genders resolve to the same text, the first match wins. selectedPosition maps back
    // through genders because the map keeps its order.
    SingleChoiceBottomSheetContent(bottomSheetState, R.string.your_gender, checkboxItems, selectedIndex = checkboxItems.indexOf(stringResource(state.gender.nameResId)), onItemClicked = { selectedPosition ->
        viewModel.setGender(viewModel.genders[selectedPosition])
    })
}
