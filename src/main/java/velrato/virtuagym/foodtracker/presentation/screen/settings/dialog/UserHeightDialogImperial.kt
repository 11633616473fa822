package velrato.virtuagym.foodtracker.presentation.screen.settings.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.unit.HeightUnit
import velrato.android.compose.components.BrandAwareAlertDialog
import velrato.android.compose.components.NumberPicker
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel

import kotlin.math.roundToInt

@Composable
fun UserHeightDialogImperial(
    viewModel: SettingsViewModel
) {
    val dialogData = viewModel.state()
    // The stored height in inches is split into feet and the remaining inches
    var inches by remember { mutableStateOf(dialogData.height().inches() % 12) }
    // The state is seeded once by remember, so later changes to the stored height don't reset the
    // pickers. For example, 70 inches gives 5 feet and 10 inches.
    var feet by remember { mutableStateOf(dialogData.height().inches() / 12) }

    // This rebuilds the total in inches. For example, 5 feet and 10 inches gives 10 + 5 * 12 = 70.
    fun setHeight() =
        viewModel.updateHeight(
            height = Height(
                inches = inches + feet * 12,
                unit = HeightUnit.INCH
            )
        )

    // The height is written only on confirm, so cancelling drops whatever the pickers show.
    BrandAwareAlertDialog(
        onConfirmButtonClicked = {
            setHeight()
            viewModel.dismissDialog()
        },
        onCancelButtonClicked = { viewModel.dismissDialog() },
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The picker reports a Float, which is rounded to whole feet within 4 to 7.
                NumberPicker(
                    onValueChange = { feet = it.roundToInt() },
                    modifier = Modifier.weight(1f),
                    minValue = 4f,
                    maxValue = 7f,
                    initialValue = feet.toFloat(),
                    valueSuffix = "'"
                )
                Spacer(modifier = Modifier.size(4.dp))
                // Inches stay within 0 to 11, so the sum at confirm always lies between 48 and 95
                // inches.
                NumberPicker(
                    onValueChange = { inches = it.roundToInt() },
                    modifier = Modifier.weight(1f),
                    minValue = 0f,
                    maxValue = 11f,
                    initialValue = inches.toFloat(),
                    valueSuffix = "''"
                )
            }
        }
    )
}
