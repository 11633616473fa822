/*
 * Shows a single-choice bottom sheet of food portion names and passes the user's choice to
 * FoodDetailViewModel. A click reports the index first, then closes the sheet inside the given
 * scope, while a plain dismissal only notifies the view model.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.components

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.android.compose.bottomsheet.SingleChoiceBottomSheetContent
import velrato.virtuagym.foodtracker.R as StringsR
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun PortionBottomSheetContent(
    portions: List<FoodPortion>,
    selectedIndex: Int,
    showHeader: Boolean,
    viewModel: FoodDetailViewModel,
    bottomSheetState: SheetState,
    scope: CoroutineScope
) {
    // Labels keep the order of portions, so a clicked index is a portion position; the weight
    // entry, when present, gets index portions.size, e.g. 3 for three portions.
    val labels = portions.map { it.getDisplayableName(true) }
    // Optionally append the weight-based entry after the portion labels
    val items = if (showHeader) labels + stringResource(StringsR.string.vg_food_detail_bottom_sheet_protion_header_based_on_weight) else labels

    SingleChoiceBottomSheetContent(
        sheetState = bottomSheetState,
        titleRes = StringsR.string.vg_food_detail_portion_dialog_title,
        itemNames = items,
        selectedIndex = selectedIndex,
        onDismiss = { viewModel.dismissBottomSheet() },
        onItemClicked = { index ->
            viewModel.onPortionSelected(index)

            scope.launch {
                // hide() suspends until the sheet has closed, so dismissBottomSheet runs only
                // afterwards.
                bottomSheetState.hide()
                viewModel.dismissBottomSheet()
            }
        }
    )
}
