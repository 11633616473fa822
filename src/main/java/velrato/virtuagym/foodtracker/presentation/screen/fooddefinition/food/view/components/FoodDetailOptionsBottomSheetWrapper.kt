/*
 * Bridges the shared options bottom sheet to the food detail screen. Dismiss requests go straight
 * to the view model. An item click first animates the sheet away and then acts on the chosen
 * option. The same options list is shown in the sheet and indexed on click, so a clicked index
 * always maps back to the option that was displayed.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.components

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import velrato.android.compose.bottomsheet.OptionsBottomSheetContent
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.FoodDetailState
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDetailViewModel
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun FoodDetailOptionsBottomSheetWrapper(
    options: List<FoodDetailState.FoodDetailOptions>,
    viewModel: FoodDetailViewModel,
    bottomSheetState: SheetState,
    scope: CoroutineScope,
    navController: NavController
) = OptionsBottomSheetContent(
    bottomSheetState = bottomSheetState,
    scope = scope,
    options = options,
    onDismissRequest = { viewModel.dismissBottomSheet() },
    onItemClicked = { index ->
        scope.launch {
            // hide() suspends until the hide animation ends, so dismissBottomSheet runs only after
            // the sheet is out of view. The option's action runs in invokeOnCompletion, after both
            // steps.
            bottomSheetState.hide()
            viewModel.dismissBottomSheet()
        }.invokeOnCompletion { _ ->
            // Handle the chosen option once the sheet has been hidden
            when (options[index]) {
                // SHARE is the only option that navigates through the navController by route
                // string; the other options go through the view model. The completion handler
                // ignores its cause, so it also runs if the launched coroutine is cancelled.
                FoodDetailState.FoodDetailOptions.SHARE -> navController.navigate("SHARE_MEAL")
                FoodDetailState.FoodDetailOptions.EDIT -> viewModel.openFoodEdit(FoodEditActivity.Companion.ScreenMode.EDIT_FOOD_ITEM)
                FoodDetailState.FoodDetailOptions.REPORT_PRODUCT -> viewModel.showDialog(FoodDetailState.DialogType.REPORT_PRODUCT_DIALOG)
                FoodDetailState.FoodDetailOptions.REPORT_BARCODE -> viewModel.showDialog(FoodDetailState.DialogType.REPORT_BARCODE_DIALOG)
                FoodDetailState.FoodDetailOptions.EDIT_MEAL -> viewModel.openMealEditor()
                FoodDetailState.FoodDetailOptions.DELETE_MEAL -> viewModel.showDialog(FoodDetailState.DialogType.DELETE_MEAL_CONFIRM)
            }
        }
    }
)
