/*
 * A Compose dialog that lets the user pick a height in centimetres, from 30 to 250, and saves it
 * through the settings view model. The picked value lives in local remembered state. The confirm
 * button writes it with updateHeight and then closes the dialog, while dismissing the dialog
 * discards it.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.unit.HeightUnit
import velrato.android.compose.components.BrandAwareAlertDialog
import velrato.android.compose.components.NumberPicker
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel
import kotlin.math.roundToInt

@Composable
internal fun UserHeightDialogMetric(
    viewModel: SettingsViewModel
) {
    val state = viewModel.state()
    // This is seeded once from the view model's height. Because remember has no keys,
    // recompositions keep the pending choice instead of resetting it.
    var newHeight by remember {
        mutableStateOf(
            state.height
        )
    }

    // Each selection is rounded to a whole centimetre, so 175.6 becomes Height(176.0, CM). The
    // picker's starting position reads state.height.value directly.
    BrandAwareAlertDialog(
        onRightButtonClicked = {
            viewModel.updateHeight(newHeight)
            viewModel.dismissDialog()
        },
        onDismissRequest = viewModel::dismissDialog,
        dialogMainComponent = {
            NumberPicker(
                onNumberSelected = { newHeight = Height(it.roundToInt().toFloat(), HeightUnit.CM) },
                modifier = Modifier.fillMaxWidth(),
                start = 30f,
                end = 250f,
                selected = state.height.value,
                format = stringResource(HeightUnit.CM.nameResId)
            )
        },
    )
}
