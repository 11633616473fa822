/*
 * Fills the eat-time bottom sheet with a single-choice list of the given names, marking the entry
 * at selectedIndex. Dismissing tells the view model the sheet is gone. Picking an item passes its
 * index to onPortionSliderChanged, then closes the sheet in the caller's scope.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.components

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import velrato.android.compose.bottomsheet.SingleChoiceBottomSheetContent
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun EatTimeBottomSheetContent(
    eatTimes: List<String>,
    selectedIndex: Int,
    viewModel: FoodDetailViewModel,
    bottomSheetState: SheetState,
    scope: CoroutineScope,
) {
    SingleChoiceBottomSheetContent(
        sheetState = bottomSheetState,
        titleRes = R.string.eat_time,
        itemNames = eatTimes,
        selectedIndex = selectedIndex,
        onDismiss = { viewModel.dismissBottomSheet() },
        onItemClicked = { index ->
            viewModel.onPortionSliderChanged(index)
            scope.launch {
                // hide suspends until the sheet is hidden, so dismissBottomSheet runs only after
                // the closing animation ends.
                bottomSheetState.hide()
                viewModel.dismissBottomSheet()
            }
        },
    )
}
