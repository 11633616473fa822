/*
 * Lays out an empty-state view as one centered column, stacking an optional image, an optional
 * bold title, the required description and an optional round action button in that order. Each
 * optional piece is drawn only when its nullable argument is non-null. The spacious flag picks the
 * horizontal padding that both text blocks share.
 */
package velrato.android.compose.emptystate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import velrato.android.compose.R
import velrato.android.compose.button.RoundedActionButton
import velrato.android.compose.theme.virtuagymTypography

/** Renders an empty state screen with a [description], an optional icon, an optional [title] and an optional button. */
// Named plainly on the JVM, where the Java restart lambda calls it.
@JvmName("OldEmptyState")
@Composable
fun OldEmptyState(
    modifier: Modifier = Modifier,
    description: String,
    title: String? = null,
    imageRes: Int?,
    imageTint: Color,
    wrapIcon: Boolean = false,
    tintIcon: Boolean = true,
    spacious: Boolean = false,
    buttonIcon: Int? = null,
    buttonColor: Color? = Color.Red,
    onButtonClick: () -> Unit = { }
) {
    // Chosen once so the title and description always get the same start and end padding: spacious
    // true selects R.dimen.g, otherwise R.dimen.k.
    val horizontalPaddingResource = if (spacious) R.dimen.g else R.dimen.k
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Skipped entirely when imageRes is null; inside run, this is the drawable resource id.
        imageRes?.run {
            Image(
                painter = painterResource(id = this),
                contentDescription = null,
                modifier = if (!wrapIcon) {
                    Modifier.size(48.dp)
                } else {
                    Modifier.wrapContentSize()
                },
                contentScale = ContentScale.Crop,
                colorFilter = if (tintIcon) {
                    ColorFilter.tint(
                        imageTint
                    )
                } else null
            )
        }
        title?.run {
            Text(
                modifier = Modifier.padding(
                    start = dimensionResource(horizontalPaddingResource),
                    top = dimensionResource(R.dimen.g),
                    end = dimensionResource(horizontalPaddingResource)
                ),
                text = this,
                color = colorResource(id = R.color.o),
                textAlign = TextAlign.Center,
                style = virtuagymTypography().bodyLarge.copy(fontWeight = FontWeight.Bold)
            )
        }
        // The R.dimen.g top gap goes above whichever text comes first: with a title the
        // description gets 0 dp because the title already carries that padding, and without one
        // the description takes it.
        Text(
            modifier = Modifier.padding(
                start = dimensionResource(horizontalPaddingResource),
                top = if (title != null) 0.dp else dimensionResource(R.dimen.g),
                end = dimensionResource(horizontalPaddingResource)
            ),
            text = description,
            color = colorResource(id = R.color.q),
            textAlign = TextAlign.Center,
            style = virtuagymTypography().bodyMedium
        )
        // The button appears only when buttonIcon is non-null; with the default onButtonClick a
        // tap does nothing.
        buttonIcon?.run {
            RoundedActionButton(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.g)),
                iconResId = this,
                containerColor = buttonColor!!,
                onClick = onButtonClick
            )
        }
    }
}
