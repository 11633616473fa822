package velrato.virtuagym.foodtracker.presentation.screen.foodedit.components

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import velrato.android.common.data.image.SelectImageOptions
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.android.compose.bottomsheet.ImageOptionsBottomSheetWrapper
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditViewModel
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodImageInteractor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch

/**
 * Shows an [ImageOptionsBottomSheetWrapper] configured for Image Options actions
 * (Take picture, Choose from gallery, Load more)
 * @param sheetState Controls the BSD state
 * @param viewModel The [FoodEditViewModel] that controls the BSD state
 * @param foodImageInteractor The [FoodImageInteractor] that allows the BSD to perform the actions
 * @param options List with the [SelectImageOptions]
 * @param onPermissionDenied Callback when camera permission gets denied
 * @param scope Coroutine scope to hide the sheet
 * @param permissionRequester Permission requester for camera
 */
@Composable
fun ImageOptionsBottomSheetContent(
    sheetState: SheetState,
    viewModel: FoodEditViewModel,
    foodImageInteractor: FoodImageInteractor,
    options: List<SelectImageOptions>,
    onPermissionDenied: () -> Unit,
    scope: CoroutineScope,
    permissionRequester: PermissionRequester,
) {
    // The cast throws if this content is hosted anywhere but FoodEditActivity. The activity
    // receives the camera picture's uri below.
    val context = LocalContext.current as FoodEditActivity

    ImageOptionsBottomSheetWrapper(
        state = sheetState,
        options = options,
        scope = scope,
        onDismissRequest = {
            viewModel.hideBottomSheet()
        },
        onItemClicked = { index ->
            showImageOptions(scope, sheetState, viewModel, options, foodImageInteractor, context, permissionRequester, onPermissionDenied, index)
        }
    )
}

/**
 * Runs the option tapped in the image options sheet, once the sheet is hidden.
 */
fun showImageOptions(
    scope: CoroutineScope,
    sheetState: SheetState,
    viewModel: FoodEditViewModel,
    options: List<SelectImageOptions>,
    foodImageInteractor: FoodImageInteractor,
    context: FoodEditActivity,
    permissionRequester: PermissionRequester,
    onPermissionDenied: () -> Unit,
    index: Int,
): DisposableHandle =
    scope.launch {
        // The sheet is animated closed before the view model state drops it, so the sheet
        // does not vanish mid-animation.
        sheetState.hide()
        viewModel.hideBottomSheet()
    }.invokeOnCompletion {
        // invokeOnCompletion runs after the hide finishes, so the camera or gallery screen
        // starts only once the sheet is gone. It also runs if the launch is cancelled.
        val option = options[index]
        // The when has no else branch, so each SelectImageOptions value must map to an
        // action here.
        when (option) {
            SelectImageOptions.TAKE_PICTURE -> {
                // The interactor hands the activity the uri the camera writes to, so the
                // capture result can be handled there later.
                foodImageInteractor.takePicture(context, permissionRequester, onPermissionDenied)
            }
            SelectImageOptions.PICK_FROM_GALLERY -> {
                foodImageInteractor.pickImageFromGallery(context)
            }
            SelectImageOptions.LOAD_MORE -> {
                viewModel.cycleStep()
            }
        }
    }
