package velrato.android.compose.components

import android.view.LayoutInflater
import android.widget.DatePicker
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import velrato.android.compose.extensions.testTag
import java.util.Calendar
import java.util.Date

/**
 * initialDate, maxDate and onDateSelected are only read inside the factory, so later changes to
 * them are not applied to the existing picker.
 */
@Composable
fun DateSpinner(
    initialDate: Date,
    maxDate: Date?,
    @LayoutRes layoutResId: Int,
    @IdRes pickerResId: Int,
    modifier: Modifier = Modifier,
    onDateSelected: (date: Date) -> Unit
) {
    AndroidView(
    /*
        The Android View will be initialized only ONCE when the compose function is added to the compose tree.
        Compose for Android doesn't support reacting to inner Views changes using Compose observable states.
        This means we should avoid creating new Android Views every time a state change happens on the parent Composable.
    */
        factory = { context ->
            val inflater = LayoutInflater.from(context)
            val dialog = inflater.inflate(layoutResId, null)
            val picker = dialog.findViewById<DatePicker>(pickerResId)!!
            val calendar = Calendar.getInstance()
            calendar.time = initialDate

            // The callback is passed once when the View is created. It cannot be updated when states change again.
            picker.init(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ) { _, year, month, day ->
                val cal = Calendar.getInstance()
                // A fresh Calendar keeps the current time of day and time zone; only year, month
                // and day come from the picker.
                cal.set(Calendar.YEAR, year)
                // Month is zero-based here, matching DatePicker, so no offset is needed.
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, day)
                // Fires on every change the user makes, not just once on confirmation.
                onDateSelected(cal.time)
            }

            maxDate?.let { date ->
                picker.maxDate = date.time
            }
            picker
        },
        modifier = modifier.wrapContentSize(Alignment.Center)
            .testTag("date_picker")
    )
}
