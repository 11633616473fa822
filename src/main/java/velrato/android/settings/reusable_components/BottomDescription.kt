/*
 * Draws a full-width, start-aligned line of small body text, inset by the same dimension on the
 * start, end and bottom edges but not the top.
 */
package velrato.android.settings.reusable_components

import androidx.compose.foundation.layout.fillMaxWidth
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
 * The color default is resolved from a color resource when the composable runs, so the caller can
 * override it or leave it themed.
 */
@Composable
fun BottomDescription(
    text: String,
    color: Color = colorResource(R.color.q),
) {
    // The style comes from the theme's typography, and the explicit Normal weight below overrides
    // any weight that style carries.
    val label = virtuagymTypography().bodySmall
    // Having no top padding lets the text sit directly under whatever is placed above it.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = dimensionResource(R.dimen.g),
                end = dimensionResource(R.dimen.g),
                bottom = dimensionResource(R.dimen.g)),
        text = text,
        color = color,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start,
        style = label
    )
}
