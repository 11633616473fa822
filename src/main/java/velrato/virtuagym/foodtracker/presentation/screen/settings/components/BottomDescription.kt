/*
 * Draws a full-width, start-aligned caption text in the settings screen. It pads the start, end
 * and bottom with one shared dimension and leaves the top unpadded, so it can sit directly under
 * the element above it.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.components

import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import velrato.android.compose.theme.VirtuagymTypography
import velrato.android.compose.theme.caption
import velrato.virtuagym.foodtracker.R

@Composable
fun BottomDescription(text: String, @ColorRes color: Int = R.color.gray_dark) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = dimensionResource(R.dimen.setting_padding_spacial_overall),
                end = dimensionResource(R.dimen.setting_padding_spacial_overall),
                bottom = dimensionResource(R.dimen.setting_padding_spacial_overall)),
        color = colorResource(color),
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start,
        style = VirtuagymTypography().caption
    )
}
