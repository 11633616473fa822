/*
 * Renders a single-line selector that shows the current value and a trailing arrow icon, and
 * reports taps through onClick. A compact flag picks between two looks: compact adds no width,
 * size or background and uses a smaller bold text, while the full form fills the width, applies
 * the default size and paints a rounded background. The chosen text colour, either the caller's or
 * a resource default, is shared by the label and the icon.
 */
package velrato.android.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import velrato.android.compose.extensions.applyDefaultSize
import velrato.android.compose.extensions.testTag
import velrato.android.compose.theme.VirtuagymTypography
import velrato.android.features.common.R

/**
 * Test Tags can be used and asserted by UI and Robolectric Tests.
 * Dropdown Row = "drop_down"
 */
@Composable
fun Dropdown(
    modifier: Modifier = Modifier,
    selectedValue: String,
    textColor: Color? = null,
    isCompact: Boolean = false,
    onClick: () -> Unit
) {
    // Both branches tag the row for tests and add clickable last, so the whole visible area,
    // including the background in the full form, responds to taps.
    val dropDownBackgroundModifier = if (isCompact) modifier
        .testTag("drop_down")
        .clickable(onClick = onClick)
    else modifier
        .testTag("drop_down")
        .fillMaxWidth()
        .applyDefaultSize()
        .background(
            color = colorResource(
                id = R.color.d
            ),
            shape = RoundedCornerShape(
                corner = CornerSize(
                    dimensionResource(id = R.dimen.f)
                )
            )
        )
        .clickable(onClick = onClick)

    // This shadows the parameter so the label and the icon tint use one resolved colour; a null
    // parameter falls back to the resource colour.
    val textColor = textColor ?: colorResource(id = R.color.v)

    val dropDownTextStyle = if (isCompact) VirtuagymTypography.bodyMedium.copy(color = textColor)
    else VirtuagymTypography.bodyLarge.copy(color = textColor)

    // This weight is passed separately and overrides whatever weight the chosen typography style
    // carries.
    val dropDownTextWeight = if (isCompact) FontWeight.Bold
    else FontWeight.Normal

    // Compact rows use a different dimension for top and bottom padding, giving them a different
    // height from the full form.
    val verticalPadding = if (isCompact) dimensionResource(
        id = R.dimen.b
    ) else dimensionResource(id = R.dimen.f)

    Box(
        modifier = dropDownBackgroundModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The 40 dp end padding keeps room for the arrow icon, so a long value is cut to one line
        // with an ellipsis before it runs under the icon.
        Text(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(
                    start = dimensionResource(id = R.dimen.f),
                    top = verticalPadding,
                    end = 40.dp,
                    bottom = verticalPadding
                ),
            text = selectedValue,
            softWrap = false,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Start,
            fontWeight = dropDownTextWeight,
            style = dropDownTextStyle,
        )
        // Aligned to the centre end and tinted with the same colour as the label, so a custom
        // textColor recolours both.
        Icon(
            painter = painterResource(id = R.drawable.A),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = dimensionResource(id = R.dimen.f)),
            tint = textColor
        )
    }
}
