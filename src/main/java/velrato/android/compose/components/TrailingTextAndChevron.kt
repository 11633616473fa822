/*
 * Lays out trailing text followed by the R.drawable.c image in one row. It repeats the look of
 * TrailingText and the default TrailingIcon inline instead of calling them, so a change to either
 * of those is not reflected here.
 */
package velrato.android.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.compose.R
import velrato.android.compose.theme.VirtuagymTypography
import velrato.android.compose.theme.body2

@Composable
fun TrailingTextAndChevron(
    text: String
) {
    // The row asks for Top alignment, but both children override it with align(CenterVertically).
    // As a result the text and image stay centred against each other whatever their heights.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // There is no end padding here, unlike TrailingText. The gap before the image comes from
        // the image's own R.dimen.f padding. TextAlign.End only affects how wrapped lines line up
        // within the text's width.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = colorResource(R.color.o),
            fontWeight = FontWeight.Light,
            textAlign = TextAlign.End,
            style = VirtuagymTypography.body2
        )
        // This uses the same drawable, tint, 20 dp size and R.dimen.f padding as TrailingIcon's
        // defaults.
        Image(
            painter = painterResource(id = R.drawable.c),
            contentDescription = null,
            modifier = Modifier
                .padding(dimensionResource(R.dimen.f))
                .size(20.dp)
                .align(Alignment.CenterVertically),
            colorFilter = ColorFilter.tint(colorResource(R.color.s))
        )
    }
}
