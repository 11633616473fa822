/*
 * Shows one decorative, tinted 20 dp image with R.dimen.g padding on every side. The drawable and
 * colour are resource ids that default to R.drawable.c and R.color.v, so a bare call matches the
 * image in TrailingTextAndChevron.
 */
package velrato.android.compose.trailing

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import velrato.android.compose.R

@Composable
fun TrailingIcon(
    @DrawableRes iconRes: Int = R.drawable.c,
    @ColorRes colorRes: Int = R.color.v
) {
    // Padding is applied before size, so the whole element takes 20 dp plus twice R.dimen.g on
    // each axis. The tint recolours every opaque pixel of the drawable.
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = null, // decorative
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.g))
            .size(20.dp),
        colorFilter = ColorFilter.tint(colorResource(id = colorRes)),
    )
}
