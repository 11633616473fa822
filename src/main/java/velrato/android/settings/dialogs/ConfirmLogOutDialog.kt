/*
 * Shows a log-out confirmation alert that has a title and buttons but no body content. The right
 * button hides the dialog and then asks for log-out, while the dismiss button only hides it. If
 * the caller passes no colour, the button text colour is read from a colour resource.
 */
package velrato.android.settings.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import velrato.android.compose.R
import velrato.android.compose.dialog.BrandAwareAlertDialog

@Composable
fun ConfirmLogOutDialog(
    onHideDialog: () -> Unit,
    onLogOutUser: () -> Unit,
    color: Color = colorResource(R.color.log_out_dialog_color),
) {
    BrandAwareAlertDialog(
        titleResId = R.string.confirm_log_out,
        onRightButtonClicked = {
            confirmLogOut(
                onHideDialog = onHideDialog,
                onLogOutUser = onLogOutUser,
            )
        },
        dialogMainComponent = confirmLogOutContent,
        onDismissButtonClicked = {
            hideDialog(onHideDialog = onHideDialog)
        },
        buttonTextColor = color,
    )
}

private val confirmLogOutContent: @Composable () -> Unit = {}

private fun confirmLogOut(
    onHideDialog: () -> Unit,
    onLogOutUser: () -> Unit,
) {
    // Hiding runs before the log-out callback, so the dialog is asked to close before any log-out
    // work begins.
    onHideDialog()
    onLogOutUser()
}

private fun hideDialog(onHideDialog: () -> Unit) {
    onHideDialog()
}
