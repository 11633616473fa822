/*
 * Draws a small pill-shaped outline chip whose text is centred inside a transparent Surface. The
 * `selected` flag decides the colours: selected chips use the caller's colour for both border and
 * text, and unselected chips use the theme resource colours. Clicks on the chip are forwarded to
 * `onClick`.
 */
package velrato.android.compose.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.compose.R
import velrato.android.compose.extensions.withContentDescription
import velrato.android.compose.theme.appTypography
import java.util.Locale

@Composable
fun OutlineChipSmall(text: String, color: Color, selected: Boolean, onClick: () -> Unit) {
    val unselectedBorderColor = colorResource(R.color.chip_border_unselected)
    val unselectedTextColor = colorResource(R.color.chip_text_unselected)
    // The colours are chosen as a pair. For example, selected = false gives the
    // chip_border_unselected border and chip_text_unselected text, and the caller's `color` is
    // ignored for both.
    val (borderColor, textColor) = if (selected) color to color else unselectedBorderColor to unselectedTextColor
    // The caller's colour becomes the local content colour whatever `selected` is, while the Text
    // below still gets its own explicit `textColor`.
    CompositionLocalProvider(LocalContentColor provides color) {
        Surface(
            shape = RoundedCornerShape(50),
            color = Color.Transparent,
            border = BorderStroke(1.dp, borderColor),
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .clickable(onClick = { onClick() }),
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .defaultMinSize(minWidth = 56.dp)
                    .withContentDescription("chip_${text.lowercase(Locale.getDefault())}")
                    .padding(vertical = dimensionResource(R.dimen.chip_padding_vertical), horizontal = dimensionResource(R.dimen.chip_padding_horizontal)),
                textAlign = TextAlign.Center,
                color = textColor,
                fontWeight = FontWeight.Normal,
                style = appTypography().bodyMedium.copy(platformStyle = PlatformTextStyle(false)),
            )
        }
    }
}
