/*
 * Shows a modal loading dialog with an indeterminate progress spinner and a text label side by
 * side on a rounded panel. Whether it shows is held in remembered local state that starts true, so
 * the dialog appears as soon as this composable enters composition.
 */
package velrato.android.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import velrato.android.compose.R

@Composable
fun CircularLoadingDialog(
    @StringRes textId: Int = R.string.q,
    color: Color = colorResource(R.color.g)
) {
    // Remembered per call site, so once this turns false the dialog stays hidden until the
    // composable leaves composition and is added again.
    var showDialog by remember { mutableStateOf(true) }
    if (showDialog) {
        // Back press and taps outside are both turned off, so the user cannot close the loading
        // dialog through either of them.
        Dialog(
            onDismissRequest = { showDialog = false },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) {
            // Padding comes before background, so the rounded panel is inset from the dialog's
            // edges on every side rather than filling the full width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.f))
                    .background(
                        MaterialTheme.colorScheme.onPrimary,
                        RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // No progress value is passed, so the spinner is indeterminate; it is tinted
                    // with the color parameter.
                    CircularProgressIndicator(
                        modifier = Modifier.padding(dimensionResource(R.dimen.f)),
                        color = color
                    )
                    Text(
                        text = stringResource(textId),
                        modifier = Modifier
                            .padding(dimensionResource(R.dimen.f))
                    )
                }
            }
        }
    }
}
