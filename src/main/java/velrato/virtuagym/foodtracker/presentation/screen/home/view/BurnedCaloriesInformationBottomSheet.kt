/*
 * Shows a bottom sheet about burned calories, with the club logo on top and a button at the bottom
 * that leads to the account settings. The logo url comes from the view model and the accent color
 * comes from shared preferences. Both are read again on each recomposition. Dismissing the sheet
 * and pressing the button both call hideBottomSheet on the view model. The button first animates
 * the sheet closed and only then opens settings.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import velrato.android.common.VelratoAppBase
import velrato.android.compose.bottomsheet.InformationBottomSheet
import velrato.android.compose.extensions.dropShadow
import velrato.android.compose.extensions.withTestTag
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel
import velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity

import kotlinx.coroutines.launch

/**
 * Needs the same SheetState the caller uses to show the sheet, so that the button can animate that
 * sheet closed.
 */
@Composable
fun BurnedCaloriesInformationBottomSheet(
    sheetState: SheetState,
    viewModel: FoodHomeViewModel,
) {
    // Reads a stored ARGB int. When the key is absent, the default 0 is passed to Color.
    val accentColor = Color(
        VelratoAppBase.prefs.getInt("primary_club.gradient_start", 0)
    )
    // A blank result switches both the painter source and whether the accent background is applied
    // to the image.
    val imageUrl = viewModel.getSharedClubLogo()
    // Jobs launched in this scope are cancelled when the sheet leaves composition.
    val scope = rememberCoroutineScope()

    // Dismissal here only clears the view model state. Navigation to settings happens only from
    // the button below.
    InformationBottomSheet(
        descriptionRes = R.string.your_weight_info_dialog_title,
        sheetState = sheetState,
        onDismissRequest = { viewModel.hideBottomSheet() },
        topContent = {
            // Falls back to a bundled drawable when no image url is available
            val imageLoader = rememberAsyncImagePainter(
                model = if (imageUrl.isBlank()) R.drawable.avatar else imageUrl
            )
            Image(
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.padding_4))
                    .withTestTag("bottom_sheet_icon")
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.rounding_image)))
                    .size(48.dp)
                    .dropShadow()
                    .let { if (imageUrl.isNotBlank()) it.background(accentColor) else it },
                painter = imageLoader,
                contentDescription = null,
            )
        },
        bottomContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // One padding value is used for start, end and bottom, so the button is inset from
                // the sides and bottom but not from the top.
                val bottomPadding = dimensionResource(R.dimen.padding_2)
                TextButton(
                    modifier = Modifier
                        .padding(
                            start = bottomPadding,
                            end = bottomPadding,
                            bottom = bottomPadding,
                        )
                        .wrapContentSize(),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(id = velrato.android.coreuimodule.R.color.home_button_color),
                        contentColor = colorResource(id = velrato.android.coreuimodule.R.color.button_text_color)
                    ),
                    onClick = {
                        scope.launch {
                            // hide suspends until the closing animation ends, so the view model is
                            // updated only after the sheet is out of view.
                            sheetState.hide()
                            viewModel.hideBottomSheet()
                        }.invokeOnCompletion {
                            // invokeOnCompletion runs when the job ends for any reason, including
                            // cancellation, so the account settings open even if the hide
                            // animation is interrupted.
                            viewModel.openFoodSettings(FoodSettingsActivity.SettingScreen.ACCOUNT)
                        }
                    },
                ) {
                }
            }
        },
    )
}
