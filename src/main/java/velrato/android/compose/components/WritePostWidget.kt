/*
 * Builds a composer row for starting a post: a round profile photo on the left and a pill-shaped
 * card on the right holding a prompt text and, if requested, an action icon button. The caller
 * supplies all data and callbacks; nothing is stored or remembered here except the image painter.
 * Three separate tap targets (photo, card and action button) forward to the matching optional
 * callbacks.
 */
package velrato.android.compose.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.image.loader.ImageQualityPath
import velrato.android.compose.R
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.theme.body1

/**
 * Each callback is optional; a null callback makes its tap do nothing, and a null
 * onProfileImageClick also turns off the photo's click handling entirely.
 */
@Composable
fun WritePostWidget(
    modifier: Modifier = Modifier,
    userProfileImage: String,
    imageLoader: ImageLoader,
    actionIconColor: Int,
    @StringRes textRes: Int,
    @DrawableRes actionIconRes: Int = R.drawable.g,
    showActionButton: Boolean,
    onProfileImageClick: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
    onCardClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier.padding(horizontal = dimensionResource(id = R.dimen.f)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Coil loads whatever imageLoader.getImageUrl returns for the profile image at the
        // thumbnail quality. The same drawable serves as placeholder and error image, so a slow or
        // failed load shows the same picture.
        val painter = rememberAsyncImagePainter(
            model = imageLoader.getImageUrl(userProfileImage, ImageQualityPath.PROFILE_PICTURE_THUMB_220_220),
            error = painterResource(id = R.drawable.f),
            placeholder = painterResource(id = R.drawable.f),
            contentScale = ContentScale.Crop
        )
        // Unspecified tint keeps the photo's own colours instead of recolouring it with the
        // content colour. Tying clickable's enabled flag to the callback means no tap handling or
        // ripple is added without a handler.
        Icon(
            painter,
            contentDescription = "profile_photo_action",
            modifier = Modifier
                .size(40.dp)
                .aspectRatio(1f)
                .clip(CircleShape)
                .clickable(
                    enabled = onProfileImageClick != null,
                    onClick = { onProfileImageClick?.invoke() }
                ),
            tint = Color.Unspecified
        )

        // CircleShape is 50% corner rounding, so on this 40dp-tall, full-width card each end
        // becomes a semicircle of 20dp radius.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = dimensionResource(id = R.dimen.g))
                .height(40.dp)
                .background(colorResource(R.color.c)),
            shape = CircleShape,
            elevation = dimensionResource(id = R.dimen.a)
        ) {
            // clickable comes before both paddings, so the whole row, padding included, takes card
            // taps.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable {
                        onCardClick?.invoke()
                    }
                    .padding(end = dimensionResource(id = R.dimen.k))
                    .padding(start = dimensionResource(id = R.dimen.f)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = textRes),
                    color = colorResource(id = R.color.o),
                    style = virtuagymTypography().body1
                )

                // The button is nested inside the clickable row, so a tap on it is consumed by the
                // button and does not also fire onCardClick.
                if (showActionButton) {
                    IconButton(
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.CenterVertically),
                        onClick = { onActionClick?.invoke() },
                    ) {
                        // Color(Int) reads actionIconColor as a packed ARGB value, not as a colour
                        // resource id.
                        Icon(
                            painterResource(actionIconRes), stringResource(R.string.c),
                            modifier = Modifier.size(24.dp),
                            tint = Color(actionIconColor)
                        )
                    }
                }
            }
        }
    }
}
