/*
 * Shows a fixed 100 dp square photo slot on a light grey background. It draws the given bitmap,
 * clipped to rounded corners and cropped to fill, or, while there is no bitmap, a placeholder
 * drawable over a progress spinner. The loading flag is derived from whether a bitmap is present,
 * so a caller moves the slot from loading to loaded just by passing a non-null bitmap.
 */
package velrato.android.compose.components

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import velrato.android.compose.R

@Composable
fun AddedPhotoItem(
    modifier: Modifier,
    bitmap: Bitmap?,
    placeholderImage: Int,
) {
    // Keying remember on bitmap resets the flag whenever a different bitmap (or null) is passed,
    // so it starts true only for a null bitmap and false otherwise.
    var isLoading by remember(bitmap) { mutableStateOf(bitmap == null) }
    Box(
        modifier = modifier
            .size(100.dp)
            .background(Color(0xfff8f9fb))
    ) {

        // Box draws its children in order, so when bitmap is null the 100 dp placeholder from the
        // else branch is layered on top of this centred 36 dp spinner.
        if (isLoading) {
            CircularProgressIndicator(
                color = colorResource(id = R.color.i),
                modifier = Modifier
                    .size(36.dp)
                    .align(Center)
            )
        }
        if (bitmap != null) {
            Image(
                modifier = Modifier
                    .size(100.dp)
                    .clip(RoundedCornerShape(12.dp)),
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "Added photo image",
                contentScale = ContentScale.Crop,
            )
            isLoading = false
        } else {
            Image(
                modifier = Modifier
                    .size(100.dp)
                    .align(Center),
                painter = painterResource(id = placeholderImage),
                contentDescription = "Added photo placeholder"
            )
        }
    }
}
