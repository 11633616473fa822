package velrato.android.compose.picker

import android.os.Build
import android.widget.EditText
import android.widget.NumberPicker
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import velrato.android.common.extensions.formatDecimals
import velrato.android.common.extensions.orZero
import velrato.android.compose.R

@Composable
fun NumberSpinner(
    onNumberSelected: (Float) -> Unit,
    modifier: Modifier = Modifier,
    start: Float,
    end: Float,
    value: Float,
    step: Float = 1f,
    format: String,
) {
    val values = mutableListOf<Float>()
    var current = start.toBigDecimal()
    // Steps are added as decimals, so float rounding cannot leave the last step just above end;
    // start 0, end 1, step 0.1 reaches 1.
    while (current <= end.toBigDecimal()) {
        values.add(current.toFloat().orZero())
        current += step.toBigDecimal()
    }
    val numbers = values.map { it.formatDecimals(countDecimalPlaces(step)) }
    AndroidView(
        modifier = modifier,
        factory = { context ->
            NumberPicker(context).apply {
                // The picker reports indexes, so the listener maps the new index back to its
                // value.
                setOnValueChangedListener { _, _, it -> onNumberSelected(values[it]) }
                minValue = 0    // index of first element
                maxValue = values.size - 1  // index of the last element
                // indexOf returns -1 when value is not exactly one of the generated steps, so
                // value must land on start plus a whole number of steps.
                this.value = values.indexOf(value)   // index of the element to select
                displayedValues = numbers.toTypedArray()
                // Values are stepped from start to end, so index 0 is start.
                setFormatter(NumberPicker.Formatter { index -> values[index].toString() + " " + format })
                val colorText = context.getColor(R.color.number_picker_text)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    textColor = colorText
                } else {
                    // Older platforms have no text color setter, so color the input field directly
                    try {
                        findViewById<EditText>(R.id.number_picker_input)?.setTextColor(colorText)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    )
}

/**
 * Counts digits after the point in the Float's text form, used so labels show as many decimals as
 * the step; 0.25 gives 2, 5.0 gives 1.
 */
fun countDecimalPlaces(number: Float): Int {
    val numberString = number.toString()
    return if (numberString.contains(".")) {
        numberString.length - 1 - numberString.indexOf(".")
    } else {
        0
    }
}
