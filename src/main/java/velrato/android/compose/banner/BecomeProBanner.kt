/*
 * Draws a full-width, rounded, tappable banner in which two images are stacked and a row with a
 * third image and two lines of white text sits on top, passing every tap to the caller's callback.
 * Box children paint in order, so later ones cover earlier ones. It keeps no state, and all
 * images, strings and sizes are read from resources on each composition.
 */
package velrato.android.compose.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import velrato.android.compose.R
import velrato.android.compose.theme.virtuagymTypography

/**
 * The caller's modifier comes first, so the fill, clip and click are added after anything the
 * caller sets. Because clip comes before clickable, the touch ripple is drawn within the rounded
 * corners.
 */
@Composable
fun BecomeProBanner(
    modifier: Modifier = Modifier,
    onBecomeProClicked: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.g)))
            .clickable { onBecomeProClicked() },
        contentAlignment = Alignment.TopStart
    ) {
        // With no align modifier, each image sits at the Box's TopStart corner, and the second
        // image paints over this one.
        Image(
            painter = painterResource(id = R.drawable.i),
            contentDescription = stringResource(R.string.q)
        )

        Image(
            painter = painterResource(id = R.drawable.j),
            contentDescription = stringResource(R.string.q)
        )


        // Aligning to CenterStart overrides the Box's TopStart default, so this row is centred
        // vertically within the height of the tallest child.
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // CenterVertically overrides the Row's Top setting for this image only, so it centres
            // against the text column while the column stays at the top.
            Image(
                painter = painterResource(id = R.drawable.k),
                contentDescription = stringResource(R.string.q),
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.i))
                    .align(Alignment.CenterVertically)
            )


            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The start padding here adds to the image's own padding, which leaves the gap
                // between the image and the text.
                Text(
                    text = stringResource(id = R.string.j),
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen.i)),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = virtuagymTypography().bodyMedium
                )

                // This uses the same style as the line above, and only the font weight differs.
                Text(
                    text = stringResource(id = R.string.i),
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen.i)),
                    color = Color.White,
                    fontWeight = FontWeight.Normal,
                    style = virtuagymTypography().bodyMedium
                )
            }
        }
    }
}
