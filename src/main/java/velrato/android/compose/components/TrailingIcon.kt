/*
 * Draws one decorative trailing image, tinted with a colour resource. By default it uses
 * R.drawable.c and R.color.s, and callers can swap either one through its resource-id parameter.
 */
package velrato.android.compose.components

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
    @DrawableRes icon: Int = R.drawable.c,
    @ColorRes iconColor: Int = R.color.s
) {
    // Padding is applied before size, so the image itself is 20 dp. The footprint is 20 dp plus
    // twice R.dimen.f. The tint recolours the drawable's visible pixels and keeps their alpha.
    Image(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = Modifier
            .padding(dimensionResource(R.dimen.f))
            .size(20.dp),
        colorFilter = ColorFilter.tint(colorResource(iconColor))
    )
}
