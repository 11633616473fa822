/*
 * Asks the user to confirm revoking access through BrandAwareAlertDialog. The confirm and dismiss
 * callbacks are passed straight through, and the button text color defaults to a color resource.
 */
package velrato.android.settings.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import velrato.android.compose.R
import velrato.android.compose.dialog.BrandAwareAlertDialog

@Composable
fun RevokeAccessDialog(
        onDismissAction: () -> Unit,
        onConfirmAction: () -> Unit,
        color: Color = colorResource(R.color.revoke_access_confirm_button_color)
) {
    // The empty lambda is positional, so it fills the parameter that follows onRightButtonClicked
    // with a no-op.
    BrandAwareAlertDialog(
            titleResId = R.string.revoke_access_dialog_message,
            onRightButtonClicked = onConfirmAction,
            {},
            buttonTextColor = color,
            onDismissButtonClicked = onDismissAction,
    )
}
