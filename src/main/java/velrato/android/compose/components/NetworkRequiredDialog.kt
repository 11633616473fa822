/*
 * Shows a network-required alert through BrandAwareAlertDialog with a fixed title and a message
 * text that defaults to R.string.k. onConfirmAction is wired to the right button and
 * onDismissAction to the dismiss request, and color is passed as the right button's colour.
 */
package velrato.android.compose.components

import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import velrato.android.compose.R

/**
 * The color default calls colorResource, so it is resolved at composition time.
 */
@Composable
fun NetworkRequiredDialog(
    @StringRes messageRes: Int = R.string.k,
    onConfirmAction: () -> Unit,
    onDismissAction: () -> Unit,
    color: Color = colorResource(R.color.g)
) {
    // The unnamed true is passed by position, so it must stay in this slot, between
    // dialogMainComponent and rightButtonColor.
    BrandAwareAlertDialog(
        titleResId = R.string.p,
        onRightButtonClicked = onConfirmAction,
        dialogMainComponent = {
            Text(
                text = stringResource(id = messageRes),
                color = colorResource(R.color.m)
            )
        },
        true,
        rightButtonColor = color,
        onDismissRequest = onDismissAction
    )
}
