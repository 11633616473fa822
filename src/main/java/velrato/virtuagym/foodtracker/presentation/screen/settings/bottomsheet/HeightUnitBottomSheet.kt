/*
 * Shows a single-choice bottom sheet of the view model's height units and hands the tapped unit
 * back to the view model. The labels are resolved strings, so the current selection is found by
 * matching label text rather than unit values.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.bottomsheet

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.compose.bottomsheet.SingleChoiceBottomSheetContent
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel

@Composable
fun HeightUnitBottomSheet(
    bottomSheetState: SheetState,
    viewModel: SettingsViewModel,
) {
    // The current height unit is derived from the distance unit: MILES selects the ft/in label,
    // and any other value selects cm.
    val selectedCheckbox = if (viewModel.state().distanceUnit == DistanceUnit.MILES) R.string.height_unit_ft_in else R.string.height_unit_cm

    val checkboxItems = viewModel.heightUnits.map { stringResource(it.nameResId) }

    // indexOf gives -1 when no label matches. The clicked position indexes heightUnits directly,
    // because checkboxItems keeps that list's order.
    SingleChoiceBottomSheetContent(bottomSheetState, R.string.measurements, checkboxItems, selectedIndex = checkboxItems.indexOf(stringResource(selectedCheckbox)), onItemClicked = { selectedPosition ->
        viewModel.changeHeightUnit(viewModel.heightUnits[selectedPosition])
    })
}
