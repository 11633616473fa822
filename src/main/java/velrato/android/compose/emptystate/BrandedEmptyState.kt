/*
 * Renders a centred empty-state screen stacked top to bottom: an optional layered illustration, an
 * optional bold title, a required description and an optional action button. Each optional part is
 * drawn only when its argument is non-null, so callers shape the layout by what they pass. Spacing
 * above the text and button comes from shared padding helpers.
 */
package velrato.android.compose.emptystate

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.compose.R
import velrato.android.compose.button.RoundedActionButton
import velrato.android.compose.extensions.buttonTopPadding
import velrato.android.compose.extensions.titleTopPadding
import velrato.android.compose.theme.virtuagymTypography

/**
 * Both image arguments have no default, so callers must pass them even when null; buttonColor is
 * read only when buttonText is set.
 */
@Composable
fun BrandedEmptyState(
    modifier: Modifier = Modifier,
    description: String,
    title: String? = null,
    @DrawableRes foregroundImage: Int?,
    @DrawableRes backgroundImage: Int?,
    backgroundTint: Color,
    @StringRes buttonText: Int? = null,
    buttonColor: Color? = Color.Red,
    onButtonClick: () -> Unit = { },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Children of the Box are drawn in order at the same top-left corner, so the background
        // sits under the foreground and the two 212 dp squares overlap exactly.
        Box(contentAlignment = Alignment.TopStart) {
            // Crop fills the whole square, and the tint recolours the drawable with
            // backgroundTint.
            if (backgroundImage != null) {
                Image(
                    painter = painterResource(backgroundImage),
                    contentDescription = "Background Image",
                    modifier = Modifier.size(212.dp),
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(backgroundTint)
                )
            }
            // Fit keeps the whole foreground visible inside the square, and it is left untinted.
            if (foregroundImage != null) {
                Image(
                    painter = painterResource(foregroundImage),
                    contentDescription = "Foreground Image",
                    modifier = Modifier.size(212.dp),
                    contentScale = ContentScale.Fit,
                )
            }
        }

        // maxLines caps the title at two lines.
        title?.let {
            Text(
                text = it,
                modifier =  Modifier.padding(top = titleTopPadding()),
                color = colorResource(id = R.color.o),
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = virtuagymTypography.displaySmall.copy(fontWeight = FontWeight.Bold)
            )
        }

        // The description is always shown, with no line limit, and takes the same top spacing as
        // the title.
        Text(
            text = description,
            modifier = Modifier.padding(top = titleTopPadding()),
            color = colorResource(id = R.color.q),
            textAlign = TextAlign.Center,
            style = virtuagymTypography.bodyMedium
        )

        buttonText?.let {
            RoundedActionButton(
                modifier = Modifier.padding(top = buttonTopPadding()),
                textResId = buttonText,
                containerColor = buttonColor!!,
                onClick = onButtonClick
            )
        }
    }
}
