/*
 * Renders the barcode lookup results screen in Compose, reading one BarcodeResultState snapshot
 * from the view model on each composition. Depending on that state, it may show a no-internet or
 * no-result dialog over a scaffold. The scaffold body is either a waiting message with a loader,
 * or a selectable food list when two or more items came back. The system back key, the top bar
 * arrow and dialog dismissal all run through one lambda. It finishes the hosting activity and,
 * unless the flow began in the meal editor, reopens the diary for the selected date. The bottom
 * bar is always present and offers an add-product action that calls onDoneClicked, as does the
 * no-result dialog's confirm button.
 */
package velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.compose.dialog.BrandAwareAlertDialog
import velrato.android.compose.loader.brandAwareLoader
import velrato.android.compose.theme.VirtuagymTypography
import velrato.android.compose.topbar.VgTopAppBar
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model.BarcodeResultState
import velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model.BarcodeResultViewModel
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.components.FoodItemList

@Composable
fun BarcodeResultScreen(
    viewModel: BarcodeResultViewModel,
    navigator: Navigator,
    imageLoader: ImageLoader
) {
    val state = viewModel.state()
    val context = LocalContext.current
    // The cast throws ClassCastException if this composable runs inside any other context, so it
    // must only be set as content of BarcodeResultActivity.
    val activity = context as BarcodeResultActivity

    // The scroll state is remembered at screen level so the list keeps its position across
    // recompositions of the multi-result content it is passed into.
    val listState = rememberLazyListState()

    // The activity is finished first, and the diary is opened only when the flow did not start in
    // the meal editor. For example, with isFromMealEditor false and isFromDiary true, the activity
    // closes and the diary opens with reloadDiary true. With isFromDiary false, the diary opens
    // without a reload.
    val onBackPressed: () -> Unit = {
        activity.finish()
        if (!state.isFromMealEditor) {
            navigator.openDiary(state.selectedDate, removePreviousDiary = false, removeNewDiary = false, reloadDiary = state.isFromDiary)
        }
    }

    // Routes the system back key through the same path as the top bar arrow, so it does more than
    // the default activity finish.
    BackHandler {
        onBackPressed()
    }

    when (state.dialogState) {
        // Here the confirm button only finishes the activity and does not open the diary.
        // Dismissing the dialog instead goes through onBackPressed.
        BarcodeResultState.DialogState.NO_INTERNET -> {
            BrandAwareAlertDialog(
                titleResId = R.string.review_dialog_title,
                onRightButtonClicked = { activity.finish() },
                dialogMainComponent = { Text(text = stringResource(id = R.string.dialog_no_internet_message)) },
                isCancelable = true,
                onDismissRequest = { onBackPressed() }
            )
        }

        // Confirm hands control to the view model's done handler, the same call the bottom
        // add-product button makes. Cancel or dismissal leaves the screen as back does.
        BarcodeResultState.DialogState.NO_RESULT_FOUND -> {
            BrandAwareAlertDialog(
                titleResId = R.string.barcode_error_popup_title,
                onRightButtonClicked = {
                    viewModel.onDoneClicked()
                },
                dialogMainComponent = { Text(text = stringResource(id = R.string.barcode_error_popup_message)) },
                confirmLabelResId = R.string.barcode_error_popup_button,
                dismissLabelResId = R.string.cancel,
                onDismissRequest = { onBackPressed() }
            )
        }

        else -> {
            // When no dialog applies, a 1dp spacer fills this branch.
            Spacer(modifier = Modifier.size(1.dp))
        }
    }

    Scaffold(
        topBar = {
            VgTopAppBar(
                title = stringResource(id = R.string.results),
                onBackNavigationButtonClicked = onBackPressed
            )
        },
        bottomBar = {
            BarcodeMultiResultBottomContent(viewModel = viewModel)
        },
        containerColor = colorResource(id = R.color.virtuagym_light_background)
    ) { paddingValues ->
        when {
            // The loading check comes before the item count, so the list is hidden while a lookup
            // is still in progress, even if older items are present.
            state.isLoadingBarcodeResults -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(paddingValues.calculateTopPadding()),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.please_wait_handling_your_barcode_scan),
                        style = VirtuagymTypography().bodyLarge,
                        color = colorResource(id = R.color.virtuagym_light_line_separator),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(
                            start = dimensionResource(id = R.dimen.global_padding_edge),
                            top = dimensionResource(id = R.dimen.global_padding_edge),
                            end = dimensionResource(id = R.dimen.global_padding_edge)
                        ),
                    )
                    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.global_padding_edge)))
                    brandAwareLoader(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.CenterHorizontally),
                    )
                }
            }
            // Only two or more results produce a list. With zero or one item and loading finished,
            // no branch matches and the body stays empty; for example, a size of 1 shows nothing
            // here.
            state.foodItems.size >= 2 -> {
                BarcodeMultiResultContent(
                    paddingValues = paddingValues,
                    state = state,
                    listState = listState,
                    imageLoader = imageLoader,
                    viewModel = viewModel
                )
            }
        }
    }
}

/**
 * Places a header, a subtext line and the food list inside the scaffold padding. Tapping a card
 * forwards that item to openFoodDetail on the view model.
 */
@Composable
fun BarcodeMultiResultContent(
    paddingValues: PaddingValues,
    state: BarcodeResultState,
    listState: LazyListState,
    imageLoader: ImageLoader,
    viewModel: BarcodeResultViewModel
) {
    Column(
        modifier = Modifier.padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.select_correct_result_header),
            style = VirtuagymTypography().bodyLarge,
            color = colorResource(id = R.color.virtuagym_light_line_separator),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally).padding(
                start = dimensionResource(id = R.dimen.global_padding_edge),
                top = dimensionResource(id = R.dimen.global_padding_edge),
                end = dimensionResource(id = R.dimen.global_padding_edge),
                bottom = 0.dp
            ),
        )
        Text(
            text = stringResource(id = R.string.select_correct_result_subtext),
            style = VirtuagymTypography().bodyMedium,
            color = colorResource(id = R.color.virtuagym_light_text_color),
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally).padding(
                horizontal = dimensionResource(id = R.dimen.global_padding_edge),
                vertical = 0.dp
            ),
        )
        // The spacer height reuses the card elevation dimension as the gap between the texts and
        // the list.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.card_default_elevation)))
        FoodItemList(
            foodItems = state.foodItems,
            listState = listState,
            imageLoader = imageLoader,
            onCardClicked = { foodBrowserItem ->
                viewModel.openFoodDetail(foodBrowserItem)
            },
        )

    }
}

/**
 * Bottom bar content: a prompt text above a button for adding a product by hand. It is shown in
 * every state, including while results are loading.
 */
@Composable
fun BarcodeMultiResultBottomContent(viewModel: BarcodeResultViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.cant_find_the_right_product),
            style = VirtuagymTypography().bodyMedium,
            color = colorResource(id = R.color.virtuagym_light_text_color),
            textAlign = TextAlign.Center,
        )
        // This shares onDoneClicked with the no-result dialog's confirm button, so both lead to
        // the same view model handling.
        TextButton(
            onClick = {
                viewModel.onDoneClicked()
            },
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.global_padding_edge),
                top = 0.dp,
                end = dimensionResource(id = R.dimen.global_padding_edge),
                bottom = dimensionResource(id = R.dimen.add_product_edittext_padding_top_bottom)
            ),
            content = { Text(text = stringResource(id = R.string.add_product)) }
        )
    }
}
