/*
 * Shows a dialog with a date spinner for the user's birthday. The spinner starts at the birthday
 * held in the view model state and writes each pick into local state. Confirming sends that date
 * to the view model and then closes the dialog; dismissing discards it.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.compose.R as ComposeR
import velrato.android.compose.components.BrandAwareAlertDialog
import velrato.android.compose.components.DateSpinner
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel

import java.util.Date

@Composable
fun BirthDateDialog(
    viewModel: SettingsViewModel,
) {
    val state = viewModel.collectState()

    // Seeded once from state, so confirming without touching the spinner sends the current
    // birthday back unchanged.
    var selectedDate by remember { mutableStateOf(state.birthday) }
    // The spinner's maxDate is read from the clock on each recomposition, so no date after the
    // present moment can be picked.
    BrandAwareAlertDialog(
        onDismissRequest = {
            viewModel.dismissDialog()
        },
        onRightButtonClicked = {
            viewModel.updateBirthDate(selectedDate)
            viewModel.dismissDialog()
        },
        dialogMainComponent = {
            DateSpinner(
                initialDate = state.birthday,
                maxDate = Date(Timestamp.now().millis),
                layoutResId = ComposeR.layout.dialog_date_picker,
                pickerResId = ComposeR.id.date_picker,
                onDateSelected = { newDate ->
                    selectedDate = newDate
                }
            )
        })
}
