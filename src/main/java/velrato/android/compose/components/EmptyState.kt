/*
 * Shows a centred empty-state column: an optional image above a centred description text. When
 * imageRes is null, only the text is drawn. The image is cropped to 48dp unless wrapImage asks for
 * its own size, and it is tinted with the brand primary colour unless tintImage is false. The
 * text's padding and colour come from resources.
 */
package velrato.android.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.common.structure.domain.branding.PrimaryColor
import velrato.android.compose.R
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.theme.body2

@Composable
fun EmptyState(
    modifier: Modifier = Modifier,
    description: String,
    imageRes: Int?,
    primaryColor: PrimaryColor,
    wrapImage: Boolean = false,
    tintImage: Boolean = true,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null imageRes no Image is emitted, but the text still keeps its top padding.
        if (imageRes != null) {
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = if (!wrapImage) Modifier.size(48.dp) else Modifier.wrapContentSize(),
                contentScale = ContentScale.Crop,
                colorFilter = if (tintImage){
                    // The whole image is tinted in one colour taken from primaryColor, so only its
                    // shape is kept.
                    ColorFilter.tint(Color(primaryColor.getColor()))
                }
                else {
                    null
                }

            )
        }

        val paddingHorizontal = dimensionResource(id = R.dimen.padding_horizontal)
        // The padding_top resource is applied only above the text, with no bottom padding.
        val paddingVertical = dimensionResource(id = R.dimen.padding_top)
        Text(
            text = description,
            modifier = Modifier.padding(
                start = paddingHorizontal,
                end = paddingHorizontal,
                top = paddingVertical
            ),
            color = colorResource(id = R.color.text_color),
            textAlign = TextAlign.Center,
            style = virtuagymTypography().body2,
        )

    }
}
