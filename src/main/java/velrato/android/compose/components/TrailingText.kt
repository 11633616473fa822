/*
 * Shows trailing text in the theme's body2 style with a light weight. It is coloured R.color.o
 * unless the caller passes another colour.
 */
package velrato.android.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import velrato.android.compose.R
import velrato.android.compose.theme.VirtuagymTypography
import velrato.android.compose.theme.body2

@Composable
fun TrailingText(
    text: String,
    color: Color = colorResource(R.color.o),
) {
    // Padding is only on the end side, so the start edge sits flush with whatever comes before it.
    // The explicit fontWeight replaces the weight set in body2.
    Text(
        text = text,
        modifier = Modifier.padding(end = dimensionResource(R.dimen.f)),
        color = color,
        fontWeight = FontWeight.Light,
        textAlign = TextAlign.End,
        style = VirtuagymTypography.body2
    )
}
