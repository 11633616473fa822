/*
 * Shows a single-choice sheet listing the food's named default portions plus a trailing advanced
 * entry. A tap stores the matching portion index in the view model, then hides the sheet in a
 * coroutine.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodedit.components

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import velrato.android.compose.bottomsheet.SingleChoiceBottomSheetContent
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditViewModel

import kotlinx.coroutines.launch

@Composable
internal fun PortionBottomSheetContent(
    viewModel: FoodEditViewModel,
    bottomSheetState: SheetState,
) {
    val scope = rememberCoroutineScope()
    // Portions without a display name are skipped, so each list index is mapped back to its
    // portion index; the trailing advanced entry maps to the index after the last portion.
    val portions = viewModel.state.defaultFoodPortions
    // For example, with three portions where only portion 1 has no name, this gives [0, 2, 3].
    // List item 1 selects portion 2, and a selected portion of 3 shows as list item 2. A portion
    // not in this list yields -1 from indexOf.
    val portionIndices = portions.indices.filter { portions[it].getDisplayableName(true) != null } + portions.size
    // These names come from the same filter, in the same order, so list positions line up with
    // portionIndices.
    val possiblePortions = viewModel.state.defaultFoodPortions
        .mapNotNull { it.getDisplayableName(true) }
        .toMutableList()
        .apply { add(stringResource(R.string.bsd_select_portion_advanced)) }
    // Caps the sheet at three quarters of the screen height; an 800dp screen gives 600dp.
    val sheetMaxHeight: Dp = LocalConfiguration.current.screenHeightDp.dp * .75f

    SingleChoiceBottomSheetContent(
        sheetState = bottomSheetState,
        titleRes = R.string.bsd_select_portion_title,
        itemNames = possiblePortions,
        selectedIndex = portionIndices.indexOf(viewModel.state.selectedPortion),
        maxHeight = sheetMaxHeight,
        onDismiss = { viewModel.hideBottomSheet() },
        onItemClicked = { index ->
            viewModel.selectPortion(portionIndices[index])
            scope.launch {
                bottomSheetState.hide()
                // Runs only after the hide animation finishes, so the view model clears the sheet
                // state once it is hidden.
                viewModel.hideBottomSheet()
            }
        }
    )
}
