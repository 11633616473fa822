/*
 * Wraps BrandAwareAlertDialog with fixed grant-access title and message resources. Its button
 * color defaults to a resource.
 */
package velrato.android.compose.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import velrato.android.compose.R

@Composable
fun GrantAccessDialog(
    onDismissAction: () -> Unit,
    onRightButtonClicked: () -> Unit,
    color: Color = colorResource(R.color.grant_access_accent)
) {
    // The right-button callback is passed unchanged, so unlike ErrorDialog it does not also call
    // the dismiss callback.
    BrandAwareAlertDialog(
        titleResId = R.string.grant_access_title,
        onRightButtonClicked = onRightButtonClicked,
        dialogMainComponent = {
            Text(text = stringResource(R.string.grant_access_message))
        },
        buttonTextColor = color,
        onDismissRequest = onDismissAction,
    )
}
