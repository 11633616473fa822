/*
 * Draws a flat, borderless circular card whose background colour, drawable and tint are all picked
 * from the single expanded flag. The component keeps no state of its own: the caller owns the flag
 * and recomposes it to switch between the two looks.
 */
package velrato.android.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import velrato.android.compose.R

@Composable
fun TrailingExpandIcon(
    expanded: Boolean
) {
    // All three values read the same flag, so background, icon and tint always change together.
    // The true branch uses p, b and w, and the false branch uses d, i and r.
    val background = if (expanded) colorResource(R.color.p) else colorResource(R.color.d)
    val icon = if (expanded) R.drawable.b else R.drawable.i
    val iconColor = if (expanded) R.color.w else R.color.r

    // The R.dimen.f padding comes before size, so it sits outside the 32 dp circle. The null
    // border and zero elevation leave only the filled circle.
    Card(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.f))
            .size(32.dp),
        shape = CircleShape,
        backgroundColor = background,
        border = null,
        elevation = 0.dp
    ) {
        // A null contentDescription marks the image as decorative. The inner R.dimen.b padding
        // keeps the drawable away from the circle's edge.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.padding(dimensionResource(R.dimen.b)),
            colorFilter = ColorFilter.tint(colorResource(iconColor))
        )
    }
}
