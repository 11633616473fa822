/*
 * Embeds the platform TimePicker widget in Compose, inflated from a layout resource and set to the
 * given hour, minute and clock mode once, when the view is created. The update block re-registers
 * the change listener on each recomposition, so the listener calls the latest onTimeSelected.
 * Later changes to hour, minute or is24HourView are not pushed into the view.
 */
package velrato.android.compose.components

import android.view.LayoutInflater
import android.widget.TimePicker
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import velrato.android.compose.R
import velrato.android.compose.extensions.withTag

@Composable
fun TimePicker(
    modifier: Modifier = Modifier,
    onTimeSelected: (hour: Int, minute: Int) -> Unit,
    minute: Int,
    hour: Int,
    is24HourView: Boolean = false,
) {
    AndroidView(
        modifier = modifier.withTag("time_picker").fillMaxWidth(),
        factory = { context ->
            val timePickerView = LayoutInflater.from(context).inflate(R.layout.time_picker_view, null)
            timePickerView.findViewById<TimePicker>(R.id.time_picker)!!.apply {
                setIs24HourView(is24HourView)
                // Inside apply, this.hour and this.minute are the widget's properties, while the
                // bare names are the function parameters.
                this.hour = hour
                this.minute = minute
            }
        },
        update = {
            it.setOnTimeChangedListener { _, h, m ->
                onTimeSelected(h, m)
            }
        }
    )
}
