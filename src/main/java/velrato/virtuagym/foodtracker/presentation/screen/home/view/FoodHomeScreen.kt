/*
 * Builds the food tracker's home screen in Jetpack Compose. It is a Scaffold whose bottom bar is
 * either a page navigation bar or, in selection mode, a row of selection actions. A centred
 * floating area holds a confirmation message and a diary button, and a nested navigator fills the
 * content. State is collected from the view model on each composition and then copied with the
 * page of the current back stack destination, so the bottom bar, the button and pull-to-refresh
 * all act on the visible page. The state's dialogState picks which dialog is drawn, and its
 * bottomSheetType picks which sheet DisplayBottomSheet draws. Their callbacks go through small
 * private handlers that mostly call hideDialog or hideBottomSheet, or launch a follow-up step in
 * the screen's coroutine scope; resume and pause lifecycle events each launch a step the same way.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package velrato.virtuagym.foodtracker.presentation.screen.home.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavDestination
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.image.SelectImageOptions
import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.permission.PermissionRequester
import velrato.android.compose.bottomsheet.MonthCalendarBottomSheet
import velrato.android.compose.bottomsheet.showPromotionBottomSheet
import velrato.android.compose.dialog.BrandAwareAlertDialog
import velrato.android.compose.dialog.informationDialog
import velrato.android.compose.dialog.networkRequiredDialog
import velrato.android.compose.extensions.FoodHomeScreenScaffold
import velrato.android.compose.extensions.OnLifecycleEvent
import velrato.android.compose.interactivecards.ConfirmationMessage
import velrato.android.compose.theme.VirtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem.GroceryItemDataMapper
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListDataMapper
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListRepository
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemDataMapper
import velrato.virtuagym.foodtracker.presentation.screen.home.FoodHomeNavigator
import velrato.virtuagym.foodtracker.presentation.screen.home.FoodSubRoutes
import velrato.virtuagym.foodtracker.presentation.screen.home.Page
import velrato.virtuagym.foodtracker.presentation.screen.home.components.UpdatePhotoBottomSheetContent
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeState
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodImageInteractor
import velrato.virtuagym.foodtracker.presentation.screen.home.model.GroceryInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Draws one icon button per option inside a row with the header background, and hands the clicked
 * option back to the caller. An option whose isActive is false is disabled and tinted secondary.
 * An active option is tinted primary, except DELETE, which is tinted red. For example, an active
 * DELETE is red, while an inactive DELETE is secondary like the others.
 */
@Composable
private fun BottomSelectionMenu(
    modifier: Modifier = Modifier,
    options: List<FoodHomeViewModel.SelectionMenuOption>,
    onOptionClick: (FoodHomeViewModel.SelectionMenuOption) -> Unit
) {
    Row(
        modifier = modifier
            .background(colorResource(id = R.color.header_background)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Buttons appear in list order. An empty list gives an empty row that still shows the
        // header background.
        options.forEach { option ->
            val isSelected = option.isActive
            val onSelectionOptionClick = { onOptionClick(option) }
            // weight(1f) splits the width evenly, so with four options each button gets a quarter
            // of the row at a fixed 68dp height. enabled follows isActive, so an inactive option
            // cannot fire onOptionClick.
            IconButton(
                onClick = onSelectionOptionClick,
                modifier = Modifier
                    .weight(1f)
                    .height(68.dp),
                enabled = isSelected
            ) {
                // The colour resource is picked once and reused for both the icon tint and the
                // label, so the two always match for a given option.
                val color = if (isSelected) {
                    if (option == FoodHomeViewModel.SelectionMenuOption.DELETE) {
                        R.color.red
                    } else {
                        R.color.primary
                    }
                } else {
                    R.color.secondary
                }
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon carries no description of its own; the label text drawn beneath it
                    // names the option.
                    Icon(
                        painter = painterResource(id = option.iconResId),
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = colorResource(id = color)
                    )
                    Text(
                        text = stringResource(id = option.titleResId),
                        color = colorResource(id = color),
                        style = VirtuagymTypography.bodySmall
                    )
                }
            }
        }
    }
}

/**
 * Draws at most one modal sheet, chosen by state.bottomSheetType, and only while
 * state.isBottomSheetVisible is true. All sheets share the single bottomSheetState and scope
 * passed in, so the confirm handlers below can work with that sheet state from a coroutine. The
 * date pickers also need lifecycle and fragmentManager. The photo sheet needs the image
 * interactor, the permission requester and the option list.
 */
@Suppress("LongMethod")
@Composable
fun DisplayBottomSheet(
    state: FoodHomeState,
    viewModel: FoodHomeViewModel,
    bottomSheetState: SheetState,
    foodImageInteractor: FoodImageInteractor,
    permissionRequester: PermissionRequester,
    scope: CoroutineScope,
    optionsList: List<SelectImageOptions>,
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager
) {
    // The visibility flag is checked before the type, so a type left set while the sheet is hidden
    // draws nothing. NONE draws nothing even when the flag is true.
    if (state.isBottomSheetVisible) {
        when (state.bottomSheetType) {
            FoodHomeViewModel.BottomSheetType.NONE -> Unit
            // Single-date picker for the diary: confirming stores the date on the view model and
            // launches a follow-up step, while dismissing only hides the sheet.
            FoodHomeViewModel.BottomSheetType.DIARY_DATE_PICKER ->
                MonthCalendarBottomSheet(
                    sheetState = bottomSheetState,
                    lifecycle = lifecycle,
                    fragmentManager = fragmentManager,
                    selectedDate = state.selectedDate,
                    isRange = false,
                    onActionButtonClicked = { date ->
                        onDatePicked(viewModel, scope, bottomSheetState, date)
                    },
                    onDismissRequest = {
                        onDatePickerDismissed(viewModel)
                    }
                )
            // Range picker: onActionButtonClicked is an empty lambda, so only onRangeConfirmed
            // reacts, and it forwards both ends of the range.
            FoodHomeViewModel.BottomSheetType.DATE_RANGE_PICKER ->
                MonthCalendarBottomSheet(
                    sheetState = bottomSheetState,
                    lifecycle = lifecycle,
                    fragmentManager = fragmentManager,
                    selectedDate = state.selectedDate,
                    isRange = true,
                    onActionButtonClicked = {},
                    onRangeConfirmed = { fromDate, untilDate ->
                        onDateRangeSelected(
                            scope,
                            bottomSheetState,
                            viewModel,
                            fromDate,
                            untilDate
                        )
                    },
                    onDismissRequest = {
                        onDateRangeDismissed(viewModel)
                    }
                )
            // isRange is not passed here, so this sheet uses the component's default.
            FoodHomeViewModel.BottomSheetType.DUPLICATE_FOOD_DATE_PICKER ->
                MonthCalendarBottomSheet(
                    sheetState = bottomSheetState,
                    lifecycle = lifecycle,
                    fragmentManager = fragmentManager,
                    selectedDate = state.selectedDate,
                    onActionButtonClicked = { date ->
                        onDuplicateDateSelected(
                            scope,
                            viewModel,
                            bottomSheetState,
                            date
                        )
                    },
                    onDismissRequest = {
                        onDuplicateDateDismissed(viewModel)
                    }
                )
            // The calorie info sheet receives the view model directly rather than going through a
            // handler in this file.
            FoodHomeViewModel.BottomSheetType.BURNED_CALORIE_INFO -> {
                BurnedCaloriesInformationBottomSheet(
                    sheetState = bottomSheetState,
                    viewModel = viewModel
                )
            }

            // Photo sheet for the profile picture. Dismissing it hides the sheet, and a denied
            // permission switches dialogState to CAMERA_PERMISSION_DENIED, which FoodHomeScreen
            // then draws as a dialog.
            FoodHomeViewModel.BottomSheetType.UPDATE_PROFILE_PICTURE -> {
                UpdatePhotoBottomSheetContent(
                    foodImageInteractor = foodImageInteractor,
                    options = optionsList,
                    permissionRequester = permissionRequester,
                    bottomSheetState = bottomSheetState,
                    scope = scope,
                    onDismissRequest = { onSelectImageDismissed(viewModel) },
                    onPermissionDenied = { showCameraPermissionDeniedDialog(viewModel) }
                )
            }

            // Both promotion sheets use the same showPromotionBottomSheet with different header
            // art and text. Dismissing hides the sheet, and the button launches a confirm step
            // that receives the sheet state.
            FoodHomeViewModel.BottomSheetType.FOOD_PROGRESS_PROMOTION -> {
                showPromotionBottomSheet(
                    modalBottomSheetState = bottomSheetState,
                    onDismiss = { onFoodProgressPromotionDismissed(viewModel) },
                    headerImage = R.drawable.view_home_promotion_food_progress_header,
                    headerTextResId = R.string.promotion_food_progress_header_text,
                    infoTextResId = R.string.promotion_food_progress_info_text,
                    buttonTextResId = R.string.start_today,
                    onButtonClick = {
                        onFoodProgressPromotionConfirmed(
                            scope,
                            bottomSheetState,
                            viewModel
                        )
                    }

                )
            }

            // Same shape as the food progress promotion, with the shopping cart header and the
            // grocery texts.
            FoodHomeViewModel.BottomSheetType.GROCERIES_PROMOTION -> {
                showPromotionBottomSheet(
                    modalBottomSheetState = bottomSheetState,
                    onDismiss = { onGroceriesPromotionDismissed(viewModel) },
                    headerImage = R.drawable.ic_shopping_cart,
                    headerTextResId = R.string.manage_only_what_you_need,
                    infoTextResId = R.string.grocery_feature_description,
                    buttonTextResId = R.string.button_use,
                    onButtonClick = {
                        onGroceriesPromotionConfirmed(
                            scope,
                            bottomSheetState,
                            viewModel
                        )
                    }

                )
            }
        }
    }
}

/**
 * The date is stored on the view model synchronously, before the coroutine is launched, so the
 * launched step only starts after the view model already holds the new date.
 */
private fun onDatePicked(
    foodHomeViewModel: FoodHomeViewModel,
    coroutineScope: CoroutineScope,
    bottomSheetState: SheetState,
    date: Timestamp
) {
    foodHomeViewModel.setSelectedDate(date)
    coroutineScope.launch {
        refreshAfterDatePick(
            bottomSheetState,
            foodHomeViewModel
        )
    }
}

/**
 * Only hides the sheet; the previously selected date is left as it was.
 */
private fun onDatePickerDismissed(foodHomeViewModel: FoodHomeViewModel) {
    foodHomeViewModel.hideBottomSheet()
}

/**
 * The range is forwarded unchanged. Nothing in this file checks that fromDate is before untilDate.
 */
private fun onDateRangeSelected(
    coroutineScope: CoroutineScope,
    bottomSheetState: SheetState,
    foodHomeViewModel: FoodHomeViewModel,
    fromDate: Timestamp,
    untilDate: Timestamp
) {
    coroutineScope.launch {
        applyDateRange(bottomSheetState, foodHomeViewModel, fromDate, untilDate)
    }
}

private fun onDateRangeDismissed(foodHomeViewModel: FoodHomeViewModel) {
    foodHomeViewModel.hideBottomSheet()
}

/**
 * The chosen date is handed to the duplicate step inside a coroutine, together with the sheet
 * state.
 */
private fun onDuplicateDateSelected(
    coroutineScope: CoroutineScope,
    foodHomeViewModel: FoodHomeViewModel,
    bottomSheetState: SheetState,
    date: Timestamp
) {
    coroutineScope.launch {
        duplicateToDate(foodHomeViewModel, date, bottomSheetState)
    }
}

/**
 * Dismissing the duplicate picker only hides the sheet; nothing is duplicated.
 */
private fun onDuplicateDateDismissed(foodHomeViewModel: FoodHomeViewModel) {
    foodHomeViewModel.hideBottomSheet()
}

private fun onSelectImageDismissed(foodHomeViewModel: FoodHomeViewModel) {
    foodHomeViewModel.hideBottomSheet()
}

/**
 * Hands off from the photo sheet to a dialog by setting the dialog state; this handler does not
 * touch the sheet itself.
 */
private fun showCameraPermissionDeniedDialog(foodHomeViewModel: FoodHomeViewModel) {
    foodHomeViewModel.showDialog(FoodHomeState.DialogState.CAMERA_PERMISSION_DENIED)
}

private fun onFoodProgressPromotionDismissed(foodHomeViewModel: FoodHomeViewModel) {
    foodHomeViewModel.hideBottomSheet()
}

/**
 * Launched rather than called directly because the confirm step receives the sheet state and runs
 * inside the scope.
 */
private fun onFoodProgressPromotionConfirmed(
    coroutineScope: CoroutineScope,
    bottomSheetState: SheetState,
    foodHomeViewModel: FoodHomeViewModel
) {
    coroutineScope.launch {
        confirmFoodProgressPromotion(bottomSheetState, foodHomeViewModel)
    }
}

private fun onGroceriesPromotionDismissed(foodHomeViewModel: FoodHomeViewModel) {
    foodHomeViewModel.hideBottomSheet()
}

/**
 * Mirrors the food progress confirm handler, with the groceries confirm step instead.
 */
private fun onGroceriesPromotionConfirmed(
    coroutineScope: CoroutineScope,
    bottomSheetState: SheetState,
    foodHomeViewModel: FoodHomeViewModel
) {
    coroutineScope.launch {
        confirmGroceriesPromotion(bottomSheetState, foodHomeViewModel)
    }
}

/**
 * Composes the whole home screen and forwards most of its parameters unchanged to
 * FoodHomeNavigator. It must run inside a FoodHomeActivity, because LocalContext is cast both to
 * FragmentActivity and to FoodHomeActivity; any other context makes those casts throw a
 * ClassCastException. On each composition it reads the state, fixes the page from the back stack,
 * picks a dialog, and then lays out the Scaffold with the sheet and the navigator.
 */
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
fun FoodHomeScreen(
    viewModel: FoodHomeViewModel,
    imageLoader: ImageLoader,
    userDetails: UserDetails,
    foodImageInteractor: FoodImageInteractor,
    permissionRequester: PermissionRequester,
    getOpenVirtuagymButtonTextResId: () -> Int,
    foodInstanceRepository: FoodInstanceRepository,
    foodDefinitionRepository: FoodDefinitionRepository,
    foodPortionRepository: FoodPortionRepository,
    groceryItemDataMapper: GroceryItemDataMapper,
    groceryListItemDataMapper: GroceryListItemDataMapper,
    foodDefinitionRequester: FoodDefinitionRequester,
    foodDefinitionDataMapper: FoodDefinitionDataMapper,
    foodInstanceMapper: FoodInstanceMapper,
    networkDetector: NetworkDetector,
    onShareGroceryList: (content: String) -> Unit,
    groceryListRepository: GroceryListRepository,
    groceryListDataMapper: GroceryListDataMapper,
    groceryInteractor: GroceryInteractor
) {
    // Every Page entry in declaration order. The same array is passed to setSelectedPage and to
    // the navigation bar.
    val pages = Page.entries.toTypedArray()
    // This controller is owned here and remembered across recompositions. It is the same one
    // handed to FoodHomeNavigator and to the navigation bar, so tapping a bar item and rendering
    // the content both use one back stack.
    val bottomBarNavController = rememberNavController()
    // Observing the entry as state makes any navigation recompose this screen. currentDestination
    // is null until the navigator has set its graph, and in that case the page copy below is
    // skipped.
    val navBackStackEntry by bottomBarNavController
        .currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination
    // This is a var so that it can be replaced below with a copy whose currentPage matches the
    // route.
    var foodHomeScreenState = viewModel.collectState()
    val coroutineScope = rememberCoroutineScope()
    // With skipPartiallyExpanded set to true, every sheet opens straight to full height or stays
    // hidden, with no half-open stop.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val refreshState = rememberPullToRefreshState()
    // Its supportFragmentManager is passed on only to the calendar sheets.
    val context = LocalContext.current as FragmentActivity
    val fragmentManager = context.supportFragmentManager

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle
    val snackbarState = remember { SnackbarHostState() }

    // The status bar colour follows selection mode. It uses header_background while selecting, the
    // same colour as BottomSelectionMenu, and the plain background otherwise.
    val screenType = if (foodHomeScreenState.isInSelectionMode) {
        R.color.header_background
    } else {
        R.color.background
    }

    // Camera comes first and gallery second; this list is only passed to the profile picture
    // sheet.
    val headerPhotoOptions = listOf(
        SelectImageOptions.TAKE_PICTURE,
        SelectImageOptions.PICK_FROM_GALLERY
    )

    // Called on each composition with the colour chosen above, so the status bar colour changes as
    // soon as selection mode toggles.
    FoodHomeScreenScaffold(
        statusBarColorResource = screenType
    )

    // Each resume launches a step in the composition's scope, and each pause launches another.
    // Both coroutines belong to rememberCoroutineScope, so they are cancelled when this composable
    // leaves the composition.
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
        onResumeEvent(coroutineScope, viewModel)
    }
    OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) {
        onPauseEvent(coroutineScope, viewModel)
    }
    // Used only by the confirm handler of the OPEN_VIRTUAGYM dialog.
    val activity = LocalContext.current as FoodHomeActivity
    // Each composition copies the state with the page of the destination on top, which it reads
    // from the back stack entry above, so no listener is added to the controller.
    currentDestination?.let { destination ->
        onDestinationChanged(
            foodHomeScreenState,
            destination
        ) { foodHomeScreenState = it }
    }

    // The lambda captures the var, not a snapshot. When pull-to-refresh invokes it, it reads the
    // page from the destination copy made above.
    val refresh: () -> Unit = {
        refreshCurrentPage(
            foodHomeScreenState,
            viewModel,
            coroutineScope
        )
    }

    // One dialog at a time, chosen by dialogState. Every state not listed here falls to the empty
    // else branch and draws nothing.
    when (foodHomeScreenState.dialogState) {
        FoodHomeState.DialogState.OPEN_VIRTUAGYM -> {
            // Confirming stores a preference flag, opens the diary and then hides the dialog. Both
            // dismiss paths only hide it.
            BrandAwareAlertDialog(
                onRightButtonClicked = { onOpenVirtuagymClicked(viewModel, activity) },
                dialogMainComponent = { Text(text = stringResource(id = R.string.open_virtuagym_warning)) },
                confirmLabelResId = R.string.open_virtuagym_button_text,
                onDismissButtonClicked = { onOpenVirtuagymDismissed(viewModel) },
                onDismissRequest = { onOpenVirtuagymDismissed(viewModel) }
            )
        }
        // Both buttons of the network dialog only hide it.
        FoodHomeState.DialogState.NETWORK_REQUIRED -> {
            networkRequiredDialog(
                onDismiss = { onNetworkRequiredDismissed(viewModel) },
                onConfirm = { onNetworkRequiredConfirmed(viewModel) }
            )
        }
        // NO_DATA_TO_IMPORT and ERROR share one information dialog built from errorMessage. If
        // errorMessage is null, nothing is drawn even though dialogState still holds one of these
        // values.
        FoodHomeState.DialogState.NO_DATA_TO_IMPORT, FoodHomeState.DialogState.ERROR -> {
            val errorMessageRes = foodHomeScreenState.errorMessage
            if (errorMessageRes != null) {
                val errorMessage = stringResource(id = errorMessageRes)
                val primaryColor = colorResource(R.color.fg_text_primary)
                val secondary = colorResource(R.color.fg_text_secondary)
                informationDialog(
                    text = errorMessage,
                    textColor = primaryColor,
                    onDismiss = { onErrorDialogDismissed(viewModel) }
                )
            }
        }
        // Confirm and dismiss both only hide this dialog; neither passes a choice back to the view
        // model.
        FoodHomeState.DialogState.MEAL_MULTIPLE_EAT_TIMES -> {
            BrandAwareAlertDialog(
                onRightButtonClicked = { onMealEatTimesConfirmed(viewModel) },
                dialogMainComponent = {
                    Text(
                        text = stringResource(id = R.string.meal_multiple_times),
                        textAlign = TextAlign.Center
                    )
                },
                onDismissButtonClicked = { onMealEatTimesDismissed(viewModel) },
                onDismissRequest = { onMealEatTimesDismissed(viewModel) }
            )
        }

        // Confirming opens the app settings before hiding the dialog. Dismissing only hides it.
        FoodHomeState.DialogState.CAMERA_PERMISSION_DENIED -> {
            BrandAwareAlertDialog(
                onRightButtonClicked = { onCameraPermissionDeniedConfirmed(viewModel) },
                dialogMainComponent = { Text(text = stringResource(id = R.string.open_app_settings_message)) },
                confirmLabelResId = R.string.ok,
                onDismissButtonClicked = { onCameraPermissionDeniedDismissed(viewModel) },
                onDismissRequest = { onCameraPermissionDeniedDismissed(viewModel) }
            )
        }

        else -> {
        }
    }

    // The navigation bar or selection row goes in bottomBar, confirmation and diary button float
    // centred, and the content draws the active sheet and the navigator.
    Scaffold(
        bottomBar = {
            if (currentDestination?.route != FoodSubRoutes.GROCERIES_SEARCH.route) {
                viewModel.setSelectedPage(pages)
                // The whole bottom bar is left out on the grocery search route. On any other
                // route, selection mode replaces the page bar with the action row. For example,
                // selecting entries on the diary shows the action row, and leaving selection mode
                // brings the page bar back.
                if (foodHomeScreenState.isInSelectionMode) {
                    val modifier = Modifier
                        .navigationBarsPadding()
                        .fillMaxWidth()
                        .wrapContentHeight()
                    val options = foodHomeScreenState.selectionOptions
                    // The click launches selectOption in the screen's scope, so the menu callback
                    // returns at once.
                    val onSelectionOptionClick: (FoodHomeViewModel.SelectionMenuOption) -> Unit = { option ->
                        coroutineScope.launch {
                            selectOption(viewModel, option)
                        }
                    }
                    BottomSelectionMenu(modifier, options, onSelectionOptionClick)
                } else {
                    // zIndex and shadow lift the bar above the content. The items come from the
                    // navigationBarItems extension of FoodHomeScreenNavigationBar, built from the
                    // pages, the current destination, the controller and the view model.
                    NavigationBar(
                        modifier = Modifier.zIndex(1f).shadow(
                            elevation = 6.dp
                        ),
                        containerColor = colorResource(id = R.color.background),
                        tonalElevation = NavigationBarDefaults.Elevation,
                        content = {
                            with(FoodHomeScreenNavigationBar(pages, currentDestination, bottomBarNavController, viewModel)) {
                                navigationBarItems()
                            }
                        }
                    )
                }
            }
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarState,
                snackbar = { snackbarData ->
                    Text(
                        text = snackbarData.visuals.message,
                        color = Color.White,
                        modifier = Modifier
                            .wrapContentHeight()
                            .then(Modifier.padding(start = 16.dp)),
                        style =
                        MaterialTheme.typography.bodyMedium.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            )
        },
        floatingActionButton = {
            // The button is only shown while the diary page is both selected and on top of the back stack.
            val isDiaryPage = foodHomeScreenState.currentPage == Page.DIARY &&
                bottomBarNavController.currentBackStackEntry?.destination?.route == Page.DIARY.route
            Column(modifier = Modifier.fillMaxWidth()) {
                // The dismiss callback clears the message by setting it to null on the view model.
                Row(modifier = Modifier.fillMaxWidth()) {
                    ConfirmationMessage(
                        foodHomeScreenState.confirmationMessage,
                        { viewModel.setConfirmationMessage(null) }
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Shown only outside selection mode and on the diary. The exit shrinks the
                    // button and slides it down by half its own height, so a button 56 px tall
                    // moves 28 px as it leaves.
                    AnimatedVisibility(
                        visible = !foodHomeScreenState.isInSelectionMode && isDiaryPage,
                        enter = scaleIn(),
                        exit = scaleOut() + slideOutVertically(
                            targetOffsetY = { height -> height / 2 }
                        ),
                        content = { with(FoodHomeScreenFab(viewModel)) { floatingButton() } }
                    )
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = colorResource(id = R.color.background_screen)
    ) { paddingValues ->
        // The top padding is read but not applied.
        paddingValues.calculateTopPadding()
        paddingValues.calculateTopPadding()
        // Drawn inside the content lambda, so the sheet recomposes along with the rest of the
        // state that drives it.
        DisplayBottomSheet(
            foodHomeScreenState,
            viewModel,
            bottomSheetState,
            foodImageInteractor,
            permissionRequester,
            coroutineScope,
            optionsList = headerPhotoOptions,
            lifecycle,
            fragmentManager
        )

        // Only the bottom padding is applied, which keeps the navigator's content above the bar.
        Box(modifier = Modifier.padding(bottom = paddingValues.calculateBottomPadding())) {
            // Receives the same controller, refresh lambda and snackbar state created above. The
            // button text id is wrapped in a lambda, so it is read each time the navigator asks
            // for it rather than once here.
            FoodHomeNavigator(
                viewModel = viewModel,
                navController = bottomBarNavController,
                imageLoader = imageLoader,
                pullToRefreshState = refreshState,
                onRefresh = refresh,
                onGetOpenVirtuagymButtonTextResId = { getOpenVirtuagymButtonTextResId() },
                foodInstanceRepository = foodInstanceRepository,
                foodDefinitionRepository = foodDefinitionRepository,
                foodPortionRepository = foodPortionRepository,
                groceryItemDataMapper = groceryItemDataMapper,
                groceryListItemDataMapper = groceryListItemDataMapper,
                foodDefinitionRequester = foodDefinitionRequester,
                foodDefinitionDataMapper = foodDefinitionDataMapper,
                foodInstanceMapper = foodInstanceMapper,
                networkDetector = networkDetector,
                onShareGroceryList = { list ->
                    onShareGroceryList(list)
                },
                groceryListRepository = groceryListRepository,
                groceryListDataMapper = groceryListDataMapper,
                groceryInteractor = groceryInteractor,
                userDetails = userDetails,
                snackbarHostState = snackbarState
            )
        }
    }
}

/**
 * The preference flag is written first, then the diary is opened with the activity and a null
 * second argument, and then the dialog is hidden.
 */
private fun onOpenVirtuagymClicked(
    foodHomeViewModel: FoodHomeViewModel,
    activity: FoodHomeActivity
) {
    VelratoAppBase.preferencesHelper()
        .setBool("prefs_open_virtuagym_dialog_shown", true)
    foodHomeViewModel.openDiary(activity, null)
    foodHomeViewModel.hideDialog()
}

private fun onOpenVirtuagymDismissed(
    foodHomeViewModel: FoodHomeViewModel
) {
    foodHomeViewModel.hideDialog()
}

/**
 * The network dialog's dismiss and confirm handlers both end by hiding the dialog and do nothing
 * else.
 */
private fun onNetworkRequiredDismissed(coreViewModel: FoodHomeViewModel) {
    coreViewModel.hideDialog()
}

private fun onNetworkRequiredConfirmed(coreViewModel: FoodHomeViewModel) {
    coreViewModel.hideDialog()
}

/**
 * Hiding the dialog is all this does; errorMessage is left as the view model holds it.
 */
private fun onErrorDialogDismissed(foodHomeViewModel: FoodHomeViewModel) {
    foodHomeViewModel.hideDialog()
}

/**
 * Launched in the composition's scope on every resume, including the first one after the screen
 * appears.
 */
private fun onResumeEvent(
    coroutineScope: CoroutineScope,
    foodHomeViewModel: FoodHomeViewModel
) {
    coroutineScope.launch {
        refreshFoodHomeFirst(foodHomeViewModel)
    }
}

/**
 * Launched on every pause. The same scope is cancelled only when the composable leaves the
 * composition, not when the activity pauses.
 */
private fun onPauseEvent(
    coroutineScope: CoroutineScope,
    foodHomeViewModel: FoodHomeViewModel
) {
    coroutineScope.launch {
        refreshFoodHomeSecond(foodHomeViewModel)
    }
}

private fun onMealEatTimesDismissed(foodHomeViewModel: FoodHomeViewModel) {
    foodHomeViewModel.hideDialog()
}

private fun onMealEatTimesConfirmed(foodHomeViewModel: FoodHomeViewModel) {
    foodHomeViewModel.hideDialog()
}

/**
 * Settings are opened before the dialog is hidden.
 */
private fun onCameraPermissionDeniedConfirmed(foodHomeViewModel: FoodHomeViewModel) {
    foodHomeViewModel.openAppSettings()
    foodHomeViewModel.hideDialog()
}

private fun onCameraPermissionDeniedDismissed(foodHomeViewModel: FoodHomeViewModel) {
    foodHomeViewModel.hideDialog()
}

/**
 * Maps the three page routes to their Page and passes on a copy with that currentPage. Any other
 * route, such as a sub-route, passes the state on unchanged, so currentPage keeps the view model's
 * value. For example, on the groceries route with a collected currentPage of DIARY, the copy
 * carries GROCERIES. onStateChange is called in every case, even when nothing changed.
 */
private fun onDestinationChanged(
    foodHomeScreenState: FoodHomeState,
    destination: NavDestination,
    onStateChange: (FoodHomeState) -> Unit
) {
    val newState = when (destination.route) {
        Page.GROCERIES.route -> foodHomeScreenState.copy(currentPage = Page.GROCERIES)

        Page.DIARY.route -> foodHomeScreenState.copy(currentPage = Page.DIARY)

        Page.ME.route -> foodHomeScreenState.copy(currentPage = Page.ME)

        else -> foodHomeScreenState
    }
    onStateChange(newState)
}

/**
 * Only DIARY and ME refresh; any other page, such as GROCERIES, does nothing on pull-to-refresh.
 * For the two refreshing pages, onSyncRequested receives a lambda and the current page, and this
 * code leaves it to the view model whether and when to run the lambda.
 */
private fun refreshCurrentPage(
    foodHomeScreenState: FoodHomeState,
    foodHomeViewModel: FoodHomeViewModel,
    coroutineScope: CoroutineScope
) {
    when (foodHomeScreenState.currentPage) {

        Page.DIARY -> foodHomeViewModel.onSyncRequested(
            { refreshDiary(coroutineScope, foodHomeViewModel) },
            foodHomeScreenState.currentPage
        )

        Page.ME -> foodHomeViewModel.onSyncRequested(
            { refreshMe(coroutineScope, foodHomeViewModel) },
            foodHomeScreenState.currentPage
        )

        else -> Unit
    }
}

/**
 * Launches the diary reload in the screen's scope once the view model invokes the lambda passed
 * from refreshCurrentPage.
 */
private fun refreshDiary(
    coroutineScope: CoroutineScope,
    foodHomeViewModel: FoodHomeViewModel
) {
    coroutineScope.launch {
        reloadFoodHome(
            foodHomeViewModel
        )
    }
}

/**
 * Launches the ME page refresh the same way.
 */
private fun refreshMe(
    coroutineScope: CoroutineScope,
    foodHomeViewModel: FoodHomeViewModel
) {
    coroutineScope.launch {
        refreshMeData(
            foodHomeViewModel
        )
    }
}
