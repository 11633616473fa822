/*
 * Wraps a platform TimePicker, inflated from a layout resource and tagged "time_picker", as a
 * full-width composable that reports each chosen time through onTimeSelected.
 */
package velrato.android.compose.picker

import android.view.LayoutInflater
import android.widget.TimePicker
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import velrato.android.compose.R
import velrato.android.compose.extensions.withTag

@Composable
fun TimePicker(modifier: Modifier = Modifier, onTimeSelected: (hour: Int, minute: Int) -> Unit, minute: Int, hour: Int, is24Hour: Boolean = false) {
    // The factory runs once, so hour, minute and is24Hour set only the starting state; update
    // registers the listener again on each recomposition, so the latest onTimeSelected receives
    // changes.
    AndroidView(
        modifier = modifier.withTag("time_picker").fillMaxWidth(),
        factory = { context ->
            LayoutInflater.from(context).inflate(R.layout.view_time_picker, null).findViewById<TimePicker>(R.id.time_picker)!!.apply {
                setIs24HourView(is24Hour)
                setHour(hour)
                setMinute(minute)
            }
        },
        update = {
            it.setOnTimeChangedListener { _, hour, minute -> onTimeSelected(hour, minute) }
        }
    )
}
