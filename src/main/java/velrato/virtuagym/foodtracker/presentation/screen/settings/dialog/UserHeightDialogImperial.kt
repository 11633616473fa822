/*
 * Lets the user pick a height in feet and inches with two number pickers and, on confirm, sends it
 * to the settings view model as one inch total. The picks are kept in local remembered state, so
 * nothing reaches the view model until the right button is pressed. The left button only
 * dismisses.
 */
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
    var inches by remember { mutableStateOf(dialogData.height.value.toInt() % 12) }
    // Example: a stored value of 70 gives 70 / 12 = 5 feet, and the inches line gives 70 % 12 =
    // 10. toInt truncates first, so 70.9 also splits into 5 and 10.
    var feet by remember { mutableStateOf(dialogData.height.value.toInt() / 12) }

    // Recombines the picks into one inch count, so 5 feet and 10 inches become 10 + 5 * 12 = 70,
    // tagged HeightUnit.INCH.
    fun setHeight() =
        viewModel.updateHeight(
            Height(
                (inches + feet * 12).toFloat(),
                HeightUnit.INCH
            )
        )

    // setHeight runs before dismissDialog, so the chosen height reaches the view model before the
    // dialog is closed.
    BrandAwareAlertDialog(
        onRightButtonClicked = {
            setHeight()
            viewModel.dismissDialog()
        },
        onLeftButtonClicked = { viewModel.dismissDialog() },
        dialogMainComponent = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Feet range from 4 to 7, and the picker's Float is rounded to the nearest whole
                // foot. A stored height outside this range is still passed in as the selected
                // value.
                NumberPicker(
                    onNumberSelected = { feet = it.roundToInt() },
                    modifier = Modifier.weight(1f),
                    start = 4f,
                    end = 7f,
                    selected = feet.toFloat(),
                    format = "'"
                )
                Spacer(modifier = Modifier.size(4.dp))
                // Inches range from 0 to 11, matching the remainder left after whole feet are
                // taken out, so a full 12 inches is never offered here.
                NumberPicker(
                    onNumberSelected = { inches = it.roundToInt() },
                    modifier = Modifier.weight(1f),
                    start = 0f,
                    end = 11f,
                    selected = inches.toFloat(),
                    format = "''"
                )
            }
        }
    )
}
