/*
 * Draws a rounded promotional card for users who are not club members, layered over a background
 * image. A column stacks a badge beside two headline lines, then a description. A button overlays
 * the card's bottom-left corner. Tapping the button calls finishFoodHome on the given view model.
 * The button's label comes from a caller-supplied callback that returns a string resource id, and
 * that callback runs again on each recomposition.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import coil.compose.rememberAsyncImagePainter
import velrato.android.compose.theme.virtuagymTypography
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel
import velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity

@Composable
fun FoodHomeNavigateFitnessScreenNonClub(
    modifier: Modifier = Modifier,
    viewModel: FoodHomeViewModel,
    onGetOpenVirtuagymButtonTextResId: () -> Int,
) {
    // The cast makes this composable usable only inside FoodHomeActivity; under any other context,
    // such as a preview, it throws ClassCastException. The context is needed for
    // ContextCompat.getDrawable below.
    val context = LocalContext.current as FoodHomeActivity
    // Box draws its children in order: the background image first, then the text column, then the
    // button on top. The clip applies the large-space corner radius to all of them, so the
    // background image's corners are rounded too.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.space_large))),
        contentAlignment = Alignment.TopStart,
    ) {
        // The image has no size modifier, so it is laid out at its intrinsic size from the top
        // start. Together with the column, it decides how tall the Box is.
        Image(
            painter = painterResource(R.drawable.imgbg),
            contentDescription = stringResource(R.string.horizontal_linear),
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The badge drawable is fetched through the activity context and then handed to
                // Coil's painter instead of painterResource. It is shown as a fixed 60dp square,
                // inset from the top and start by the default margin.
                Image(
                    painter = rememberAsyncImagePainter(ContextCompat.getDrawable(context, R.drawable.nonclub_badge_new)),
                    contentDescription = stringResource(R.string.cd_nonclub_icon),
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.margin_default),
                            top = dimensionResource(R.dimen.margin_default),
                        )
                        .size(60.dp),
                )
                // The top padding matches the badge's, so the text column starts level with the
                // badge top. A small start padding keeps the text close to the badge.
                Column(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.margin_small),
                            top = dimensionResource(R.dimen.margin_default),
                        ),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        modifier = Modifier.padding(
                            top = dimensionResource(R.dimen.space_xs),
                        ),
                        text = stringResource(R.string.not_a_virtuagym_member),
                        color = Color.White,
                        fontWeight = FontWeight.Normal,
                        style = virtuagymTypography().bodyMedium,
                        textAlign = TextAlign.Start,
                    )
                    // The negative 8dp offset pulls the large headline up toward the line above.
                    // Offset moves only where the text is drawn, not its layout slot, so the
                    // column still reserves the unshifted space.
                    Text(
                        modifier = Modifier
                            .offset(y = -(8.dp)),
                        text = stringResource(R.string.fitness),
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        style = virtuagymTypography().headlineLarge.copy(fontSize = 34.sp),
                        textAlign = TextAlign.Start,
                    )
                }
            }
            // The description sits below the badge row, across the card's full width, with default
            // horizontal and small vertical margins.
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(R.dimen.margin_default),
                        vertical = dimensionResource(R.dimen.margin_small),
                    ),
                text = stringResource(R.string.nonclub_home_screen_description),
                color = Color.White,
                fontWeight = FontWeight.Normal,
                style = virtuagymTypography().bodyMedium,
                textAlign = TextAlign.Start,
            )
        }
        // BottomStart alignment places the button against the card's lower-left edge,
        // independently of the column. Because the Box does not reserve space for it, the button
        // sits on top of whatever is drawn there. RoundedCornerShape(50) means 50 percent, which
        // gives a pill shape.
        TextButton(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    start = dimensionResource(R.dimen.margin_default),
                    end = 0.dp,
                    top = 0.dp,
                    bottom = dimensionResource(R.dimen.margin_default),
                )
                .wrapContentSize(),
            onClick = { viewModel.finishFoodHome() },
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.focus),
                contentColor = colorResource(R.color.gray3),
            ),
        ) {
            // The callback is read during composition. It must return an existing string resource
            // id, or stringResource fails.
            Text(
                text = stringResource(onGetOpenVirtuagymButtonTextResId()),
                modifier = Modifier.padding(dimensionResource(R.dimen.space_xs)),
                style = virtuagymTypography().bodyMedium,
                fontWeight = FontWeight.SemiBold,
                color = colorResource(R.color.gray3),
            )
        }
    }
}
