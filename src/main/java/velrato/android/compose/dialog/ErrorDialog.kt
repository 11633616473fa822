/*
 * Shows an error message in BrandAwareAlertDialog, with the title resource, text color and accent
 * color passed through and isCancelable set to false. The padding defaults to a dimension
 * resource.
 */
package velrato.android.compose.dialog

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import velrato.android.compose.R

@Composable
fun ErrorDialog(
    errorMessage: String,
    @StringRes titleRes: Int,
    padding: Dp = dimensionResource(R.dimen.dialog_text_padding),
    textColor: Color,
    accentColor: Color,
    onDismiss: () -> Unit,
    confirmAction: () -> Unit
) {
    // The right button runs confirmAction before onDismiss, so the caller's action finishes first.
    // onDismiss also handles dismiss requests.
    BrandAwareAlertDialog(
        titleResId = titleRes,
        onRightButtonClicked = {
            confirmAction()
            onDismiss()
        },
        dialogMainComponent = {
            Text(
                text = errorMessage,
                modifier = Modifier.padding(padding),
                color = textColor
            )
        },
        isCancelable = false,
        buttonTextColor = accentColor,
        onDismissRequest = onDismiss,
    )
}
