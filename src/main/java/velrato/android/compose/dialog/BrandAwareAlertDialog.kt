/*
 * Shows a Material 3 alert dialog styled with app color and text resources. Its visibility lives
 * in a remembered flag that starts true and is cleared only by the dialog's own dismiss paths.
 * Once cleared, the dialog leaves composition and stays hidden for as long as this call site
 * remains composed. The flag is set before any caller callback runs, so callbacks see the dialog
 * already closing.
 */
package velrato.android.compose.dialog

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import velrato.android.compose.R
import velrato.android.compose.theme.virtuagymTypography

// Named plainly on the JVM, where the Java restart lambda calls it.
@JvmName("BrandAwareAlertDialog")
@Composable
fun BrandAwareAlertDialog(
    @StringRes titleResId: Int? = null,
    onRightButtonClicked: () -> Unit,
    dialogMainComponent: @Composable () -> Unit,
    isCancelable: Boolean = false,
    @StringRes confirmLabelResId: Int = R.string.dialog_button_confirm,
    @StringRes dismissLabelResId: Int = R.string.dialog_button_cancel,
    buttonTextColor: Color = colorResource(R.color.dialog_button_text),
    onDismissButtonClicked: (() -> Unit)? = null,
    isDestructive: Boolean = false,
    onDismissRequest: () -> Unit = { }
) {
    val showDialog = remember { mutableStateOf(true) }

    if (showDialog.value) {
        // Handles taps outside and back presses: it hides the dialog first, then tells the caller
        // through onDismissRequest.
        fun dismissDialog() {
            showDialog.value = false
            onDismissRequest()
        }

        // The confirm button only calls onRightButtonClicked and leaves showDialog set, so closing
        // the dialog after a confirm is up to the caller.
        AlertDialog(
            onDismissRequest = { dismissDialog() },
            confirmButton = {
                TextButton(onClick = { onRightButtonClicked() })
                {
                    // isDestructive overrides buttonTextColor for the confirm label only; the
                    // dismiss label always keeps buttonTextColor.
                    Text(
                        text = stringResource(confirmLabelResId),
                        color = if (isDestructive) colorResource(R.color.dialog_button_destructive) else buttonTextColor
                    )
                }
            },
            dismissButton = {
                when {
                    // If dialog is not cancelable, then we'll display a cancel button with a default dismiss behaviour.
                    !isCancelable -> {
                        // This button is shown only when isCancelable is false; with isCancelable
                        // true the slot is empty. A non-null onDismissButtonClicked replaces
                        // onDismissRequest here rather than running alongside it.
                        TextButton(onClick = {
                            showDialog.value = false
                            if (onDismissButtonClicked != null) onDismissButtonClicked()
                            else onDismissRequest()
                        }) {
                            Text(
                                text = stringResource(dismissLabelResId),
                                color = buttonTextColor
                            )
                        }
                    }
                }
            },
            title = {
                if (titleResId != null) {
                    // With a null titleResId the title slot is still passed but draws nothing.
                    Text(
                        text = stringResource(titleResId),
                        color = colorResource(R.color.dialog_title),
                        style = virtuagymTypography().displaySmall,
                        textAlign = TextAlign.Start
                    )
                }
            },
            text = { dialogMainComponent() },
            containerColor = colorResource(R.color.dialog_background),
        )
    }
}
