/*
 * Builds a Compose screen for sharing a food definition as a QR code. FoodShareScreen draws a
 * green gradient and a Scaffold, then shows either a disabled message or FoodShareContent,
 * depending on a session setting. CardContent either shows the QR image built from the state's
 * urlId or, when there is no urlId, launches a sync. A successful sync reloads the definition; a
 * failed one sets the UNABLE_TO_SHARE dialog, which FoodShareScreen shows as an alert. Both ways
 * of closing that alert clear the dialog and navigate to "DETAIL". The top-bar share action passes
 * urlId to onShareUrl, but only when sharing is enabled and urlId exists.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.share.view

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import velrato.android.common.VelratoAppBase
import velrato.android.common.extensions.UIExtensionsUtils
import velrato.android.compose.dialog.BrandAwareAlertDialog
import velrato.android.compose.extensions.SetSystemBarsColor
import velrato.android.compose.loader.brandAwareLoader
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.topbar.VgTopAppBar
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.FoodDetailState
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDetailViewModel

@Composable
fun FoodShareContent(
    viewModel: FoodDetailViewModel,
    paddingValues: PaddingValues)
{
    // The same state snapshot feeds both the card and the name below it, so the QR code and the
    // title come from one read.
    val state = viewModel.collectState()

    // The centred Column and the bottom-aligned share row are separate children of one Box, so
    // they are layered rather than stacked.
    Box(modifier = Modifier
            .padding(paddingValues)
            .navigationBarsPadding()
            .fillMaxSize(), contentAlignment = Alignment.TopStart)
    {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.Center)
                .padding(
                    start = dimensionResource(id = R.dimen.padding_small),
                    end = dimensionResource(id = R.dimen.padding_small)
                ),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            // aspectRatio(1f) makes the card a square as wide as the Column, so the QR image drawn
            // with ContentScale.Fit fills it without distortion.
            Card(modifier = Modifier
                .aspectRatio(1f),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.padding_2x)),
                colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.white_100)),
                elevation = CardDefaults.cardElevation(defaultElevation = dimensionResource(id = R.dimen.card_elevation))
            ) {

                CardContent(viewModel, state)

            }

            // maxLines = 2 keeps a long food name from pushing the layout downward.
            Text(text = state.name, modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen.padding_4x),
                    top = dimensionResource(id = R.dimen.padding_6x),
                    end = dimensionResource(id = R.dimen.padding_4x)
                ),
                color = colorResource(id = R.color.white_100),
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = virtuagymTypography().displayMedium.copy(fontWeight = FontWeight.SemiBold))
        }

        // This row has no click handler and works only as a label; the working share button is the
        // top-bar action from renderActions.
        Row(
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen.padding_4x))
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_share),
                contentDescription = "share_external_action",
                modifier = Modifier.size(32.dp),
                tint = colorResource(id = R.color.white_100)
            )

            Text(
                text = stringResource(id = R.string.share),
                modifier = Modifier.padding(start = dimensionResource(id = R.dimen.padding_internal)),
                color = colorResource(id = R.color.white_100),
                textAlign = TextAlign.Start,
                style = virtuagymTypography().bodyLarge.copy(fontWeight = FontWeight.SemiBold)
            )
        }
    }
}

@Composable
private fun CardContent(viewModel: FoodDetailViewModel, state: FoodDetailState) {
    // The loader is drawn alongside the branch below, not instead of it, so it can appear over the
    // image or while the sync effect runs.
    if (state.isSyncInProgress) {
        brandAwareLoader()
    }

    val urlId = state.urlId

    if (urlId != null) {

        // The size is the dimension resource's dp number truncated to Int, for example 200.5
        // becomes 200, not a pixel count. createQrCode is called again on every recomposition of
        // this branch.
        val bitmap = viewModel.createQrCode(
            url = urlId,
            size = dimensionResource(id = R.dimen.foodtracker_qr_code_size).value.toInt()
        )

        Image(
            bitmap = bitmap!!.asImageBitmap(),
            contentDescription = stringResource(
                id = R.string.share
            ), modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    } else {
        // No share url yet: sync the food definition, then reload it
        LaunchedEffect(Unit) {
            // LaunchedEffect(Unit) runs once for each time this else branch enters composition. If
            // the reload yields a urlId, the branch switches to the image and the effect leaves
            // composition. On error, setting the dialog type causes FoodShareScreen to show the
            // alert.
            viewModel.syncFoodDefinition(onResponse = {
                viewModel.loadFoodDefinition()
            }, onError = {
                viewModel.showDialog(
                    dialogType = FoodDetailState.DialogType.UNABLE_TO_SHARE
                )
            })
        }
    }
}

@Composable
fun FoodShareDisabledView() {
    Box(
        modifier =
        Modifier.fillMaxSize().padding(horizontal = dimensionResource(id = R.dimen.padding_4x), vertical = 0.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.share_item_message),
            color = colorResource(id = R.color.white_100),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun FoodShareScreen(
    viewModel: FoodDetailViewModel,
    navController: NavController,
    onShareUrl: (String) -> Unit)
{

    // Read once per composition. It selects both the Scaffold content and whether the top-bar
    // share action appears.
    val isShareDisabled = VelratoAppBase.sessionData.settings().isShareDisabled()
    val configuration = LocalConfiguration.current
    // The screen must be hosted in an AppCompatActivity; in any other context this cast throws.
    val context = LocalContext.current as AppCompatActivity
    // Compose Brush offsets are in pixels, so the screen size is converted from dp before it is
    // used for the gradient.
    val height = UIExtensionsUtils.dpToPx(configuration.screenHeightDp, context)
    val width = UIExtensionsUtils.dpToPx(configuration.screenWidthDp, context)
    val state = viewModel.collectState()

    SetSystemBarsColor(
        statusBarColor = R.color.brand_primary_color,
        navigationBarColor = R.color.brand_primary_color,
        darkIcons = false
    )

    // The alert stays composed for as long as dialogType is UNABLE_TO_SHARE. The handlers below
    // clear it so that it does not reappear.
    if(state.dialogType == FoodDetailState.DialogType.UNABLE_TO_SHARE) {
        BrandAwareAlertDialog(
            confirmLabelResId = R.string.ok,
            onRightButtonClicked = {
                onUnableToShareConfirm(viewModel, navController)
            },
            dialogMainComponent = {},
            isCancelable = true,
            onDismissRequest = {
                onUnableToShareDismiss(viewModel, navController)
            }
        )
    }

    // The gradient runs from (0, 0.66·height) to (width, 0.33·height). On a 1080×2400 px screen
    // that is (0, 1584) to (1080, 792), a diagonal rising from left to right.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        colorResource(id = R.color.green_700), colorResource(id = R.color.green_600)
                    ), start = Offset(x = 0f, y = height * .66f), end = Offset(width * 1f, height * .33f)
                )
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // A transparent container lets the gradient show through, and statusBarsPadding keeps the
        // top bar below the status bar. The close icon navigates to "DETAIL" rather than popping
        // the back stack.
        Scaffold(
            modifier = Modifier.statusBarsPadding(),
            topBar = {
                VgTopAppBar(
                    navigationIconRes = R.drawable.ic_close,
                    iconColor = R.color.white_100,
                    containerColor = colorResource(id = R.color.brand_primary_color),
                    actions = {
                        renderActions(isShareDisabled, state, onShareUrl) },
                    onBackNavigationButtonClicked = { navController.navigate("DETAIL") }
                )
            },
            containerColor = Color.Transparent,
            content = { paddingValues -> if(isShareDisabled) {
                FoodShareDisabledView()

            } else {
                FoodShareContent(viewModel, paddingValues)
            }}
        )
    }
}

@Composable
private fun RowScope.renderActions(
    isShareDisabled: Boolean,
    state: FoodDetailState,
    onShareUrl: (String) -> Unit
) {
    // Copying urlId into a local val gives a smart-cast non-null String that the click lambda can
    // capture.
    val urlId = state.urlId

    // Without a urlId there is nothing to share, so the action is left out even when sharing is
    // enabled.
    if(!isShareDisabled && urlId != null) {
        IconButton(onClick = { onShareUrl(urlId) }, content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_share),
                contentDescription = null
            )
        })
    }
}

/**
 * The dialog is cleared before navigating so that the alert is not composed again for this state.
 */
private fun onUnableToShareConfirm(model: FoodDetailViewModel, navController: NavController) {
    model.dismissDialog()
    navController.navigate("DETAIL")
}

/**
 * Does the same as confirming, so dismissing the alert by tapping outside it or pressing back also
 * leaves for "DETAIL".
 */
private fun onUnableToShareDismiss(model: FoodDetailViewModel, navController: NavController) {
    model.dismissDialog()
    navController.navigate("DETAIL")
}
