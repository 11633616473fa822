/*
 * Draws a full-height image over the composition screen, cropped to fill its bounds, with vertical
 * padding taken from a dimension resource.
 */
package velrato.android.features.progress.presentation.screen.bodymetriccomposition.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import velrato.androd.features.progress.R

internal class BodyMetricCompositionOverlay(
    private val overlayImage: Int?,
) {
    @Composable
    fun renderOverlay(image: Int?) {
        // The image argument is what gets drawn: when it is null nothing is
        // rendered.
        if (image != null) {
            // Horizontal padding is zero, so the image keeps the full width it is given.
            val modifier = Modifier
                .fillMaxHeight()
                .padding(
                    horizontal = 0.dp,
                    vertical = dimensionResource(id = R.dimen.overlay_vertical_padding),
                )
            Image(
                painter = rememberAsyncImagePainter(image),
                contentDescription = "overlay",
                modifier = modifier,
                contentScale = ContentScale.Crop,
            )
        }
    }
}
