/*
 * Shows a block of text in a BrandAwareAlertDialog and adds a lower-case wrapper that passes its
 * four arguments through unchanged. The right button and any dismiss request both call the same
 * onDismiss, so the caller gets one outcome however the dialog closes.
 */
package velrato.android.compose.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import velrato.android.compose.R
import velrato.android.compose.theme.virtuagymTypography

/**
 * The default colors are read from resources during composition, so they follow the current
 * configuration. backgroundColor only sets the button text color.
 */
@Composable
fun InformationDialog(
    text: String,
    textColor: Color = colorResource(R.color.e),
    backgroundColor: Color = colorResource(R.color.a),
    onDismiss: () -> Unit
) {
    BrandAwareAlertDialog(
        onRightButtonClicked = { onDismiss() },
        dialogMainComponent = {
            Text(
                text = text,
                color = textColor,
                style = virtuagymTypography().bodyMedium,
                textAlign = TextAlign.Start
            )
        },
        isCancelable = true,
        buttonTextColor = backgroundColor,
        onDismissRequest = { onDismiss() }
    )
}

/** The dialog under the name the screens call it by. */
@Composable
fun informationDialog(
    text: String,
    textColor: Color = colorResource(R.color.e),
    backgroundColor: Color = colorResource(R.color.a),
    onDismiss: () -> Unit
) = InformationDialog(text, textColor, backgroundColor, onDismiss)
