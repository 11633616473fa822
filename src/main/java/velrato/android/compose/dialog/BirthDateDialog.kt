/*
 * Shows a date-picking alert dialog that holds the chosen date in remembered state. Spinner
 * selections overwrite that state, and the right button hands its current value to onSave, then
 * calls onDismiss. A dismiss request only calls onDismiss, so no date is reported.
 */
package velrato.android.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import velrato.android.compose.R
import velrato.android.compose.components.DateSpinner
import java.util.Date

@Composable
fun BirthDateDialog(
    initialDate: Date,
    maxDate: Date,
    spinnerWidth: Int,
    spinnerHeight: Int,
    color: Long,
    onDismiss: () -> Unit,
    onSave: (Date) -> Unit
) {
    // Remembered so the picked date survives recomposition. It starts at initialDate and changes
    // only through onDateSelected.
    val date = remember { mutableStateOf(initialDate) }
    BrandAwareAlertDialog(
        onRightButtonClicked = { onSaveClicked(onSave, date, onDismiss) },
        dialogMainComponent = {
            DateSpinner(
                initialDate = initialDate,
                maxDate = maxDate,
                layoutResId = R.layout.dialog_date_picker,
                pickerResId = R.id.date_picker,
                modifier = Modifier.size(spinnerWidth.dp, spinnerHeight.dp),
                onDateSelected = { onDateSelected(date, it) },
            )
        },
        buttonTextColor = Color(color),
        onDismissRequest = { onDismissClicked(onDismiss) },
    )
}

/**
 * onSave runs before onDismiss, so the caller gets the date before the dialog closes.
 */
private fun onSaveClicked(
    onSave: (Date) -> Unit,
    date: MutableState<Date>,
    onDismiss: () -> Unit
) {
    onSave.invoke(date.value)
    onDismiss.invoke()
}

private fun onDismissClicked(onDismiss: () -> Unit) {
    onDismiss.invoke()
}

/**
 * Each spinner change replaces the held date. Nothing is saved until the right button is pressed.
 */
private fun onDateSelected(
    date: MutableState<Date>,
    it: Date
) {
    date.value = it
}
