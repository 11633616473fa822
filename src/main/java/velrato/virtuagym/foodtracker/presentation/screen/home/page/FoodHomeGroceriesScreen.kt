/*
 * Draws the groceries tab from one state snapshot collected off FoodHomeGroceriesViewModel: taps
 * and swipes call view-model methods, the view model publishes a new state, and the screen
 * recomposes from it. It shows an undo snackbar keyed by snackbarTriggerKey and dialogs chosen by
 * dialogState; below the top bar, Pro users get sync text, everyone gets two quick-action tiles,
 * and either the item list or an empty state. One modal SheetState serves the calendar, quantity
 * and actions sheets, most of whose handlers animate it away before the flag is cleared. The list
 * reveals imported items one by one and pauses swipes after each delete.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import android.text.format.DateUtils
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.compose.bottomsheet.MonthCalendarBottomSheet
import velrato.android.compose.bottomsheet.NumberAndTextInputBottomSheet
import velrato.android.compose.dialog.informationDialog
import velrato.android.compose.dialog.networkRequiredDialog
import velrato.android.compose.emptystate.BrandedEmptyState
import velrato.android.compose.extensions.horizontalScreenPadding
import velrato.android.compose.interactivecards.SwipeableItemContainer
import velrato.android.compose.loader.BrandAwareLoader
import velrato.android.compose.theme.VirtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryDisplayItem
import velrato.virtuagym.foodtracker.presentation.screen.home.FoodSubRoutes
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeGroceriesState
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeGroceriesViewModel
import velrato.virtuagym.foodtracker.presentation.screen.home.view.grocery.GroceriesActionMenuBottomSheet
import velrato.virtuagym.foodtracker.presentation.screen.home.view.grocery.GroceriesBottomSheetAction
import velrato.virtuagym.foodtracker.presentation.screen.home.view.grocery.GroceryItemSingleRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The caller owns snackbarHostState, and the same host is handed to this Scaffold's SnackbarHost.
 * onShareGroceryList only ever receives non-empty text; see the share button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FoodHomeGroceriesScreen(
    viewModel: FoodHomeGroceriesViewModel,
    imageLoader: ImageLoader,
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    onShareGroceryList: (String) -> Unit
) {
    // Everything below reads this snapshot. A new state from the view model recomposes the parts
    // that read it.
    val state = viewModel.collectState()
    // Bound to this composition. Sheet hides, imports and item updates launched on it are
    // cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Because the half-expanded stop is skipped, each sheet either opens fully or hides. All three
    // sheets share this one state.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context = LocalContext.current
    // Casts the context to FragmentActivity, so this screen must be hosted by one. Any other host
    // throws a ClassCastException here. The fragment manager is passed on to the calendar sheet.
    val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
    // Handed only to the calendar sheet, together with the fragment manager above.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Remembered at screen level, so the scroll position outlives the list's own recompositions.
    // This is also the state each swipe container receives.
    val listState = rememberLazyListState()
    val isSystemInDarkMode = isSystemInDarkTheme()
    // Pro status is read on every recomposition. It gates the sync line, the list and both quick
    // actions.
    val isPro = viewModel.getUserDetails().isPro()
    val action = stringResource(R.string.mealtype_grocery_single)
    // The snackbar text is resolved here, outside the effect, because stringResource can only be
    // called from composition.
    val itemName = state.lastDeletedItemAndIndex?.first?.name ?: ""
    // Resolved on every recomposition, including ones with no pending undo, so the effect always
    // has the text for the latest deleted item.
    val snackbarString = stringResource(R.string.foodtracker_food_item_deleted_snackbar, itemName)

    // Runs once per new undo key. A state where no undo snackbar is wanted returns early and
    // leaves the token alone.
    LaunchedEffect(state.snackbarTriggerKey) {
        if (!state.isShowSnackbar) {
            return@LaunchedEffect
        }
        // Dismisses any snackbar still on screen, so the new undo offer is not queued behind an
        // older one. showSnackbar suspends until the current snackbar is gone.
        snackbarHostState.currentSnackbarData?.dismiss()
        // The short pause lets the dismissed snackbar leave before the next one appears.
        delay(200L)
        // Suspends until the snackbar times out, is dismissed, or its action is tapped. The
        // message is built from the name of the deleted item, which falls back to an empty string
        // when nothing was deleted.
        val snackbarResult = snackbarHostState.showSnackbar(
            message = snackbarString,
            actionLabel = action,
            duration = SnackbarDuration.Short
        )
        // Only these two results exist. Each branch first dismisses whatever is still showing.
        when (snackbarResult) {
            SnackbarResult.Dismissed -> {
                // When no snackbar is on screen, currentSnackbarData is null and this does
                // nothing.
                snackbarHostState.currentSnackbarData?.dismiss()
            }
            SnackbarResult.ActionPerformed -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                // Undo is requested only when the user tapped the action. A timeout or dismissal
                // keeps the deletion.
                viewModel.undoDeleteGroceryItem()
            }
        }
        // Clears the token after either outcome, so recomposing with the same key cannot show the
        // snackbar again.
        viewModel.clearUndoToken()
    }

    // Re-read on every recomposition, so a dialog stays up until dismissDialog changes
    // dialogState. Both network-dialog buttons only dismiss and retry nothing.
    when (state.dialogState) {
        FoodHomeGroceriesViewModel.DialogState.NETWORK_REQUIRED -> {
            networkRequiredDialog(
                onDismiss = { viewModel.dismissDialog() },
                onConfirm = { viewModel.dismissDialog() }
            )
        }
        FoodHomeGroceriesViewModel.DialogState.NO_DATA_TO_IMPORT,
        FoodHomeGroceriesViewModel.DialogState.ERROR -> {
            // Error and no-data dialogs appear only when a message resource is set. Without one,
            // nothing is shown even though the dialog state is set.
            state.errorMessage?.let { errorMessageRes ->
                informationDialog(
                    stringResource(errorMessageRes),
                    colorResource(R.color.dark),
                    colorResource(R.color.grocery_accent),
                    { viewModel.dismissDialog() }
                )
            }
        }
        else -> {
        }
    }

    // The container and the inner Box share edit_profile_background, so the area behind the sheet
    // and the list matches the top bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = colorResource(id = R.color.edit_profile_background),
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.nutrition_grocery_list_title)) },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(id = R.color.edit_profile_background)
                ),
                actions = {
                    val hasItems = state.groceryDisplayItems.isNotEmpty()
                    IconButton(
                        enabled = hasItems,
                        onClick = { viewModel.buildShareText().let { if (it.isNotEmpty()) onShareGroceryList(it) } }
                    ) {
                        // The button above hands text to onShareGroceryList only when
                        // buildShareText returns something, so empty text is dropped. Both top-bar
                        // buttons are disabled while the display list is empty.
                        Icon(
                            painter = painterResource(id = R.drawable.sync),
                            contentDescription = stringResource(R.string.share),
                            tint = colorResource(id = R.color.app_bar_icon)
                        )
                    }
                    IconButton(
                        enabled = hasItems,
                        onClick = { viewModel.showBottomSheet(FoodHomeGroceriesViewModel.BottomSheetState.ACTIONS_MENU) }
                    ) {
                        // This button only flags ACTIONS_MENU. Which actions the menu offers is
                        // decided in DisplayBottomSheet from the visible items.
                        Icon(
                            painter = painterResource(R.drawable.v2_ic_more_24),
                            contentDescription = stringResource(R.string.more_options),
                            tint = colorResource(id = R.color.app_bar_icon)
                        )
                    }
                }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) { snackbarData ->
                Snackbar(snackbarData)
            }
        }
    ) { paddingValues ->

        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(colorResource(id = R.color.edit_profile_background))
        ) {
            // The bottom sheet is composed before the column inside the same Box. It renders
            // nothing unless the state marks a sheet visible.
            DisplayBottomSheet(state, viewModel, modalBottomSheetState, coroutineScope, lifecycle, supportFragmentManager)

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The item count and last-sync line are shown only to Pro users.
                if (isPro) {
                    // See getFormattedTime: a timestamp of zero or less shows "-", and anything
                    // within the last minute shows the "just now" text.
                    val formattedTime = getFormattedTime(state.groceryListLastUpdate.getMillis())
                    // Fits on one line: the item count, a bullet, then the sync text. For example,
                    // with a sync under a minute ago it is the count followed by the just-now
                    // text. maxLines cuts off a longer result.
                    Text(
                        text = stringResource(R.string.groceries_added_amount, state.groceryDisplayItems.size) +
                                " \u2022 " +
                                stringResource(R.string.dialog_last_synced_with_time, formattedTime),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalScreenPadding()),
                        color = colorResource(R.color.foodtracker_text_primary_gray),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        style = VirtuagymTypography.bodyMedium
                    )
                }
                // Shown to everyone. When isPro is false, QuickActionsHeader disables and greys
                // its own tiles.
                QuickActionsHeader(viewModel, state, navController, isPro)
                // Fills what is left below the sync line and the tiles; the list or the empty
                // state takes all of it.
                Box(modifier = Modifier.fillMaxSize()) {
                    // Non-Pro users always get the empty state with an action button, whatever
                    // items the state holds.
                    if (!isPro) {
                        // Scrolls vertically, so the empty state and its button stay reachable
                        // when the space is shorter than the content.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = horizontalScreenPadding())
                                .padding(bottom = dimensionResource(id = 2131165397))
                        ) {
                            val description = stringResource(R.string.nutrition_grocery_list_empty_state_note)
                            val title = stringResource(R.string.nutrition_grocery_list_empty_state_custom_list)
                            // Its only button opens the help screen through the view model.
                            // Nothing on this branch touches the grocery items.
                            BrandedEmptyState(
                                modifier = Modifier.align(Alignment.CenterHorizontally),
                                title = title,
                                description = description,
                                foregroundImage = R.drawable.groceries_empty_state_1,
                                backgroundImage = R.drawable.groceries_empty_state_1_small,
                                backgroundTint = Color.Green,
                                buttonText = velrato.android.compose.R.string.brush_up_your_skill,
                                buttonColor = colorResource(R.color.grocery_accent),
                                onButtonClick = {
                                    viewModel.openHelpScreen()
                                }
                            )
                        }
                    } else {
                        // For Pro users, the list is shown only when there are items. An empty
                        // list falls through to the themed empty state.
                        if (state.groceryDisplayItems.isNotEmpty()) {
                            // Read-only mode: isEditable false gives each card a swipe container.
                            // Checking and swiping run suspend helpers in coroutines on the
                            // screen's scope. An item click first stores the item with selectItem
                            // and then opens the QUANTITY sheet, which dereferences that
                            // selection, so these two calls must stay in this order. A delete
                            // launches removeGroceryItems and then records the item and its index
                            // for the undo snackbar. onItemAdded stays empty because this mode
                            // never adds.
                            GroceryItemList(
                                isEditable = false,
                                listState = listState,
                                imageLoader = imageLoader,
                                groceryDisplayItems = state.groceryDisplayItems,
                                onItemChecked = { item ->
                                    coroutineScope.launch { toggleGroceryItemChecked(viewModel, item) }
                                },
                                onItemSwipedToComplete = { item ->
                                    coroutineScope.launch { onGroceryItemSwiped(viewModel, item) }
                                },
                                onItemClicked = { displayItem ->
                                    viewModel.selectItem(displayItem)
                                    viewModel.showBottomSheet(FoodHomeGroceriesViewModel.BottomSheetState.QUANTITY)
                                },
                                onItemDeleted = { item ->
                                    coroutineScope.launch { viewModel.removeGroceryItems(listOf(item)) }
                                },
                                onItemAdded = { },
                                uniqueIdsToAnimate = state.groceryListItemUniqueIdsToAnimate ?: emptyList(),
                                onRefresh = { viewModel.onListRefresh() },
                                onImportAnimationFinished = { viewModel.resetSelection() },
                                checkInteractionItems = state.itemsToAnimateCheckInteraction ?: emptyList(),
                                deleteInteractionItems = state.itemsToAnimateDeleteInteraction ?: emptyList(),
                                filterInteractionItems = state.itemsToAnimateFilterInteraction ?: emptyList(),
                                shouldEnableImportAnimation = state.shouldEnableImportAnimation,
                                shouldShowPurchasedItems = state.shouldShowPurchasedItems,
                                onItemDeletedWithIndex = { item, index ->
                                    viewModel.showDeletedItemUndo(item, index)
                                }
                            )
                        } else {
                            // Picked once per composition from the illustrations matching the theme
                            val icon = remember {
                                // The illustration pool follows the dark-mode value captured at
                                // first composition. remember has no key, so a theme change while
                                // this is composed keeps the old icon.
                                if (isSystemInDarkMode) {
                                    listOf(2131230935, 2131230936, 2131230937).random()
                                } else {
                                    listOf(2131230938, 2131230939, 2131230940).random()
                                }
                            }
                            // Centred in the Box, with only a description and no button, unlike
                            // the non-Pro state. It shares that state's bottom padding dimension.
                            BrandedEmptyState(
                                modifier = Modifier
                                    .padding(horizontal = horizontalScreenPadding())
                                    .padding(bottom = dimensionResource(id = 2131165397))
                                    .align(Alignment.Center),
                                description = stringResource(R.string.nutrition_tracker_progress_empty_cta),
                                foregroundImage = icon,
                                backgroundImage = R.drawable.groceries_illu_placeholder_3_small,
                                backgroundTint = Color.Green
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Helper function to format timestamp into relative time for display
 */
@Composable
private fun getFormattedTime(timestamp: Long): String {
    // Formats a millisecond timestamp relative to now. Example: a timestamp 5 minutes old gives a
    // relative span string, one 30 seconds old gives the "just now" string, and 0 gives "-".
    val currentTime = System.currentTimeMillis()

    // Composable only because the just-now branch calls stringResource. currentTime is read when
    // the screen recomposes, so the text does not advance by itself: an update shown as five
    // minutes old keeps that text until something recomposes.
    return if (timestamp > 0L) {
        // The threshold of 60000 ms is one minute. Differences at or below it, including
        // timestamps in the future, count as "just now".
        if (currentTime - timestamp > 60000L) {
            // Passing 0 as the minimum resolution means the span can be reported in any unit, down
            // to milliseconds. The last argument is a DateUtils formatting flag.
            DateUtils.getRelativeTimeSpanString(
                timestamp,
                currentTime,
                0L,
                524288
            ).toString()
        } else {
            stringResource(R.string.dialog_last_synced_just_now)
        }
    } else {
        "-"
    }
}

/**
 * Two equal-width tiles. Import opens the calendar sheet, and add navigates to the search route.
 */
@Composable
fun QuickActionsHeader(viewModel: FoodHomeGroceriesViewModel, state: FoodHomeGroceriesState, navController: NavController, isPro: Boolean) {
    // Import is enabled only when the state allows it, the user is Pro, and no load is running.
    // This also stops a second import from starting while one is in progress.
    val isImportEnabled = state.isImportEnabled && isPro && !state.isLoading

    // When enabled, the tile uses its accent colour at 20% alpha as background. When disabled,
    // including while loading, it uses night_light.
    val importBackgroundColor = if (isImportEnabled) {
        colorResource(id = R.color.foodtracker_accent_color).copy(alpha = 0.2f)
    } else {
        colorResource(id = R.color.night_light)
    }

    // Both tiles take weight 1f, so they split the width left after the spacer equally.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.padding_medium)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Import from diary
        Box(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.padding_verysmall)))
                .background(importBackgroundColor)
                .clickable(enabled = isImportEnabled) {
                    // Opens the date-range calendar. The import itself starts only after a range
                    // is chosen.
                    viewModel.showBottomSheet(FoodHomeGroceriesViewModel.BottomSheetState.CALENDAR)
                },
            contentAlignment = Alignment.Center
        ) {
            // The fixed 75 dp height keeps both tiles the same size, whether this one shows the
            // loader or the icon and label.
            Column(
                modifier = Modifier
                    .height(75.dp)
                    .padding(dimensionResource(id = R.dimen.padding_medium)),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // While loading, the icon and label are replaced by a spinner, and the tile is
                // also disabled through isImportEnabled.
                if (state.isLoading) {
                    BrandAwareLoader(
                        Modifier.size(30.dp),
                        colorResource(R.color.foodtracker_accent_color)
                    )
                } else {
                    // The icon and the label follow the same enabled colour rule, so a disabled
                    // tile reads grey throughout.
                    Icon(
                        modifier = Modifier.size(dimensionResource(id = R.dimen.grocery_item_avatar_size_small)),
                        painter = painterResource(id = R.drawable.ic_digifood_24),
                        contentDescription = "Import diary",
                        tint = if (isImportEnabled) {
                            colorResource(id = R.color.foodtracker_accent_color)
                        } else {
                            colorResource(id = R.color.foodtracker_text_primary_gray)
                        }
                    )

                    Text(
                        text = stringResource(R.string.import_action),
                        color = if (isImportEnabled) {
                            colorResource(id = R.color.foodtracker_accent_color)
                        } else {
                            colorResource(id = R.color.foodtracker_text_primary_gray)
                        },
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = VirtuagymTypography.bodyLarge
                    )
                }
            }
        }
        // The gap between the two tiles matches their corner radius.
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_verysmall)))
        // New groceries search screen

        val addBackgroundColor = if (isPro) {
            // These colours follow isPro alone; the click below also requires
            // state.isCheckboxEnabled.
            colorResource(id = R.color.grocery_accent).copy(alpha = 0.2f)
        } else {
            colorResource(id = R.color.night_light)
        }

        Box(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.padding_verysmall)))
                .background(addBackgroundColor)
                .clickable(enabled = isPro && state.isCheckboxEnabled) {
                    // Leaves this screen through the navigation graph; no state changes here.
                    navController.navigate(FoodSubRoutes.GROCERIES_SEARCH.route)
                },
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .height(75.dp)
                    .padding(dimensionResource(id = R.dimen.padding_medium)),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Icon(
                    modifier = Modifier.size(dimensionResource(id = R.dimen.grocery_item_avatar_size_small)),
                    painter = painterResource(id = R.drawable.ic_add_circle_24),
                    contentDescription = "Add products",
                    tint = if (isPro) {
                        colorResource(id = R.color.grocery_accent)
                    } else {
                        colorResource(id = R.color.foodtracker_text_primary_gray)
                    }
                )
                Text(
                    text = stringResource(R.string.add_product),
                    color = if (isPro) {
                        colorResource(id = R.color.grocery_accent)
                    } else {
                        colorResource(id = R.color.foodtracker_text_primary_gray)
                    },
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = VirtuagymTypography.bodyLarge
                )
            }
        }
    }
}

/**
 * Picks one of three sheets from bottomSheetState, all driven by the same SheetState. The calendar
 * needs the host's fragment manager and lifecycle, and its confirmed range starts the diary
 * import. The quantity sheet edits the selected item. The actions menu is rebuilt from the visible
 * items each time it composes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DisplayBottomSheet(
    state: FoodHomeGroceriesState,
    viewModel: FoodHomeGroceriesViewModel,
    bottomSheetState: SheetState,
    scope: CoroutineScope,
    lifecycle: Lifecycle,
    fragmentManager: FragmentManager
) {
    // Nothing renders unless the sheet is flagged visible. Which sheet appears depends on
    // bottomSheetState.
    if (state.isBottomSheetVisible) {
        // Any other value falls to the empty branch, so the visible flag alone draws nothing.
        when (state.bottomSheetState) {
            FoodHomeGroceriesViewModel.BottomSheetState.CALENDAR -> {
                // Opens on today with range selection on, and its action-button callback is empty.
                // Dismissing only clears the view-model flag, without the hide animation the other
                // paths run first.
                MonthCalendarBottomSheet(
                    sheetState = bottomSheetState,
                    lifecycle = lifecycle,
                    fragmentManager = fragmentManager,
                    selectedDate = Timestamp.now(),
                    isRange = true,
                    onActionButtonClicked = { },
                    onRangeConfirmed = { fromDate, untilDate ->
                        scope.launch {
                            // Each handler hides the sheet before clearing the view-model flag.
                            // The slide-out animation then finishes before the composable is
                            // removed, and only after that is the action dispatched.
                            hideSheetAndImportDiary(bottomSheetState, viewModel, fromDate, untilDate)
                        }
                    },
                    onDismissRequest = {
                        viewModel.hideBottomSheet()
                    }
                )
            }
            FoodHomeGroceriesViewModel.BottomSheetState.QUANTITY -> {
                // The QUANTITY sheet requires a selected item. The list click sets it just before
                // showing this sheet, and if it is null this line throws.
                val item = state.selectedItem!!
                // Prefilled with the item's amount as text and with its portion text.
                NumberAndTextInputBottomSheet(
                    item.amount.toString(),
                    item.portionText,
                    bottomSheetState,
                    onDismissRequest = {
                        scope.launch {
                            hideSheet(bottomSheetState, viewModel)
                        }
                    },
                    onAddClicked = { amount, portion ->
                        scope.launch {
                            // Only this path hands an edited amount and portion on; the dismissal
                            // path above calls hideSheet without them.
                            hideSheetAndUpdateSelectedItemData(bottomSheetState, viewModel, amount, portion)
                        }
                    }
                )
            }
            // Rebuilt whenever this branch recomposes, so the offered actions follow the latest
            // visible items and the purchased filter.
            FoodHomeGroceriesViewModel.BottomSheetState.ACTIONS_MENU -> {
                // The list is built in a fixed order: mark all purchased, show or hide purchased,
                // remove purchased, empty list. For example, purchased items hidden and two
                // visible items with neither completed give MARK_ALL_PURCHASED, SHOW_PURCHASED,
                // EMPTY_LIST. Purchased items shown with two of three completed give
                // MARK_ALL_PURCHASED, HIDE_PURCHASED, REMOVE_PURCHASED_ITEMS, EMPTY_LIST.
                val actions = mutableListOf<GroceriesBottomSheetAction>()
                // Both flags come from the currently visible items. For an empty list, all() is
                // true and none() is true, so neither mark-all nor remove-purchased is offered.
                val allCompleted = viewModel.getVisibleItems().all { it.isCompleted }
                val noneCompleted = viewModel.getVisibleItems().none { it.isCompleted }
                // For example, three visible items that are all completed make allCompleted true,
                // so mark-all is left out.
                if (!allCompleted) {
                    actions.add(GroceriesBottomSheetAction.MARK_ALL_PURCHASED)
                }
                // Show and hide purchased are mutually exclusive. Removing purchased items is
                // offered only while they are shown and at least one is completed.
                if (!state.shouldShowPurchasedItems) {
                    actions.add(GroceriesBottomSheetAction.SHOW_PURCHASED)
                } else {
                    actions.add(GroceriesBottomSheetAction.HIDE_PURCHASED)
                    if (!noneCompleted) {
                        actions.add(GroceriesBottomSheetAction.REMOVE_PURCHASED_ITEMS)
                    }
                }
                // Emptying the list is offered only when visible items exist. The top-bar button
                // that opens this menu is disabled for an empty list anyway.
                if (viewModel.getVisibleItems().isNotEmpty()) {
                    actions.add(GroceriesBottomSheetAction.EMPTY_LIST)
                }
                // Positional arguments: the sheet state, the actions, then the dismiss callback
                // and the per-action callback.
                GroceriesActionMenuBottomSheet(
                    bottomSheetState,
                    actions,
                    {
                        // The menu's dismiss callback, written inline with the same
                        // hide-then-clear order.
                        scope.launch {
                            bottomSheetState.hide()
                            viewModel.hideBottomSheet()
                        }
                    },
                    { action ->
                        scope.launch {
                            hideSheetAndApplyAction(bottomSheetState, viewModel, action)
                        }
                    }
                )
            }
            else -> {
            }
        }
    }
}

/**
 * Renders items keyed by uniqueId, so the key must be unique within the list or LazyColumn throws.
 */
@Composable
fun GroceryItemList(
    isEditable: Boolean,
    listState: LazyListState,
    imageLoader: ImageLoader,
    groceryDisplayItems: List<GroceryDisplayItem>,
    onItemChecked: (GroceryDisplayItem) -> Unit,
    onItemSwipedToComplete: (GroceryDisplayItem) -> Unit,
    onItemClicked: (GroceryDisplayItem) -> Unit,
    onItemDeleted: (GroceryDisplayItem) -> Unit,
    onItemAdded: (GroceryDisplayItem) -> Unit,
    uniqueIdsToAnimate: List<String> = emptyList(),
    onRefresh: () -> Unit = {},
    onImportAnimationFinished: () -> Unit = {},
    checkInteractionItems: List<GroceryDisplayItem> = emptyList(),
    deleteInteractionItems: List<GroceryDisplayItem> = emptyList(),
    filterInteractionItems: List<GroceryDisplayItem> = emptyList(),
    shouldEnableImportAnimation: Boolean = false,
    shouldShowPurchasedItems: Boolean = true,
    onItemDeletedWithIndex: (GroceryDisplayItem, Int) -> Unit = { _, _ -> }
) {
    val coroutineScope = rememberCoroutineScope()
    // Positions revealed so far. Because this is snapshot state, each add recomposes the list so
    // the next item starts fading in. Only items with the import animation consult it.
    val animatedIndices = remember { mutableStateListOf<Int>() }
    // Collects every id ever seen. The set is plain rather than state, so adding to it never
    // triggers recomposition.
    val knownIds = remember { LinkedHashSet<String>() }
    // Records the id of the last swiped-away item. Nothing in this function reads it back.
    val deletedItemId = remember { mutableStateOf<String?>(null) }
    // Starts true. A delete sets it to false, and every card receives that as isSwipeEnabled until
    // the effect below turns it back on.
    val isInteractionEnabled = remember { mutableStateOf(true) }

    LaunchedEffect(groceryDisplayItems) {
        groceryDisplayItems.forEach { item ->
            knownIds.add(item.uniqueId)
        }
    }

    // Interaction is re-enabled a short while after it got disabled
    LaunchedEffect(isInteractionEnabled.value) {
        // The effect restarts on every change of the flag. When a delete sets it to false, swipes
        // are blocked for 750 ms and then allowed again. At startup, true is simply reassigned.
        delay(750L)
        isInteractionEnabled.value = true
    }

    // The reveal effect is keyed on the list instance, so a new list replays it. Indices are
    // appended without clearing, which can leave duplicates; membership checks are unaffected.
    if (shouldEnableImportAnimation) {
        // Reveals the items one after another
        LaunchedEffect(groceryDisplayItems) {
            groceryDisplayItems.forEachIndexed { index, _ ->
                animatedIndices.add(index)
                // Example: 10 items reveal over about 1 second, at 100 ms per step, before the
                // finished callback fires.
                delay(100L)
            }
            // Runs after the last item's pause. With an empty list the loop does nothing and the
            // callback fires at once. The screen passes resetSelection here.
            onImportAnimationFinished()
        }
    }

    // imePadding lifts the list above the soft keyboard when one is open.
    LazyColumn(
        modifier = Modifier.imePadding(),
        state = listState
    ) {
        // The 8 dp spacers at the top and bottom pad the list without offsetting item indices,
        // since the items keep their own index.
        item {
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Keyed by uniqueId, so each item keeps its remembered animation progress when items
        // shift. The index is the position at composition time and is what onItemDeletedWithIndex
        // reports; for example, deleting the third item reports 2.
        items(
            count = groceryDisplayItems.size,
            key = { index -> groceryDisplayItems[index].uniqueId }
        ) { index ->
            val groceryDisplayItem = groceryDisplayItems[index]
            // Items that are not part of the import animation snap straight to full opacity. Only
            // ids listed in uniqueIdsToAnimate fade in.
            ImportAnimationProgressItem(
                isVisible = index in animatedIndices,
                shouldAnimateImport = shouldEnableImportAnimation && groceryDisplayItem.uniqueId in uniqueIdsToAnimate
            ) { progress ->
                GroceryItemCard(
                    modifier = Modifier.alpha(progress),
                    isEditable = isEditable,
                    imageLoader = imageLoader,
                    groceryDisplayItem = groceryDisplayItem,
                    onItemChecked = onItemChecked,
                    onItemSwipedToComplete = onItemSwipedToComplete,
                    onItemClicked = onItemClicked,
                    onItemDeleted = { deletedItem ->
                        deletedItemId.value = deletedItem.uniqueId
                        isInteractionEnabled.value = false
                        onItemDeleted(deletedItem)
                        onItemDeletedWithIndex(deletedItem, index)
                    },
                    onItemAdded = onItemAdded,
                    onRetry = onRefresh,
                    index = index,
                    lazyListState = listState,
                    isSwipeEnabled = isInteractionEnabled.value
                )
            }
        }
        // The trailing spacer keeps the last card clear of the list edge.
        item {
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Gives its content a progress value from 0 to 1. By default it animates with a 100 ms tween: an
 * imported item whose index is not yet revealed stays at 0, then fades to 1 over 100 ms once it is
 * revealed. Progress starts at 0 on first composition, and the effect moves it only after that.
 */
@Composable
fun ImportAnimationProgressItem(
    isVisible: Boolean,
    shouldAnimateImport: Boolean = true,
    spec: AnimationSpec<Float> = tween(durationMillis = 100),
    content: @Composable (Float) -> Unit
) {
    // Progress survives recomposition but resets when the item leaves composition.
    val progress = remember { Animatable(0f) }

    // Restarts whenever visibility or the animate flag changes.
    LaunchedEffect(isVisible, shouldAnimateImport) {
        // A visible animated item fades to 1. A hidden animated item is held at 0 until its index
        // is revealed. A non-animated item is always at 1.
        if (isVisible && shouldAnimateImport) {
            progress.animateTo(1f, spec)
        } else if (shouldAnimateImport) {
            progress.snapTo(0f)
        } else {
            progress.snapTo(1f)
        }
    }
    // Passes the current progress to the content, which the list uses as alpha.
    content(progress.value)
}

/**
 * Draws one grocery item in one of two modes, chosen by isEditable. index and lazyListState go
 * only to the swipe container, and isSwipeable only sets the row's animation flag.
 */
@Composable
fun GroceryItemCard(
    modifier: Modifier = Modifier,
    isEditable: Boolean,
    imageLoader: ImageLoader,
    groceryDisplayItem: GroceryDisplayItem,
    onItemChecked: ((GroceryDisplayItem) -> Unit)? = null,
    onItemSwipedToComplete: ((GroceryDisplayItem) -> Unit)? = null,
    onItemClicked: (GroceryDisplayItem) -> Unit,
    onItemDeleted: ((GroceryDisplayItem) -> Unit)? = null,
    onItemAdded: ((GroceryDisplayItem) -> Unit)? = null,
    isSwipeable: Boolean = false,
    onRetry: () -> Unit = {},
    index: Int,
    lazyListState: LazyListState,
    isSwipeEnabled: Boolean
) {
    // The read-only mode wraps the row in a swipe container: one direction toggles completion and
    // the other deletes. The editable mode shows a plain checked row with an add callback and no
    // swipe.
    if (!isEditable) {
        // The swipe colour and icon depend on whether the item is already completed, so the same
        // swipe undoes completion.
        val swipeColor = if (groceryDisplayItem.isCompleted) {
            colorResource(id = 2131100538)
        } else {
            colorResource(id = R.color.grocery_accent)
        }
        val swipeIcon = if (groceryDisplayItem.isCompleted) 2131231175 else 2131231037
        val iconTint = colorResource(id = 2131100569)
        // A right-to-left swipe calls onItemDeleted and a left-to-right swipe calls onItemChecked.
        // isEnabled takes isSwipeEnabled, which the list clears for 750 ms after a delete. When
        // the row's animation ends it calls onRetry, which in the screen is the list refresh.
        SwipeableItemContainer(
            modifier,
            index,
            lazyListState,
            R.color.edit_profile_background,
            2131231049,
            swipeIcon,
            swipeColor,
            iconTint,
            onRightToLeftSwipeCompleted = { onItemDeleted?.invoke(groceryDisplayItem) },
            onLeftToRightSwipeCompleted = { onItemChecked?.invoke(groceryDisplayItem) },
            isEnabled = isSwipeEnabled
        ) {
            // The same modifier is applied to both the container and the row, so the alpha from
            // the import animation is applied twice.
            GroceryItemSingleRow(
                modifier,
                false,
                imageLoader,
                groceryDisplayItem,
                onItemSwipedToComplete,
                onItemClicked,
                { onItemChecked?.invoke(it) },
                shouldAnimate = isSwipeable,
                onAnimationEnd = { onRetry() }
            )
        }
    } else {
        // Search-result mode: there is no swipe container, deletion goes straight through
        // onDelete, and the add callback is live. The modifier, index and list state are not used
        // here, so the import alpha does not apply in this mode.
        GroceryItemSingleRow(
            isSearchResult = true,
            imageLoader = imageLoader,
            groceryDisplayItem = groceryDisplayItem,
            onDelete = onItemDeleted,
            onItemClicked = onItemClicked,
            onCheckedChange = { onItemChecked?.invoke(it) },
            onAdd = { onItemAdded?.invoke(it) },
            shouldAnimate = false
        )
    }
}
