/*
 * Offers the view model's weight units as a single-choice bottom sheet and sends the tapped unit
 * to changeWeightUnit. The current unit is marked by matching its localized label against the
 * listed labels.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.bottomsheet

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import velrato.android.compose.bottomsheet.SingleChoiceBottomSheetContent
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel

@Composable
fun WeightUnitBottomSheet(
    viewModel: SettingsViewModel,
    bottomSheetState: SheetState,
) {
    val state = viewModel.state()
    val checkboxItems = viewModel.weightUnits.map { stringResource(it.nameResId) }

    // indexOf returns -1 when the current unit's label is missing from weightUnits. Click
    // positions line up with weightUnits because checkboxItems is built from it in order.
    SingleChoiceBottomSheetContent(bottomSheetState, R.string.weight_unit, checkboxItems, selectedIndex = checkboxItems.indexOf(stringResource(state.weightUnit.nameResId)), onItemClicked = { selectedPosition ->
        viewModel.changeWeightUnit(viewModel.weightUnits[selectedPosition])
    })
}
