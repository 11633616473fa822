/*
 * Draws a pill-shaped text button whose label comes from a string resource or a plain string, with
 * an optional leading icon. The containerColor fills the button, while contentColor colours the
 * label, the icon and the optional border. RoundedActionButtonImpl fixes the fill to
 * primaryColor() and always passes a resource label.
 */
package velrato.android.compose.button

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import velrato.android.compose.extensions.defaultPadding
import velrato.android.compose.extensions.primaryColor
import velrato.android.compose.extensions.withTestTag
import velrato.android.compose.theme.virtuagymTypography

@Composable
fun RoundedActionButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @StringRes textResId: Int? = null,
    text: String? = null,
    @DrawableRes iconResId: Int? = null,
    containerColor: Color,
    contentColor: Color = Color.White,
    style: TextStyle = virtuagymTypography().bodyLarge,
    showBorder: Boolean = false,
    compact: Boolean = false,
    horizontalPadding: Dp = defaultPadding(),
    onClick: () -> Unit,
) {
    // When disabled, the fill is containerColor with its alpha replaced by 0.2, not multiplied by
    // it. Label and icon set their own colour from contentColor, so the white content colours here
    // do not reach them.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = Color.White,
        disabledContainerColor = containerColor.copy(alpha = 0.2F),
        disabledContentColor = Color.White,
    )

    // The Int overload is a percentage: 50% of the shorter side rounds both ends fully.
    val buttonShape = RoundedCornerShape(50)

    TextButton(
        onClick = onClick,
        modifier = modifier.withTestTag("action_button"),
        enabled = enabled,
        shape = buttonShape,
        colors = buttonColors,
        border = if (showBorder) BorderStroke(1.dp, contentColor) else null,
    ) {
        // A resource id wins over the plain string when both are given. With neither, the Text
        // still lays out an empty label with its padding.
        val buttonText = when {
            textResId != null -> stringResource(textResId)
            text != null -> text
            else -> ""
        }

        // The icon has no content description, so screen readers announce only the label.
        iconResId?.let { Icon(painter = painterResource(it), contentDescription = null, tint = contentColor) }
        // Vertical padding is 4dp when compact and 8dp otherwise. The label is capped at one line,
        // and SemiBold overrides the weight from style.
        Text(
            text = buttonText,
            modifier = Modifier.padding(
                horizontal = horizontalPadding,
                vertical = if (compact) 4.dp else 8.dp,
            ),
            color = contentColor,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            style = style,
        )
    }
}

/** The button with a text resource on the brand's colour, in the form the screens call. */
@Composable
fun RoundedActionButtonImpl(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @StringRes text: Int,
    textColor: Color = Color.White,
    onClick: () -> Unit,
) = RoundedActionButton(
    modifier = modifier,
    enabled = enabled,
    textResId = text,
    containerColor = primaryColor(),
    contentColor = textColor,
    onClick = onClick,
)
