/*
 * Renders a one-line, end-aligned, light-weight label with end padding taken from a dimension
 * resource and the bodyMedium style of virtuagymTypography.
 */
package velrato.android.compose.trailing

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import velrato.android.compose.R
import velrato.android.compose.theme.virtuagymTypography

/**
 * The color defaults to the trailing_text_color resource, but callers cannot change the padding,
 * weight, alignment, line limit or style.
 */
@Composable
fun TrailingText(
    text: String,
    color: Color = colorResource(R.color.trailing_text_color)
) {
    Text(
        text = text,
        modifier = Modifier.padding(end = dimensionResource(id = R.dimen.trailing_text_padding_end)),
        color = color,
        fontWeight = FontWeight.Light,
        textAlign = TextAlign.End,
        maxLines = 1,
        style = virtuagymTypography().bodyMedium
    )
}
