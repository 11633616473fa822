/*
 * Renders a full-width bar showing one client's name beside a round profile thumbnail, padded
 * clear of the system navigation bar. The ImageLoader turns the picture key into a thumbnail
 * address, which Coil then loads asynchronously. The isPro flag picks the avatar's border colour
 * and adds a small pro badge at the avatar's bottom edge.
 */
package velrato.android.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.image.loader.ImageQualityPath
import velrato.android.compose.R
import velrato.android.compose.extensions.horizontalMargin
import velrato.android.compose.extensions.verticalMargin
import velrato.android.compose.theme.virtuagymTypography

@Composable
fun SelectedCoachClientBar(clientName: String, clientPicture: String, isPro: Boolean, imageLoader: ImageLoader) {
    // All avatar geometry derives from this value, and the name's start padding reuses it so the
    // text clears the avatar.
    val barHeight = 46.dp

    // Half of 46dp gives 23dp corners on a 46dp square, so the border and clip form a full circle.
    val cornerRadius = barHeight / 2

    // The 220x220 thumbnail variant is requested for the 46dp avatar.
    val imageUrl = imageLoader.getImageUrl(
        fileKey = clientPicture,
        path = ImageQualityPath.PROFILE_PICTURE_THUMB_220_220
    )

    // Pro and regular clients get different border colours; the same flag also drives the badge
    // below.
    val borderColor = if (isPro) colorResource(R.color.pro_border) else colorResource(R.color.client_border)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.bar_background))
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The name starts after the avatar and the margins on both sides of it
        Text(
            modifier = Modifier
                .padding(
                    start = horizontalMargin() + barHeight + horizontalMargin(),
                    top = verticalMargin()
                )
                .align(Alignment.CenterStart),
            text = clientName,
            color = colorResource(R.color.bar_text),
            style = virtuagymTypography().bodyLarge
        )

        // Shifting up by a sixth of the height (about 7.7dp) lifts the avatar partly above the
        // bar's top edge. The border comes before the clip, so both follow the same circular
        // shape.
        Box(
            modifier = Modifier
                .padding(start = horizontalMargin())
                .offset(y = -(barHeight / 6))
                .size(barHeight)
                .border(1.dp, borderColor, RoundedCornerShape(cornerRadius))
                .clip(RoundedCornerShape(cornerRadius))
        ) {
            // Crop scaling fills the circle without distortion and trims pictures that are not
            // square.
            Image(
                painter = rememberAsyncImagePainter(imageUrl),
                contentDescription = "client_image",
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // The badge sits inside the clipped avatar box, so any part outside the circle is cut
            // off.
            if (isPro) {
                Image(
                    painter = painterResource(R.drawable.pro_label),
                    contentDescription = "pro_label",
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .height(15.dp)
                        .width(24.dp)
                )
            }
        }
    }
}
