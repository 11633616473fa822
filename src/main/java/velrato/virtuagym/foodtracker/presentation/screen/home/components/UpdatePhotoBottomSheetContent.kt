/*
 * Shows a bottom sheet of image options and, when one is tapped, starts a photo capture or gallery
 * pick through the food image interactor. The composable hands its inputs to
 * ImageOptionsBottomSheetWrapper, whose item click calls dismissSheet with the tapped index.
 * dismissSheet hides the sheet and reports the dismissal inside a coroutine. It runs the image
 * action only once that coroutine's job has completed.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.components

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import velrato.android.common.data.image.SelectImageOptions
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.android.compose.bottomsheet.ImageOptionsBottomSheetWrapper
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodImageInteractor
import velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun UpdatePhotoBottomSheetContent(
    foodImageInteractor: FoodImageInteractor,
    options: List<SelectImageOptions>,
    permissionRequester: PermissionRequester,
    bottomSheetState: SheetState,
    scope: CoroutineScope,
    onDismissRequest: () -> Unit,
    onPermissionDenied: () -> Unit,
) {
    // The cast requires this composable to be hosted in FoodHomeActivity; any other context throws
    // ClassCastException.
    val activity = LocalContext.current as FoodHomeActivity
    return ImageOptionsBottomSheetWrapper(
        state = bottomSheetState,
        titleResId = R.string.image_options_bottom_sheet_body_text,
        options = options,
        scope = scope,
        onDismissRequest = { onDismissRequest() },
        onItemClicked = remember(onDismissRequest, scope, bottomSheetState, options, foodImageInteractor, activity, permissionRequester, onPermissionDenied) {
            { selectedOptionIndex: Int ->
                dismissSheet(
                    coroutineScope = scope,
                    sheetState = bottomSheetState,
                    onDismissRequest = onDismissRequest,
                    imageOptions = options,
                    foodImageInteractor = foodImageInteractor,
                    activity = activity,
                    permissionRequester = permissionRequester,
                    onPermissionDenied = onPermissionDenied,
                    selectedOptionIndex = selectedOptionIndex
                )
            }
        }
    )
}

// Hides the sheet, then starts the image flow for the selected option.
internal fun dismissSheet(
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    imageOptions: List<SelectImageOptions>,
    foodImageInteractor: FoodImageInteractor,
    activity: FoodHomeActivity,
    permissionRequester: PermissionRequester,
    onPermissionDenied: () -> Unit,
    selectedOptionIndex: Int,
) {
    // The image action sits in invokeOnCompletion, so it starts after hide() and onDismissRequest
    // have finished. The handler also runs if the job is cancelled or fails.
    coroutineScope
        .launch {
            sheetState.hide()
            onDismissRequest()
        }
        .invokeOnCompletion {
            // The index is looked up in the same list that was passed to the sheet. An index
            // outside that list throws IndexOutOfBoundsException.
            val selectedOption: SelectImageOptions = imageOptions[selectedOptionIndex]
            when (selectedOption) {
                SelectImageOptions.TAKE_PICTURE -> {
                    // The value takePicture returns for this activity, requester and denial
                    // callback is stored on the activity through setTakePictureResult.
                    activity.setTakePictureResult(
                        foodImageInteractor.takePicture(
                            activity,
                            permissionRequester,
                            onPermissionDenied
                        )
                    )
                }

                // Unlike the picture branch, the gallery pick takes only the activity and stores
                // no result here.
                SelectImageOptions.PICK_FROM_GALLERY -> {
                    foodImageInteractor.pickImageFromGallery(activity)
                }

                else -> {}
            }
        }
}
