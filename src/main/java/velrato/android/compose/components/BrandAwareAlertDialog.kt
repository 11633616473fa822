/*
 * Shows a Material 3 alert dialog built from string and color resources, with an optional title,
 * caller-supplied body content, a right confirm button and an optional left button. Visibility
 * lives in a remembered flag that starts true. An outside dismissal or a left-button click clears
 * the flag and then notifies the caller. After that this composable emits nothing until it leaves
 * composition and is composed again from scratch.
 */
package velrato.android.compose.components

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import velrato.android.compose.R
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.compose.theme.h3

@Composable
fun BrandAwareAlertDialog(
    @StringRes titleResId: Int? = null,
    onRightButtonClicked: () -> Unit,
    dialogMainComponent: @Composable () -> Unit,
    hideLeftButton: Boolean = false,
    @StringRes rightButtonTextResId: Int = R.string.dialog_right_button,
    @StringRes leftButtonTextResId: Int = R.string.dialog_left_button,
    rightButtonColor: Color = colorResource(R.color.dialog_button_text),
    onLeftButtonClicked: (() -> Unit)? = null,
    highlightRightButton: Boolean = false,
    onDismissRequest: () -> Unit = {}
) {
    // Remembered per call site across recompositions, so the dialog stays closed after a dismissal
    // even when the parent recomposes with the same arguments.
    var showDialog by remember { mutableStateOf(true) }

    if (showDialog) {
        AlertDialog(
            onDismissRequest = {
                showDialog = false
                onDismissRequest()
            },
            confirmButton = {
                TextButton(
                    onClick = onRightButtonClicked
                ) {
                    // The right button only runs onRightButtonClicked and leaves showDialog
                    // unchanged, so closing after a confirm depends on the caller. When
                    // highlightRightButton is true, the highlight color resource replaces
                    // rightButtonColor.
                    Text(
                        text = stringResource(rightButtonTextResId),
                        color = if (highlightRightButton) colorResource(R.color.dialog_button_highlight) else rightButtonColor
                    )
                }
            },
            dismissButton = {
                if (!hideLeftButton) {
                    TextButton(
                        onClick = {
                            showDialog = false
                            // Without a left-button handler the click is treated as a dismiss
                            onLeftButtonClicked?.invoke() ?: onDismissRequest()
                        }
                    ) {
                        // The left label also uses rightButtonColor, so a custom color tints both
                        // buttons, while highlighting changes only the right one.
                        Text(stringResource(leftButtonTextResId), color = rightButtonColor)
                    }
                }
            },
            title = {
                titleResId?.let {
                    // When titleResId is null, the title slot composes nothing.
                    Text(
                        text = stringResource(it),
                        color = colorResource(R.color.dialog_title_text),
                        style = virtuagymTypography().h3,
                        textAlign = TextAlign.Start
                    )
                }
            },
            text = {
                dialogMainComponent()
            },
            containerColor = colorResource(R.color.dialog_background)
        )
    }
}
