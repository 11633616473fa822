/*
 * Shows a time-picker dialog for one reminder, starting from its stored seconds since midnight.
 * The picker only writes the chosen hour and minute into two remembered state holders. Nothing is
 * saved until confirm closes the dialog and launches the update in the given scope.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import velrato.android.compose.dialog.BrandAwareAlertDialog
import velrato.android.compose.picker.TimePicker
import velrato.virtuagym.foodtracker.db.Reminder
import velrato.virtuagym.foodtracker.presentation.screen.settings.model.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.ceil

@Composable
fun ReminderTimeDialog(
    viewModel: SettingsViewModel,
    scope: CoroutineScope,
    reminder: Reminder,
    is24HourFormat: Boolean,
) {
    // Integer division truncates before the Double conversion, so 27000 seconds gives hour 7.
    val hour = ceil((reminder.timeInSeconds / 60 / 60).toDouble()).toInt()
    // Minutes within the hour: 27000 / 60 = 450, and 450 % 60 = 30.
    val minute = reminder.timeInSeconds / 60 % 60
    // Set only on first composition, so a later change to reminder does not reset them.
    val reminderHourState = remember { mutableStateOf(hour) }
    val reminderMinuteState = remember { mutableStateOf(minute) }

    val onConfirm: () -> Unit = remember(viewModel, scope, reminder) {
        {
            viewModel.dismissDialog()
            scope.launch {
                // Turns the picked time back into seconds since midnight, so 7:30 becomes 7 * 3600
                // + 30 * 60 = 27000.
                viewModel.updateReminderTime(
                    reminder = reminder,
                    timeInSeconds = reminderHourState.value * 3600 + reminderMinuteState.value * 60,
                )
            }
        }
    }
    // Used for both the dismiss button and a dismiss request, so both close the dialog without
    // saving.
    val onDismiss = remember(viewModel) {
        { viewModel.dismissDialog() }
    }

    BrandAwareAlertDialog(
        onRightButtonClicked = onConfirm,
        dialogMainComponent = {
            TimePicker(
                onTimeSelected = remember {
                    { newHour: Int, newMinute: Int ->
                        reminderHourState.value = newHour
                        reminderMinuteState.value = newMinute
                    }
                },
                minute = minute,
                hour = hour,
                is24Hour = is24HourFormat,
            )
        },
        onDismissButtonClicked = onDismiss,
        onDismissRequest = onDismiss,
    )
}
