/*
 * Warns that a sync is in progress using BrandAwareAlertDialog. The button color defaults to a
 * color resource, and the caller supplies one hide callback.
 */
package velrato.android.settings.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import velrato.android.compose.R
import velrato.android.compose.dialog.BrandAwareAlertDialog

@Composable
fun SyncInProgressWarningDialog(
    onHideDialog: () -> Unit,
    color: Color = colorResource(R.color.sync_in_progress_confirm_button_color),
) {
    // isCancelable is false, and both the right button and the dismiss button run onHideDialog.
    BrandAwareAlertDialog(
        titleResId = R.string.sync_in_progress_warning_message,
        onRightButtonClicked = onHideDialog,
        {},
        isCancelable = false,
        buttonTextColor = color,
        onDismissButtonClicked = onHideDialog
    )
}
