/*
 * Shows a dialog with one spinner for choosing a height in whole centimetres between 30 and 250.
 * The choice is kept in remembered state and is handed to onHeightChange, followed by onDismiss,
 * only when the confirm button is pressed.
 */
package velrato.android.settings.dialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.unit.HeightUnit
import androidx.compose.ui.graphics.Color
import velrato.android.compose.dialog.BrandAwareAlertDialog
import velrato.android.compose.picker.NumberSpinner
import kotlin.math.roundToInt

@Composable
fun UserHeightDialogMetric(
    height: Height,
    format: String,
    sportColor: Long,
    onHeightChange: (Height) -> Unit,
    onDismiss: () -> Unit
) {
    // Starts as the passed height in its own unit, so confirming without moving the spinner
    // returns that height unchanged.
    var newHeight by remember {
        mutableStateOf(height)
    }

    // Rounds the spinner value and always stores it in CM, so 172.6 becomes 173 cm.
    fun setHeight(rawHeight: Float) {
        newHeight = Height(rawHeight.roundToInt().toFloat(), HeightUnit.CM)
    }

    BrandAwareAlertDialog(
        buttonTextColor = Color(sportColor),
        onRightButtonClicked = {
            onHeightChange.invoke(newHeight)
            onDismiss.invoke()
        },
        onDismissRequest = { onDismiss.invoke() },
        dialogMainComponent = {
            NumberSpinner(
                { setHeight(it) },
                value = height.value.toFloat(),
                start = 30f,
                end = 250f,
                format = format,
                modifier = Modifier.fillMaxWidth()
            )
        }
    )
}
