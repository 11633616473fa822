/*
 * Shows a modal dialog with a circular progress spinner beside a message string, on a rounded card
 * in the theme's onPrimary color. Whether it shows is held in a remembered flag that starts true.
 * So the dialog appears as soon as this composable enters composition. It goes away when the
 * caller stops emitting it, or when an allowed dismiss request clears the flag.
 */
package velrato.android.compose.dialog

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
    @StringRes messageId: Int = R.string.loading_dialog_message,
    color: Color = colorResource(R.color.loading_indicator),
    cancelable: Boolean = true
) {
    // Remembered per call site, so the flag survives recomposition. Nothing sets it back to true,
    // so once cleared the dialog stays hidden until this composable leaves and re-enters
    // composition.
    val openDialog = remember { mutableStateOf(true) }

    if (openDialog.value) {
        // Back presses and outside taps are turned off in DialogProperties, so neither gesture
        // dismisses the dialog.
        Dialog(
            onDismissRequest = {
                if (cancelable) {
                    // Reached only when cancelable is true; otherwise dismiss requests are ignored
                    // and the dialog stays up.
                    openDialog.value = false
                }
            },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            ),
        ) {
            // Padding comes before background, so it forms an outer margin around the card. The
            // same padding dimension also spaces the spinner and the text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.loading_dialog_padding))
                    .background(
                        color = MaterialTheme.colorScheme.onPrimary,
                        shape = RoundedCornerShape(12.dp)
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.padding(dimensionResource(R.dimen.loading_dialog_padding)),
                        color = color
                    )
                    Text(
                        text = stringResource(messageId),
                        modifier = Modifier.padding(dimensionResource(R.dimen.loading_dialog_padding))
                    )
                }
            }
        }
    }
}
