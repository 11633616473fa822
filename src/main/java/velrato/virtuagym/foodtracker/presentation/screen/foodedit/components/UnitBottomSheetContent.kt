/*
 * Shows a single-choice bottom sheet listing every food portion unit by its localized name, and
 * passes the picked index and label to the view model. A click saves the choice first, then closes
 * the sheet inside a coroutine on the given scope.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodedit.components

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import velrato.android.common.data.unit.FoodPortionUnit
import velrato.android.compose.bottomsheet.SingleChoiceBottomSheetContent
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun UnitBottomSheetContent(
    viewModel: FoodEditViewModel,
    bottomSheetState: SheetState,
    scope: CoroutineScope,
) {
    // The labels follow enum entry order, so a clicked index picks out both the unit entry and its
    // label in unitList.
    val unitList = FoodPortionUnit.entries.map { stringResource(id = it.nameResId) }
    SingleChoiceBottomSheetContent(
        sheetState = bottomSheetState,
        titleRes = R.string.food_edit_portion_unit_picker_label,
        itemNames = unitList,
        onDismiss = { viewModel.hideBottomSheet() },
        selectedIndex = viewModel.state.customPortionUnitIndex,
        onItemClicked = { selectedIndex ->
            viewModel.setPortionNameAt(selectedIndex, unitList[selectedIndex])
            scope.launch {
                // hide() suspends until the sheet is hidden, so hideBottomSheet only runs after it
                // returns.
                bottomSheetState.hide()
                viewModel.hideBottomSheet()
            }
        },
    )
}
