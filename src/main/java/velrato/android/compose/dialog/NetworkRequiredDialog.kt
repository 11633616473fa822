/*
 * Shows a string resource under a fixed title resource in a BrandAwareAlertDialog. The lower-case
 * wrapper keeps the default message, so its callers can only pick the color and callbacks. The
 * right button calls onConfirmAction and a dismiss request calls onDismissAction, so the caller
 * gets two separate outcomes.
 */
package velrato.android.compose.dialog

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import velrato.android.compose.R

/**
 * messageRes must be a string resource id, which is resolved inside the dialog body. The message
 * text color is fixed, and backgroundColor only sets the button text color.
 */
@Composable
fun NetworkRequiredDialog(
    @StringRes messageRes: Int = R.string.g,
    onConfirmAction: () -> Unit,
    onDismissAction: () -> Unit,
    backgroundColor: Color = colorResource(R.color.h)
) {
    BrandAwareAlertDialog(
        titleResId = R.string.f,
        onRightButtonClicked = onConfirmAction,
        dialogMainComponent = {
            Text(
                text = stringResource(messageRes),
                color = colorResource(R.color.o)
            )
        },
        isCancelable = true,
        buttonTextColor = backgroundColor,
        onDismissRequest = onDismissAction
    )
}

/** The dialog under the name the screens call it by. */
@Composable
fun networkRequiredDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    dialogColor: Color = colorResource(R.color.h)
) = NetworkRequiredDialog(onConfirmAction = onConfirm, onDismissAction = onDismiss, backgroundColor = dialogColor)
