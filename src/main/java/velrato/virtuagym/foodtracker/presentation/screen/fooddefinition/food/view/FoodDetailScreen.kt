/*
 * Renders the food detail screen from the view model's FoodDetailState and sends user actions back
 * to the view model or out through the screen's finish callbacks. FoodDetailScreen collects the
 * state, reloads the food definition on each resume and shows the dialog selected by the state's
 * dialog type. It then builds a Scaffold with a top bar, an add or save button, a scrolling detail
 * column and an optional advertisement overlay. DisplayBottomSheet runs inside that Scaffold and
 * picks which sheet to show from the state's bottom sheet type, building the options list from
 * permission and mode flags. Sheets and dialogs open and close only through view model calls,
 * while the composables keep local UI state: the portion text, a focus reset flag and the micro
 * nutrient expand toggle.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.domain.model.nutrient.MicroNutrient
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.compose.bottomsheet.InformationBottomSheet
import velrato.android.compose.button.RoundedActionButton
import velrato.android.compose.components.Dropdown
import velrato.android.compose.dialog.BrandAwareAlertDialog
import velrato.android.compose.dialog.networkRequiredDialog
import velrato.android.compose.components.RoundedBackgroundEditText
import velrato.android.compose.emptystate.DashedOutlineEmptyState
import velrato.android.compose.extensions.coloredShadow
import velrato.android.compose.extensions.withTestTag
import velrato.android.compose.interactivecards.ConfirmationMessage
import velrato.android.compose.loader.brandAwareLoader
import velrato.android.compose.text.ResponsiveText
import velrato.android.compose.theme.VirtuagymTypography
import velrato.android.compose.topbar.VgTopAppBar
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.FoodDetailState
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDetailViewModel
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.components.EatTimeBottomSheetContent
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.components.FoodDetailOptionsBottomSheetWrapper
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.components.HowToBurnCaloriesList
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.components.KcalAmount
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.components.MacroAmount
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.components.MicroNutrientListFoodItem
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.components.MicroNutrientListMealItem
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.components.PortionBottomSheetContent
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.components.FoodItemStaticList
import velrato.virtuagym.foodtracker.presentation.widget.admob.model.AdmobAdvertisement
import velrato.virtuagym.foodtracker.presentation.widget.admob.view.FoodAdView
import kotlinx.coroutines.CoroutineScope

/**
 * Shows at most one bottom sheet, chosen by state.bottomSheetType, and only while
 * state.isBottomSheetVisible is true. Each sheet gets the same SheetState and coroutine scope, and
 * dismissing goes through the view model. For INFO_CREATED_BY the caller must pass a non-null
 * createdByOptions, or the non-null assertion throws. FoodDetailScreen only opens that sheet from
 * the created-by icon, and that icon is drawn only when createdByOptions is non-null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
fun DisplayBottomSheet(
    state: FoodDetailState,
    viewModel: FoodDetailViewModel,
    bottomSheetState: SheetState,
    createdByOptions: FoodDetailState.CreatedByOptions?,
    scope: CoroutineScope,
    navController: NavController,
) {
    // With the visibility flag off, nothing is composed, whatever bottomSheetType holds, so a
    // stale type does not reopen a sheet.
    if (state.isBottomSheetVisible) {
        when (state.bottomSheetType) {
            // NONE is a valid type while the sheet is visible and simply renders nothing.
            FoodDetailState.BottomSheetType.NONE -> {
                /** do nothing */
            }

            // The portion sheet shows the add-portion header only when the state allows adding
            // portions. The currently selected index is passed so the sheet can mark it.
            FoodDetailState.BottomSheetType.PORTION -> {
                PortionBottomSheetContent(
                    portions = state.portions,
                    selectedIndex = state.selectedPortionIndex,
                    showHeader = state.allowedToAddPortion,
                    viewModel = viewModel,
                    bottomSheetState = bottomSheetState,
                    scope = scope,
                )
            }

            // The eat time sheet receives the option labels and the selected index. These are the
            // same list and index the eat time dropdown in FoodDetailScreen reads.
            FoodDetailState.BottomSheetType.EAT_TIME -> {
                EatTimeBottomSheetContent(
                    eatTimes = state.eatTimeOptions,
                    selectedIndex = state.selectedEatTime,
                    viewModel = viewModel,
                    bottomSheetState = bottomSheetState,
                    scope = scope,
                )
            }

            // The options list is rebuilt on every recomposition from the current flags, so its
            // order is always SHARE first when allowed, then the edit entry, then the report or
            // delete entries.
            FoodDetailState.BottomSheetType.OPTIONS -> {
                val options = mutableListOf<FoodDetailState.FoodDetailOptions>()
                if (state.allowedToShare) {
                    options.add(FoodDetailState.FoodDetailOptions.SHARE)
                }
                // Meal items get either DELETE_MEAL or REPORT_PRODUCT, never both. For example, a
                // user-created meal opened in NORMAL mode with edit and share allowed yields
                // SHARE, EDIT_MEAL, DELETE_MEAL.
                if (state.isMealItem) {
                    if (state.allowedToAddOrEdit) {
                        options.add(FoodDetailState.FoodDetailOptions.EDIT_MEAL)
                    }
                    // A meal opened from the diary cannot be deleted here, even when the user
                    // created it; it gets REPORT_PRODUCT instead.
                    if (state.isCreatedByUser &&
                        state.screenMode != FoodDetailActivity.Companion.ScreenMode.DETAILS_FROM_DIARY
                    ) {
                        options.add(FoodDetailState.FoodDetailOptions.DELETE_MEAL)
                    } else {
                        options.add(FoodDetailState.FoodDetailOptions.REPORT_PRODUCT)
                    }
                } else {
                    // EDIT for a single food appears only in NORMAL screen mode. Any other mode
                    // hides it even when editing is allowed.
                    if (state.allowedToAddOrEdit &&
                        state.screenMode == FoodDetailActivity.Companion.ScreenMode.NORMAL
                    ) {
                        options.add(FoodDetailState.FoodDetailOptions.EDIT)
                    }

                    // Barcode reporting needs a non-empty barcode and must not be in the
                    // link-new-barcode flow. For example, barcode "123" in NORMAL mode with
                    // editing allowed yields EDIT, REPORT_BARCODE, REPORT_PRODUCT.
                    if (state.barcode.isNotEmpty() && !state.linkNewBarcode) {
                        options.add(FoodDetailState.FoodDetailOptions.REPORT_BARCODE)
                    }

                    // Every non-meal food always ends its list with REPORT_PRODUCT, so the options
                    // sheet is never empty for a single food.
                    options.add(FoodDetailState.FoodDetailOptions.REPORT_PRODUCT)
                }

                // The wrapper receives the navController as well as the view model, so chosen
                // options can both update state and navigate.
                FoodDetailOptionsBottomSheetWrapper(
                    options = options,
                    viewModel = viewModel,
                    bottomSheetState = bottomSheetState,
                    scope = scope,
                    navController = navController,
                )
            }

            // Reached only after the created-by icon is tapped. The description and the tinted
            // icon both come from the same createdByOptions entry that decided the icon in the
            // detail header.
            FoodDetailState.BottomSheetType.INFO_CREATED_BY -> {
                InformationBottomSheet(
                    sheetState = bottomSheetState,
                    onDismissRequest = { viewModel.dismissBottomSheet() },
                    descriptionRes = createdByOptions!!.descriptionResId,
                    topContent = {
                        Image(
                            painter = painterResource(id = createdByOptions.iconResId),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(
                                colorResource(id = R.color.theme_2)
                            ),
                            modifier = Modifier
                                .padding(top = dimensionResource(id = R.dimen.spacing_xxs))
                                .withTestTag("bottom_sheet_icon")
                                .size(48.dp)
                                .coloredShadow(),
                        )
                    }
                )
            }
        }
    }
}

/**
 * Top-level composable for the food detail screen. The view model supplies the state and handles
 * actions, and the callbacks let the host finish with the right result. Each onFinish variant is
 * called only after the matching view model call, such as reportProduct, deleteMeal,
 * overrideBarcodeProduct or logFoodItem. onProductEdited and onProductFavoriteChanged fire when
 * their state flags turn true. backPressed is wired to the top bar's back button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@ExperimentalFoundationApi
@Composable
fun FoodDetailScreen(
    viewModel: FoodDetailViewModel,
    navController: NavController,
    imageLoader: ImageLoader,
    onFinish: () -> Unit,
    onFinishWithResult: () -> Unit,
    onFinishWithDeletedOrReportedResult: () -> Unit,
    backPressed: () -> Unit,
    onProductEdited: () -> Unit,
    onProductFavoriteChanged: () -> Unit,
) {
    // Local expand flag for the food micro nutrient list. It is passed to that list as isExpanded
    // and also drives the animated height below.
    val toggleState = remember { mutableStateOf(false) }
    // The state is re-read on each recomposition, so every branch below reflects the latest
    // FoodDetailState.
    val state = viewModel.collectState()
    // One scroll state is shared by the detail column and the top bar, which elevates once the
    // column has scrolled past zero.
    val scrollState = rememberScrollState()
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Skipping the partially expanded state makes each bottom sheet open fully or not at all.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Animates between 400 dp and 600 dp over 300 ms whenever toggleState flips. Both micro
    // nutrient lists receive the animated value.
    val height = animateDpAsState(
        targetValue = if (toggleState.value) 600.dp else 400.dp,
        label = "",
        animationSpec = tween(
            durationMillis = 300,
            easing = FastOutSlowInEasing
        )
    )
    val focusManager = LocalFocusManager.current
    // Set when the user taps empty space in the column or presses Done on the portion field. It is
    // consumed in the next composition to clear focus and resync the text.
    val hasBeenClicked = remember { mutableStateOf(false) }

    // Remembered once, so the initial text comes from the first state only. Later changes reach it
    // through the LaunchedEffect on selectedPortion and the hasBeenClicked reset, not by
    // recomputing this value.
    val portionAmountState = remember {
        mutableStateOf(TextFieldValue(state.portionAmountText))
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val keyboardController = LocalSoftwareKeyboardController.current

    /** Update ViewModel whenever Activity returns to ActivityState.RESUME */
    DisposableEffect(lifecycleOwner) {
        // ON_RESUME fires on the first resume and on every later return to this screen, so
        // loadFoodDefinition runs each time and picks up changes made elsewhere.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.loadFoodDefinition()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps a replaced or finished lifecycle owner from
        // triggering reloads on a screen that is gone.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Keyed on the flag, the effect reruns only when the value changes. The callback fires once
    // per false-to-true transition, not on each recomposition while it stays true.
    LaunchedEffect(state.isProductEdited) {
        if (state.isProductEdited) {
            onProductEdited()
        }
    }

    // Same pattern as above: onProductFavoriteChanged is called once each time
    // didProductFavoriteChange becomes true.
    LaunchedEffect(state.didProductFavoriteChange) {
        if (state.didProductFavoriteChange) {
            onProductFavoriteChanged()
        }
    }

    // Picking another portion replaces whatever the user typed with the view model's text for that
    // portion. This also resets the cursor, since a new TextFieldValue is built.
    LaunchedEffect(state.selectedPortion) {
        portionAmountState.value = TextFieldValue(state.portionAmountText)
    }

    BackHandler(false) {
        backPressed()
    }

    // This runs during composition. Resetting the flag first means the block runs once per tap:
    // focus is cleared, which hides the keyboard, and the field shows the view model's
    // portionAmountText instead of the raw typed text.
    if (hasBeenClicked.value) {
        hasBeenClicked.value = false
        focusManager.clearFocus()
        portionAmountState.value = TextFieldValue(state.portionAmountText)
    }

    // The first matching flag wins, so a food that is both verified and created by the user shows
    // VERIFIED. null means no created-by icon is drawn.
    val createdByOptions = when {
        state.isVerified -> FoodDetailState.CreatedByOptions.VERIFIED
        state.isCreatedByClub -> FoodDetailState.CreatedByOptions.CREATED_BY_CLUB
        state.isCreatedByUser -> FoodDetailState.CreatedByOptions.CREATED_BY_ME
        else -> null
    }

    // Read during each composition. The result controls both the ad overlay at the bottom and the
    // bottom spacing of the column.
    val isAdvertisementEnabled = viewModel.isAdvertisementEnabled()
    // The add button shows only when a food instance exists, its localId is zero or negative, the
    // full-screen loader is off, and the screen is not editing a product inside a meal. An instance
    // with a positive localId therefore hides the button.
    val showAddButton = state.foodInstance != null &&
        state.foodInstance!!.localId <= 0L && !state.showFullScreenLoader &&
        state.screenMode != FoodDetailActivity.Companion.ScreenMode.MEAL_EDIT_PRODUCT
    /** Display AlertDialog depending on ScreenState */
    when (state.dialogType) {
        // Confirming reports the product by its local id and then finishes the screen with the
        // deleted-or-reported result. Dismissing only clears the dialog.
        FoodDetailState.DialogType.REPORT_PRODUCT_DIALOG ->
            BrandAwareAlertDialog(titleResId = R.string.report_product_successful_message,
                onRightButtonClicked = {
                    viewModel.reportProduct(state.foodDefinitionLocalId)
                    onFinishWithDeletedOrReportedResult()
                },
                dialogMainComponent = {},
                onDismissRequest = { viewModel.dismissDialog() })

        // Confirming reports the barcode but keeps the screen open. Unlike the product report, no
        // finish callback runs here.
        FoodDetailState.DialogType.REPORT_BARCODE_DIALOG ->
            BrandAwareAlertDialog(titleResId = R.string.report_barcode_dialog,
                onRightButtonClicked = { viewModel.reportBarcode() },
                dialogMainComponent = {},
                onDismissRequest = { viewModel.dismissDialog() })

        // Confirming deletes the meal before the screen finishes with the deleted-or-reported
        // result. The confirm button gets its own label resource.
        FoodDetailState.DialogType.DELETE_MEAL_CONFIRM ->
            BrandAwareAlertDialog(titleResId = R.string.meal_detail_delete_meal_confirm_message,
                onRightButtonClicked = {
                    viewModel.deleteMeal()
                    onFinishWithDeletedOrReportedResult()
                },
                dialogMainComponent = {},
                confirmLabelResId = 2131952370,
                onDismissRequest = { viewModel.dismissDialog() })

        // Both buttons only dismiss the dialog, so the user stays on the screen with no retry.
        FoodDetailState.DialogType.NO_NETWORK -> {
            networkRequiredDialog(
                onConfirm = viewModel::dismissDialog,
                onDismiss = viewModel::dismissDialog,
            )
        }

        else -> {
            /** do nothing */
        }
    }
    // The Scaffold's content lambda receives paddingValues, but only the top padding is applied to
    // the column. The bottom is handled by the column's own spacer and the overlays.
    Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
        VgTopAppBar(
            elevated = scrollState.value > 0,
            actions = {
                if (!state.showFullScreenLoader) {
                    // Hiding the keyboard first keeps it from covering the options sheet. The
                    // button is omitted while the full-screen loader shows, so options cannot be
                    // opened before the food is loaded.
                    IconButton(onClick = {
                        keyboardController?.hide()
                        viewModel.showBottomSheet(FoodDetailState.BottomSheetType.OPTIONS)
                    }) {
                        Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
                    }
                }
            },
            onBackNavigationButtonClicked = {
                backPressed()
            })
    }, floatingActionButton = {
        if (showAddButton && !state.showConfirmation) {
            // Sits above the keyboard through the IME inset padding. Labels: MEAL_ADD_PRODUCT
            // without barcode linking uses the save-meal text. Barcode linking with a non-blank
            // barcode uses the common save text. Everything else, including linking with a blank
            // barcode, uses add-to-diary.
            RoundedActionButton(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.spacing_xm))
                .padding(WindowInsets.ime.asPaddingValues()),
                textResId = if (state.screenMode == FoodDetailActivity.Companion.ScreenMode.MEAL_ADD_PRODUCT && !state.linkNewBarcode) R.string.save_meal_button_text else if (state.linkNewBarcode && state.barcode
                        .isNotBlank()
                ) R.string.common_save else R.string.meal_detail_add_product_to_diary,
                containerColor = colorResource(id = R.color.theme_2),
                onClick = {
                    if (state.screenMode == FoodDetailActivity.Companion.ScreenMode.MEAL_ADD_PRODUCT && !state.linkNewBarcode) {
                        // In the meal-add flow the button only closes the screen through onFinish,
                        // without logging anything from here.
                        onFinish()
                    } else if (state.shouldOverrideBarcodeProduct && state.linkNewBarcode) {
                        // Overriding requires both shouldOverrideBarcodeProduct and
                        // linkNewBarcode. Linking without the override flag falls through to
                        // logFoodItem.
                        viewModel.overrideBarcodeProduct()
                        onFinishWithResult()
                    } else {
                        // The view model logs the food before the host is told to finish with a
                        // result.
                        viewModel.logFoodItem()
                        onFinishWithResult()
                    }
                })
        }
    }, floatingActionButtonPosition = FabPosition.Center, containerColor = colorResource(
        id = R.color.app_background
    )
    ) { paddingValues ->
        DisplayBottomSheet(state, viewModel, sheetState, createdByOptions, coroutineScope, navController)

        // The confirmation box is composed before the column but gets zIndex 1, so it draws above
        // the content. It is anchored to the bottom, above the navigation bar.
        if (state.showConfirmation) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .zIndex(1f)
                    .navigationBarsPadding(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Dismissing calls clearError, which is expected to turn showConfirmation off. The
                // add button is hidden while the confirmation shows.
                ConfirmationMessage(message = state.confirmationMessage, dismissConfirmation = {
                    viewModel.clearError()
                })
            }
        }

        // Centering applies only while the full-screen loader is shown, so the loader box sits in
        // the middle. Loaded content stacks from the top.
        Column(verticalArrangement = if (state.showFullScreenLoader) {
            Arrangement.Center
        } else {
            Arrangement.Top
        },
            modifier = Modifier
                .fillMaxSize()
                .padding(top = paddingValues.calculateTopPadding())
                .verticalScroll(scrollState)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // The clickable has no indication, so tapping empty areas of the column gives
                    // no ripple. It only arms the focus reset handled earlier in this function.
                    hasBeenClicked.value = true
                }) {
            // While the full-screen loader is on, none of the detail content is composed. This
            // also means the nutrient lookups below do not run before data exists.
            if (!state.showFullScreenLoader) {
                // All five conditions must hold. For example, a blank image URL on a verified food
                // still gets img_error_large and is not tappable.
                val loadImage = state.imageUrl.isBlank() && !state.isVerified
                    && state.name.isNotBlank()
                    && state.screenMode == FoodDetailActivity.Companion.ScreenMode.NORMAL
                    && !state.isMealItem
                // A third of the width, centered and kept square. The 1:1 aspect ratio keeps the
                // same size for the placeholder, the error image and the loaded image.
                var imageModifier = Modifier
                    .fillMaxWidth(0.33f)
                    .align(Alignment.CenterHorizontally)
                    .aspectRatio(1f)
                // Without a picture the placeholder can be tapped to add one
                val placeholderResId = if (loadImage) {
                    // Tapping opens food edit in its change-picture mode. Coming back resumes the
                    // screen, so the lifecycle observer reloads the definition.
                    imageModifier = imageModifier.clickable {
                        viewModel.openFoodEdit(FoodEditActivity.Companion.ScreenMode.CHANGE_PICTURE)
                    }
                    R.drawable.decal_1
                } else {
                    R.drawable.img_error_large
                }
                // The same drawable is used as placeholder and error image, so a failed or blank
                // URL looks the same as one still loading. Crop fills the square, and the clip
                // rounds the corners.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(state.imageUrl)
                        .placeholder(placeholderResId)
                        .error(placeholderResId)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = imageModifier.clip(RoundedCornerShape(16.dp)),
                    contentScale = ContentScale.Crop
                )
                Column(modifier = Modifier.fillMaxSize()) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                start = dimensionResource(id = 2131165384),
                                top = dimensionResource(id = R.dimen.spacing_xs),
                                end = dimensionResource(id = 2131165384)
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // fill = false lets the name shrink to its text so the created-by icon
                        // stays right next to it. Long names wrap to at most two lines.
                        ResponsiveText(
                            modifier = Modifier.weight(1f, fill = false),
                            text = state.name,
                            style = VirtuagymTypography.displayMedium.copy(
                                fontWeight = FontWeight.Bold,
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            ),
                            textAlign = TextAlign.Center,
                            maxLines = 2
                        )
                        // Matches the non-null guard that DisplayBottomSheet relies on: the
                        // INFO_CREATED_BY sheet can only be requested from here.
                        if (createdByOptions != null) {
                            Image(
                                painter = painterResource(id = createdByOptions.iconResId),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = dimensionResource(id = R.dimen.spacing_xs))
                                    .size(20.dp)
                                    .clip(CircleShape)
                                    .clickable {
                                        viewModel.showBottomSheet(FoodDetailState.BottomSheetType.INFO_CREATED_BY)
                                    },
                                colorFilter = ColorFilter.tint(colorResource(id = R.color.theme_2)),
                            )
                        }
                    }
                    // Brand and description lines are omitted entirely when their values are null.
                    // A long brand is cut with an ellipsis on one line.
                    state.brand?.let { brand ->
                        Text(
                            text = brand,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(
                                    start = dimensionResource(id = 2131165384),
                                    top = dimensionResource(id = 2131165391),
                                    end = dimensionResource(id = 2131165384)
                                ),
                            style = VirtuagymTypography.bodyMedium,
                            color = colorResource(R.color.grey_7),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    state.description?.let { description ->
                        Text(
                            text = description,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(horizontal = dimensionResource(id = 2131165384)),
                            style = VirtuagymTypography.bodyLarge,
                            textAlign = TextAlign.Center
                        )
                    }

                    // SpaceAround spreads the four macro figures evenly, each scaled by
                    // portionInGrams.
                    Row(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = 2131165384),
                                top = dimensionResource(id = R.dimen.spacing_xxs),
                                end = dimensionResource(id = 2131165384),
                                bottom = dimensionResource(id = 2131165384)
                            )
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceAround
                    ) {
                        // nutrientInformation must contain KCAL, CARBS, PROTEIN and FATS entries.
                        // Each lookup asserts non-null and throws if its macro is missing.
                        state.nutrientInformation.find {
                            it.nutrient == MacroNutrient.KCAL
                        }!!.let { nutrientValue ->
                            KcalAmount(nutrientValue, state.portionInGrams)
                        }
                        state.nutrientInformation.find {
                            it.nutrient == MacroNutrient.CARBS
                        }!!.let { nutrientValue ->
                            MacroAmount(
                                nutrientValue,
                                colorResource(R.color.carbs),
                                state.portionInGrams
                            )
                        }
                        state.nutrientInformation.find {
                            it.nutrient == MacroNutrient.PROTEIN
                        }!!.let { nutrientValue ->
                            MacroAmount(
                                nutrientValue,
                                colorResource(R.color.protein),
                                state.portionInGrams
                            )
                        }
                        state.nutrientInformation.find {
                            it.nutrient == MacroNutrient.FATS
                        }!!.let { nutrientValue ->
                            MacroAmount(
                                nutrientValue,
                                colorResource(R.color.fats),
                                state.portionInGrams
                            )
                        }
                    }
                    // Weights 1 and 4 give the amount field one fifth of the row and the portion
                    // dropdown four fifths.
                    Row(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = 2131165384),
                                top = dimensionResource(id = 2131165391),
                                end = dimensionResource(id = 2131165384)
                            )
                            .fillMaxWidth()
                    ) {
                        // The field edits the remembered portionAmountState directly, so typed
                        // text stays local until focus is cleared and the view model's text
                        // replaces it.
                        RoundedBackgroundEditText(
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = dimensionResource(id = R.dimen.spacing_xs)),
                            inputValue = portionAmountState,
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done,
                            textStyle = VirtuagymTypography.bodyLarge.copy(
                                color = colorResource(id = 2131099818),
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            ),
                            contentPadding = PaddingValues(horizontal = dimensionResource(id = 2131165391)),
                            onDone = { hasBeenClicked.value = true },
                            onValueChange = { textField ->
                                portionAmountState.value = textField.copy(text = textField.text.filter { it.isDigit() || it == ',' || it == '.' })
                                viewModel.onPortionAmountChanged(portionAmountState.value.text)
                            }
                        )

                        // selectedPortionIndex must be a valid index into portions, or this lookup
                        // throws. Tapping opens the PORTION sheet.
                        Dropdown(modifier = Modifier.weight(4f),
                            selectedValue = state.portions[state.selectedPortionIndex].getDisplayableName(true),
                            onClick = { viewModel.showBottomSheet(FoodDetailState.BottomSheetType.PORTION) })
                    }
                    val screenMode = state.screenMode
                    // The eat time choice is hidden in all three meal product modes. Everywhere
                    // else selectedEatTime must index into eatTimeOptions.
                    if (screenMode !in listOf(
                            FoodDetailActivity.Companion.ScreenMode.MEAL_ADD_PRODUCT,
                            FoodDetailActivity.Companion.ScreenMode.MEAL_EDIT_PRODUCT,
                            FoodDetailActivity.Companion.ScreenMode.MEAL_EDIT_PRODUCT_WITHOUT_DELETE
                        )
                    ) {
                        Dropdown(modifier = Modifier.padding(
                            start = dimensionResource(id = 2131165384),
                            top = dimensionResource(id = R.dimen.spacing_xs),
                            end = dimensionResource(id = 2131165384)
                        ),
                            selectedValue = state.eatTimeOptions[state.selectedEatTime],
                            onClick = { viewModel.showBottomSheet(FoodDetailState.BottomSheetType.EAT_TIME) })
                    }

                    // Checked in order: the loader wins over the error state, and the error wins
                    // over the list. A non-meal food with neither flag set shows nothing here.
                    if (state.isLoadingMealProducts) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(max = 68.dp)
                                .aspectRatio(1f)
                                .padding(dimensionResource(id = 2131165384))
                        ) {
                            brandAwareLoader(modifier = Modifier.align(Alignment.Center))
                        }
                    } else if (state.shouldShowProductLoadError) {
                        DashedOutlineEmptyState(R.string.food_detail_no_items_error_text)
                    } else if (state.isMealItem) {
                        Spacer(Modifier.padding(top = dimensionResource(id = R.dimen.spacing_xs)))
                        // Each meal product is shown through its foodBrowserItem, using the shared
                        // image loader.
                        FoodItemStaticList(
                            foodItems = state.mealProducts.map { product ->
                                product.foodBrowserItem
                            },
                            imageLoader = imageLoader,
                        )
                    }
                    /** Only the micro nutrients are listed here */
                    val widgets = state.nutrientInformation
                        .filter { nutrientValue ->
                            nutrientValue.nutrient is MicroNutrient
                        }
                    // Meal items use a list without the expand toggle. Food items get toggleState,
                    // so the 400 to 600 dp height animation follows the user's expand action.
                    if (state.isMealItem) {
                        MicroNutrientListMealItem(
                            microNutrients = widgets,
                            height = height,
                            amount = state.portionInGrams
                        )
                    } else {
                        MicroNutrientListFoodItem(
                            isExpanded = toggleState,
                            height = height,
                            microNutrients = widgets,
                            amount = state.portionInGrams
                        )
                    }
                    // Needs the KCAL entry again, and throws if it is absent. The view model is
                    // passed so the list can read or act on it directly.
                    state.nutrientInformation.find {
                        it.nutrient == MacroNutrient.KCAL
                    }!!.let { nutrientValue ->
                        HowToBurnCaloriesList(nutrientValue, viewModel)
                    }
                    /** Leave room for the add button and the advertisement below the content */
                    val bottomSpacing = if (isAdvertisementEnabled && showAddButton) {
                        dimensionResource(id = 2131165390)
                    } else if (showAddButton) {
                        dimensionResource(id = 2131165270)
                    } else if (isAdvertisementEnabled) {
                        dimensionResource(id = 2131165398)
                    } else {
                        0.dp
                    }
                    // Vertical padding is added above and below the empty spacer, so its height is
                    // twice bottomSpacing plus the navigation bar inset. With no button and no ad
                    // it reduces to the inset alone.
                    Spacer(
                        Modifier
                            .navigationBarsPadding()
                            .padding(vertical = bottomSpacing)
                    )
                }
            } else {
                // Shown instead of all content while showFullScreenLoader is true. The column's
                // centered arrangement places it in the middle.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    brandAwareLoader()
                }
            }
        }

        // The ad box is composed after the column, so it draws over it. The column's bottom spacer
        // keeps the last content scrollable above it.
        if (isAdvertisementEnabled) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .padding(horizontal = dimensionResource(id = R.dimen.spacing_xs))
                    .padding(bottom = dimensionResource(id = R.dimen.spacing_xs)),
                contentAlignment = Alignment.TopStart
            ) {
                // The ad is aligned to the bottom center of a full-size box, sitting 72 dp above
                // the bottom edge on top of the outer box's padding.
                FoodAdView(
                    AdmobAdvertisement.FOOD_DETAIL,
                    Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(horizontal = dimensionResource(id = R.dimen.spacing_xs))
                        .padding(bottom = 72.dp)
                        .align(Alignment.BottomCenter)
                )
            }
        }
    }
}
