/*
 * Builds the food editing screen as a horizontal pager whose pages come from `state.editFoodPages`
 * and whose content is driven by `FoodEditViewModel` state. `FoodEditScreen` reads the state on
 * each recomposition and hosts a Scaffold. In that Scaffold the floating button validates the
 * current page and then either advances or saves, and back navigation closes a sheet, steps back a
 * page or finishes the activity. `DisplayDialog` and `DisplayBottomSheet` draw overlays only from
 * `state.dialogType`, `state.bottomSheet` and `state.isBottomSheetVisible`. The view model changes
 * those through `showDialog`, `hideDialog` and `hideBottomSheet`, so the screen never holds
 * overlay flags itself.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodedit.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import velrato.android.common.data.image.SelectImageOptions
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.android.compose.button.RoundedActionButtonImpl
import velrato.android.compose.dialog.BrandAwareAlertDialog
import velrato.android.compose.extensions.Keyboard
import velrato.android.compose.extensions.SetStatusBarColor
import velrato.android.compose.extensions.keyboardAsState
import velrato.android.compose.extensions.scrollToNextPage
import velrato.android.compose.extensions.scrollToPreviousPage
import velrato.android.compose.topbar.PagerIndicatorTopBar
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity.Companion.ScreenMode
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.components.ImageOptionsBottomSheetContent
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.components.PortionBottomSheetContent
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.components.UnitBottomSheetContent
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditState
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditViewModel
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditViewModel.BottomSheetType
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditViewModel.DialogType
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditViewModel.Page
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodImageInteractor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Picks the sheet content from `state.bottomSheet`. The keyboard is hidden first so it does not
 * cover the sheet, and because the hide happens during composition it runs again on every
 * recomposition while a sheet is shown.
 */
@Composable
fun DisplayBottomSheet(
    state: FoodEditState,
    viewModel: FoodEditViewModel,
    bottomSheetState: SheetState,
    foodImageInteractor: FoodImageInteractor,
    permissionRequester: PermissionRequester,
    optionsList: List<SelectImageOptions>,
    controller: SoftwareKeyboardController?,
    scope: CoroutineScope,
) {
    // The single branch means nothing is composed while `isBottomSheetVisible` is false, whatever
    // `bottomSheet` holds.
    when {
        state.isBottomSheetVisible -> {
            when (state.bottomSheet) {
                BottomSheetType.PORTION -> {
                    controller?.hide()
                    PortionBottomSheetContent(viewModel, bottomSheetState)
                }

                BottomSheetType.UNIT -> {
                    controller?.hide()
                    UnitBottomSheetContent(viewModel, bottomSheetState, scope)
                }

                BottomSheetType.ADD_IMAGE -> {
                    controller?.hide()
                    // The lambda raises `CAMERA_PERMISSION_DENIED` in the view model, which
                    // `DisplayDialog` then renders on the next recomposition.
                    ImageOptionsBottomSheetContent(
                        bottomSheetState,
                        viewModel,
                        foodImageInteractor,
                        optionsList,
                        { viewModel.showDialog(DialogType.CAMERA_PERMISSION_DENIED) },
                        scope,
                        permissionRequester,
                    )
                }

                // `NONE` composes nothing even when the visible flag is set.
                BottomSheetType.NONE -> {}
            }
        }
    }
}

/**
 * The bottom sheet composed again when the screen recomposes it; changed carries the recomposition's
 * flags.
 */
@Composable
fun recomposeFoodEditScreen(
    state: FoodEditState,
    viewModel: FoodEditViewModel,
    bottomSheetState: SheetState,
    foodImageInteractor: FoodImageInteractor,
    permissionRequester: PermissionRequester,
    optionsList: List<SelectImageOptions>,
    controller: SoftwareKeyboardController?,
    scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") changed: Int,
): Any {
    // Composes the sheet with the same arguments and then returns `Unit` typed as `Any`.
    DisplayBottomSheet(state, viewModel, bottomSheetState, foodImageInteractor, permissionRequester, optionsList, controller, scope)
    return Unit
}

/**
 * Shows at most one alert, chosen by `state.dialogType`. Dismissing or confirming clears the type
 * through `hideDialog`, which removes the dialog on the next recomposition.
 */
@Composable
fun DisplayDialog(
    state: FoodEditState,
    viewModel: FoodEditViewModel,
    scope: CoroutineScope,
) {
    when (state.dialogType) {
        DialogType.CAMERA_PERMISSION_DENIED -> {
            BrandAwareAlertDialog(
                onDismissRequest = { viewModel.hideDialog() },
                onRightButtonClicked = {
                    scope.launch {
                        viewModel.navigateBack()
                        viewModel.hideDialog()
                    }
                },
                dialogMainComponent = { Text(text = stringResource(R.string.photo_selection_camera_not_allowed_description)) },
                titleResId = R.string.photo_selection_camera_not_allowed_title,
                confirmLabelResId = R.string.ok,
            )
        }

        // Can be cancelled, and its button only closes the dialog, so the user stays on the
        // current page to retry.
        DialogType.SAVE_ERROR -> {
            BrandAwareAlertDialog(
                onDismissRequest = { viewModel.hideDialog() },
                onRightButtonClicked = { viewModel.hideDialog() },
                dialogMainComponent = { Text(text = stringResource(R.string.food_save_error_description)) },
                titleResId = R.string.error,
                isCancelable = true,
            )
        }

        else -> {}
    }
}

@Composable
fun FoodEditScreen(
    viewModel: FoodEditViewModel,
    imageLoader: ImageLoader,
    permissionRequester: PermissionRequester,
    screenMode: ScreenMode,
    foodImageInteractor: FoodImageInteractor,
) {
    // A snapshot for this composition. Lambdas created below keep this value, which is why the
    // button reads `currentState()` instead.
    val state: FoodEditState = viewModel.collectState()
    val scroll = rememberScrollState()
    val pagerState =
        rememberPagerState(0) { state.editFoodPages.size }
    val scope = rememberCoroutineScope()
    // The safe cast gives null when the context is not a `FoodEditActivity`, and then `finish` and
    // `onFoodSaved` are skipped.
    val activity = LocalContext.current as? FoodEditActivity
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val keyboardOpen: Boolean = keyboardAsState().value == Keyboard.Opened
    val darkMode = isSystemInDarkTheme()
    // Skipping the partial state means the sheet is either fully expanded or hidden.
    val modalState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    SetStatusBarColor(R.color.fort_tracker_foreground, darkMode)
    // This order is the order in which the image options sheet receives its choices.
    val list = listOf(
        SelectImageOptions.LOAD_MORE,
        SelectImageOptions.TAKE_PICTURE,
        SelectImageOptions.PICK_FROM_GALLERY,
    )

    // Drop the focus of the input fields once the keyboard is closed
    LaunchedEffect(keyboardOpen) {
        // Runs each time `keyboardOpen` changes, so closing the keyboard by any means also removes
        // the text cursor.
        if (!keyboardOpen) focusManager.clearFocus()
    }

    // Closes an open bottom sheet, otherwise moves one page back or leaves the screen on the first page
    fun goOnePageBack() {
        // Errors are cleared first so a page revisited later does not show messages from an
        // earlier attempt.
        keyboardController?.hide()
        state.validationErrors.forEach { viewModel.removeError(it) }
        when {
            // Priority runs as open sheet first, then first page, then previous page. For example,
            // with a sheet open on page 2, back only closes the sheet.
            modalState.isVisible -> {
                scope.launch {
                    // The state flag is cleared before the suspending hide animation, so
                    // `DisplayBottomSheet` stops composing content as the sheet closes.
                    viewModel.hideBottomSheet()
                    modalState.hide()
                }
            }

            // This check comes before the `isSaving` one, so on page 0 the activity finishes even
            // during a save.
            pagerState.currentPage == 0 -> activity?.finish()

            // While saving on a later page, no branch acts and back is ignored.
            !state.isSaving -> pagerState.scrollToPreviousPage(scope)
        }
    }

    // Always enabled, so the system back gesture goes through the same path as the top bar icon.
    BackHandler(true) { goOnePageBack() }
    val colorBackground = colorResource(R.color.fort_tracker_foreground)
    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        topBar = {
            PagerIndicatorTopBar(
                pagerState = pagerState,
                showShadow = scroll.value > 0,
                showNavIcon = !state.isSaving,
                onIconClick = { goOnePageBack() },
            )
        },
        floatingActionButton = {
            if (!keyboardOpen) {
                // The `Page` at the current index. It is captured when the button composes and
                // passed to validation on click.
                val currentPage =
                    state.editFoodPages[pagerState.currentPage]
                // With three pages, index 2 equals `pageCount - 1`, so the button shows the save
                // label and saves instead of scrolling.
                val lastPage = pagerState.currentPage == pagerState.pageCount - 1
                RoundedActionButtonImpl(
                    text = if (lastPage) R.string.save else R.string.next_page_button,
                    textColor = colorResource(R.color.white),
                    enabled = !state.isSaving,
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.margin_large))
                        .fillMaxWidth(),
                    onClick = {
                        viewModel.validatePage(currentPage)
                        if (viewModel.currentState().validationErrors.isEmpty()) {
                            // The keyboard is hidden only when validation passes, so on failure it
                            // stays open for the user to correct the fields.
                            keyboardController?.hide()
                            if (lastPage) {
                                scope.launch {
                                    // The callback given to `saveData` calls the activity's
                                    // `onFoodSaved`. The button stays disabled through `isSaving`
                                    // while saving.
                                    viewModel.saveData { activity?.onFoodSaved() }
                                }
                            } else {
                                pagerState.scrollToNextPage(scope)
                            }
                        }
                    },
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = colorBackground,
    ) { paddings ->
        DisplayDialog(
            state = state,
            viewModel = viewModel,
            scope = scope,
        )
        // Dialog and sheet are composed inside the Scaffold content ahead of the pager, on every
        // recomposition, and each decides from state whether to draw anything.
        DisplayBottomSheet(
            state = state,
            viewModel = viewModel,
            bottomSheetState = modalState,
            foodImageInteractor = foodImageInteractor,
            permissionRequester = permissionRequester,
            optionsList = list,
            controller = keyboardController,
            scope = scope,
        )
        // Scaffold paddings keep pages clear of the top bar, and the pager fills the remaining
        // space.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(paddings)
                .fillMaxSize(),
        ) { page ->
            when (state.editFoodPages[page]) {
                // Which composable appears at an index depends on the order of `editFoodPages`.
                Page.PICTURE -> {
                    FoodEditPicturePage(
                        viewModel = viewModel,
                        imageLoader = imageLoader,
                        pagerState = pagerState,
                    )
                }

                Page.INFORMATION -> {
                    FoodEditInformationPage(
                        viewModel = viewModel,
                    )
                }

                Page.PORTION -> {
                    // Only the portion page receives the screen mode.
                    FoodEditPortionPage(
                        viewModel = viewModel,
                        screenMode = screenMode,
                    )
                }
            }
        }
    }
}
