/*
 * Shows a club panel on the food home screen: a club logo, a description text and a button, where
 * tapping either the panel or the button calls viewModel.finishFoodHome(). The logo comes from the
 * view model's shared club logo, and a blank value falls back to a bundled default drawable. A
 * background colour read from app preferences is drawn behind the logo, but only when a real logo
 * is present. No state is kept here; each recomposition re-reads the preference and the logo.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import velrato.android.common.VelratoAppBase
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel
import velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity

/**
 * Navigate fitness screen with club specific content.
 */
@Composable
fun FoodHomeNavigateFitnessScreenClub(
    modifier: Modifier = Modifier,
    viewModel: FoodHomeViewModel
) {
    // The cast requires this composable to be hosted inside FoodHomeActivity; under any other
    // context it throws ClassCastException.
    val context = LocalContext.current as FoodHomeActivity
    // The stored value is treated as an ARGB int. The default 0 gives Color(0), which is fully
    // transparent, so a missing preference draws no visible tint.
    val gradientStart = VelratoAppBase.prefs.getInt(
        "primary_club.gradient_start",
        0
    )
    // A blank string here means the club has no logo, and both the background choice and the image
    // model below branch on it.
    val clubImage = viewModel.getSharedClubLogo()

    // The whole panel is clickable with the same action as the button, so a tap anywhere on the
    // white area also finishes the food home.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.pure_white))
            .clickable { viewModel.finishFoodHome() },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // This shadows the function's modifier parameter within the Column. Order matters:
            // padding comes before clip, so the rounded clip covers only the 60dp image and not
            // its padding, and align centres it horizontally inside the Column.
            val modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.small_padding))
                .clip(shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius)))
                .align(Alignment.CenterHorizontally)
                .size(60.dp)
            // The background is added after clip, so the gradient colour fills the rounded shape.
            // For a blank logo the default drawable gets no tint.
            val imageModifier = if(clubImage.isNotBlank()) {
                modifier.background(Color(gradientStart))
            } else {
                modifier
            }
            // ifBlank turns the model into either the logo string or the drawable resource id, and
            // Coil's painter loads whichever it receives.
            Image(
                painter = rememberAsyncImagePainter(
                    model = clubImage.ifBlank { R.drawable.default_club_image}
                ),
                contentDescription = stringResource(R.string.club_image_description),
                modifier = imageModifier
            )

            Text(
                text = stringResource(R.string.foodhome_club_description),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.small_padding)),
                color = Color.Gray,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = virtuagymTypography().bodyMedium
            )

            // This handler fires the same finishFoodHome call as the surrounding Box's clickable,
            // so both paths end the screen identically.
            TextButton(
                onClick = {
                    viewModel.finishFoodHome()
                },
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen.default_padding))
                    .align(Alignment.CenterHorizontally)
                    .wrapContentSize(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.pure_white),
                    contentColor = colorResource(R.color.brand_primary_accent)
                ),
                content = {
                    Text(
                        text = stringResource(R.string.club_button),
                        fontWeight = FontWeight.Bold,
                        color = Color.Green,
                        textAlign = TextAlign.Center,
                        style = virtuagymTypography().bodyMedium
                    )
                }
            )
        }
    }
}
