/*
 * Draws a flat, 32 dp circular Card that holds one centred image chosen by the expanded flag. When
 * expanded is true, the card uses R.color.s as its background and shows R.drawable.b tinted with
 * R.color.B. Otherwise it uses R.color.d and shows R.drawable.h tinted with R.color.u. The
 * composable takes no click handler, so the caller owns the flag and any toggling.
 */
package velrato.android.compose.trailing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import velrato.android.compose.R

@Composable
fun TrailingExpandIcon(expanded: Boolean) {
    // The background is picked from expanded on every recomposition. colorResource is composable,
    // so this lookup has to stay in the composable body.
    val containerColor = if (expanded) {
        colorResource(id = R.color.s)
    } else {
        colorResource(id = R.color.d)
    }

    // Padding comes before size, so the 32 dp circle sits inside the R.dimen.g margin. Zero
    // elevation draws no shadow.
    Card(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen.g))
            .size(32.dp),
        shape = CircleShape,
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        // fillMaxSize with Center alignment keeps the padded image centred in the circle.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (expanded) {
                // Both branches use the same R.dimen.g inset and differ only in drawable and tint.
                // A null contentDescription makes screen readers skip the image.
                Image(
                    modifier = Modifier.padding(dimensionResource(id = R.dimen.b)),
                    painter = painterResource(id = R.drawable.b),
                    contentDescription = null, // decorative
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.B))
                )
            } else {
                Image(
                    modifier = Modifier.padding(dimensionResource(id = R.dimen.b)),
                    painter = painterResource(id = R.drawable.h),
                    contentDescription = null, // decorative
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.u))
                )
            }
        }
    }
}
