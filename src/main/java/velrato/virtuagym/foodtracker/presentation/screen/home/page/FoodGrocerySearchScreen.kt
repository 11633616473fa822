/*
 * Renders a grocery search screen in Compose: a search bar in the top bar, and below it either a
 * list of grocery items or a branded empty state, plus an error dialog and a quantity bottom
 * sheet. All displayed data comes from the single state object returned by the view model, and
 * every user action goes back to it as a view-model call. Clicking an item already in the grocery
 * list selects it and shows the sheet in QUANTITY mode. DisplayBottomSheet then edits that item's
 * amount and portion, and on close it hides the sheet before clearing the view-model state.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.compose.bottomsheet.NumberAndTextInputBottomSheet
import velrato.android.compose.dialog.informationDialog
import velrato.android.compose.emptystate.BrandedEmptyState
import velrato.android.compose.extensions.SetStatusBarColor
import velrato.android.compose.extensions.horizontalScreenPadding
import velrato.android.compose.topbar.SearchBarTopBar
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodGrocerySearchState
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodGrocerySearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DisplayBottomSheet(
    state: FoodGrocerySearchState,
    viewModel: FoodGrocerySearchViewModel,
    bottomSheetState: SheetState,
    scope: CoroutineScope,
) {
    // The sheet composes only while it is visible and in QUANTITY mode. It needs selectedItem to
    // be non-null, which is why the click handler below calls selectItem before showBottomSheet.
    if (state.isBottomSheetVisible &&
        state.bottomSheetState == FoodGrocerySearchViewModel.BottomSheetState.QUANTITY
    ) {
        // The amount is converted to text as the initial value, and the item's current portion
        // name prefills the text field.
        NumberAndTextInputBottomSheet(
            initialValue = state.selectedItem!!.amount.toString(),
            initialText = state.selectedItem!!.portionName,
            sheetState = bottomSheetState,
            onDismissRequest = {
                scope.launch {
                    // hide() suspends until the closing animation ends. Clearing visibility first
                    // would drop the sheet from composition through the check above, and it would
                    // vanish without animating.
                    bottomSheetState.hide()
                    // On dismiss, the selection is also reset to null so no stale item remains
                    // after the sheet closes.
                    viewModel.dismissBottomSheet()
                    viewModel.selectItem(null)
                }
            },
            onAddClicked = { quantity, portionName ->
                scope.launch {
                    // The same order as dismiss applies: hide first, then update the view model.
                    // The selection is kept here so the new quantity and portion are applied to
                    // it.
                    bottomSheetState.hide()
                    viewModel.dismissBottomSheet()
                    // Passes the quantity and portion name entered in the sheet to the selected
                    // item.
                    viewModel.updateSelectedItemData(quantity, portionName)
                }
            },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FoodGrocerySearchScreen(
    viewModel: FoodGrocerySearchViewModel,
    navController: NavController,
    imageLoader: ImageLoader,
) {
    val state = viewModel.collectState()
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, the sheet opens straight to fully expanded, with no
    // half-height stop.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val isDarkTheme: Boolean = isSystemInDarkTheme()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    val lazyListState = rememberLazyListState()
    val queryState = remember { mutableStateOf("") }
    // derivedStateOf makes the top bar read a value that changes only when scrolling starts or
    // stops, not on every scroll frame. The shadow is 1.dp while a scroll is in progress and 0.dp
    // at rest.
    val isElevated by remember {
        derivedStateOf {
            if (lazyListState.isScrollInProgress) 1.dp else 0.dp
        }
    }
    SetStatusBarColor(2131100594)
    // The key is a remembered object, so this runs once when the screen enters composition: it
    // focuses the search field and asks for the keyboard, which is skipped when no keyboard
    // controller is available.
    LaunchedEffect(focusRequester) {
        focusRequester.requestFocus()
        keyboardController?.show()
    }
    // System back pops the navigation stack, the same as the top bar's navigation icon.
    BackHandler {
        navController.popBackStack()
    }
    // The dialog appears only in the ERROR state with a non-null message. The message is a string
    // resource id, resolved here.
    if (state.dialogState == FoodGrocerySearchViewModel.DialogState.ERROR) {
        state.errorMessage?.let {
            informationDialog(
                text = stringResource(it),
                textColor = colorResource(R.color.red_prominent_text),
                backgroundColor = colorResource(R.color.yellow_file),
                onDismiss = {
                    viewModel.dismissDialog()
                },
            )
        }
    }
    Scaffold(
        topBar = {
            Surface(shadowElevation = isElevated) {
                // Every text change is forwarded to the view model as the new query. Clearing
                // resets the query through clearSearch instead.
                SearchBarTopBar(
                    isEnabled = true,
                    onSearchChange = {
                        queryState.value = it
                        viewModel.setSearchQuery(it)
                    },
                    focusRequester = focusRequester,
                    onClearClick = {
                        queryState.value = ""
                        viewModel.clearSearch()
                    },
                    onNavigationIconClicked = {
                        navController.popBackStack()
                    },
                    hintRes = R.string.planner_food_search_grocery_list_hint,
                    searchIconRes = 2131231012,
                )
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding(),
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(color = colorResource(R.color.general_background_color)),
            contentAlignment = Alignment.TopStart,
        ) {
            // The sheet is placed inside the content box but renders nothing unless its own
            // visibility check passes.
            DisplayBottomSheet(
                state = state,
                viewModel = viewModel,
                bottomSheetState = bottomSheetState,
                scope = scope,
            )
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Any non-empty item list is shown as the list. Otherwise, including when nothing
                // has been typed, the empty state is shown.
                when {
                    state.groceryDisplayItems.isNotEmpty() -> {
                        // Checking and swiping have empty handlers here, so only click, delete and
                        // add change anything.
                        GroceryItemList(
                            isEditable = true,
                            listState = lazyListState,
                            imageLoader = imageLoader,
                            groceryDisplayItems = state.groceryDisplayItems,
                            onItemChecked = {},
                            onItemSwipedToComplete = {
                            },
                            onItemClicked = {
                                if (it.isInGroceryList) {
                                    // Only items already in the grocery list open the quantity
                                    // editor; clicks on other results do nothing.
                                    viewModel.selectItem(it)
                                    viewModel.showBottomSheet(FoodGrocerySearchViewModel.BottomSheetState.QUANTITY)
                                }
                            },
                            onItemDeleted = {
                                queryState.value = ""
                                viewModel.deleteItemFromGroceryList(it)
                            },
                            onItemAdded = {
                                queryState.value = ""
                                if (it.guid == "") {
                                    // An item whose guid is empty goes to addNewItemToGroceryList.
                                    // Any other guid means the item already exists and goes to
                                    // addExistingItemToGroceryList.
                                    viewModel.addNewItemToGroceryList(it)
                                } else {
                                    viewModel.addExistingItemToGroceryList(it)
                                }
                            },
                        )
                    }

                    else -> {
                        // Picked once and remembered so the illustration stays the same across recompositions.
                        val drawableResId = remember {
                            // isDarkTheme is read inside an unkeyed remember, so a theme change
                            // while the empty state is showing keeps the image picked first.
                            if (isDarkTheme) {
                                listOf(
                                    R.drawable.ic_groceries_totally_loving_it_darkmode,
                                    R.drawable.ic_groceries_totally_loving_it_bento_box_darkmode,
                                    R.drawable.ic_groceries_gun_guy_darkmode,
                                ).random()
                            } else {
                                listOf(
                                    R.drawable.ic_groceries_totally_loving_it,
                                    R.drawable.ic_groceries_totally_loving_it_bento_box,
                                    R.drawable.ic_groceries_gun_guy,
                                ).random()
                            }
                        }
                        // The description is pushed 120.dp from the top, with the screen's
                        // horizontal padding, over a background tinted green.
                        BrandedEmptyState(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = horizontalScreenPadding())
                                .padding(top = 120.dp),
                            description = stringResource(R.string.planner_food_groceries_default_screen_title),
                            foregroundImage = drawableResId,
                            backgroundImage = R.drawable.bg_empty_groceries_new,
                            backgroundTint = Color.Green,
                        )
                    }
                }
            }
        }
    }
}
