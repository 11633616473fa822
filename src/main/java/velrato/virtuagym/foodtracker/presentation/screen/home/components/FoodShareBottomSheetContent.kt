/*
 * Stacks a theme-dependent illustration, an uppercased small title, a large headline, a subtitle
 * and a full-width rounded button from top to bottom inside a column. The caller supplies only the
 * click callback. The button runs that callback in a coroutine launched from a scope that is
 * remembered by this composable. The composable holds no other state.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import velrato.android.common.extensions.isDarkMode
import velrato.android.compose.button.RoundedActionButton
import velrato.android.compose.theme.appTypography
import velrato.android.compose.theme.body2
import velrato.android.compose.theme.h4
import velrato.virtuagym.foodtracker.R

import java.util.Locale

import kotlinx.coroutines.launch

@Composable
fun FoodShareBottomSheetContent(
    onButtonClicked: () -> Unit,
) {
    // The scope is tied to this composable's place in the composition and is cancelled when it
    // leaves, so work launched from the button does not outlive the content.
    val coroutineScope = rememberCoroutineScope()

    // The navigation bar padding keeps the bottom button clear of the system navigation bar when
    // the sheet reaches the screen edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxWidth(),
    ) {
        // With full width and aspect ratio 1.5, the height is width divided by 1.5; for example, a
        // 360dp-wide sheet gives a 240dp-tall image.
        Image(
            painter = if (LocalContext.current.isDarkMode()) {
                painterResource(id = R.drawable.ic_sheet_share_bg_dark)
            } else {
                painterResource(id = R.drawable.ic_sheet_share_bg)
            },
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5f),
        )

        // Title
        Text(
            text = stringResource(R.string.share_bottom_sheet_title1).uppercase(Locale.ROOT),
            textAlign = TextAlign.Center,
            style = appTypography().body2.copy(fontWeight = FontWeight.SemiBold),
            color = colorResource(id = R.color.freya_primary),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(R.dimen.spacing_half)),
        )

        // The h4 style is copied with its size overridden to 34sp. Both chained paddings apply,
        // bottom first and then horizontal.
        Text(
            text = stringResource(R.string.share_bottom_sheet_title2),
            textAlign = TextAlign.Center,
            style = appTypography().h4.copy(
                fontWeight = FontWeight.SemiBold,
                fontSize = 34.sp,
            ),
            color = colorResource(id = R.color.text_primary),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(R.dimen.spacing_half))
                .padding(horizontal = dimensionResource(R.dimen.spacing_double_and_half)),
        )

        // This text has no bottom padding of its own. The gap before the button comes from the
        // button's vertical padding.
        Text(
            text = stringResource(R.string.share_bottom_sheet_subtitle),
            textAlign = TextAlign.Center,
            style = appTypography().body2,
            color = colorResource(id = R.color.text_secondary),

            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.spacing_one_and_half)),
        )

        RoundedActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_three),
                    vertical = dimensionResource(id = R.dimen.spacing),
                ),
            containerColor = colorResource(id = R.color.freya_primary),
            textResId = R.string.share_bottom_sheet_cta,
            onClick = {
                coroutineScope.launch {
                    // The callback runs inside a launch on the remembered scope, so it is
                    // dispatched through that scope rather than called synchronously in the click
                    // handler.
                    onButtonClicked()
                }
            },
        )
    }
}
