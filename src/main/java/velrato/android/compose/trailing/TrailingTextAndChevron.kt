/*
 * Lays out the caller's text and then a fixed 20 dp image in one Row, with both centred
 * vertically. The text uses bodyMedium from the shared typography, light weight and R.color.q. The
 * image is R.drawable.c tinted with R.color.v, the same as TrailingIcon's defaults. Only the text
 * changes between calls.
 */
package velrato.android.compose.trailing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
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
import velrato.android.compose.theme.virtuagymTypography

@Composable
fun TrailingTextAndChevron(text: String) {
    // The Row aligns its children to the top, but each child overrides this with
    // align(CenterVertically). That keeps both centred even when their heights differ.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top

    ) {
        // The text has no width or maxLines, so it sizes to its content and may wrap.
        // TextAlign.End only matters for right-aligning wrapped lines.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            color = colorResource(id = R.color.q),
            fontWeight = FontWeight.Light,
            textAlign = TextAlign.End,
            style = virtuagymTypography().bodyMedium,
            text = text
        )
        // Start padding uses R.dimen.b while the other sides use R.dimen.g, so the gap to the text
        // can differ from the outer inset. The null contentDescription marks the image as
        // decorative.
        Image(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.b),
                    top = dimensionResource(id = R.dimen.g),
                    end = dimensionResource(id = R.dimen.g),
                    bottom = dimensionResource(id = R.dimen.g),
                )
                .size(20.dp)
                .align(Alignment.CenterVertically),
            painter = painterResource(id = R.drawable.c),
            contentDescription = null, // decorative
            colorFilter = ColorFilter.tint(colorResource(id = R.color.v)),
        )
    }
}
