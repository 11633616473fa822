package velrato.android.compose.components

import android.widget.NumberPicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import velrato.android.common.extensions.formatDecimals
import velrato.android.common.extensions.roundToDecimals

/**
 * Number picker for selecting a number from a given set.
 *
 * @param onNumberSelected   What to do with the selected number.
 * @param modifier           Modifiers for size and location.
 * @param start              Start of the range of selectable numbers.
 * @param end                End of the range of selectable numbers.
 * @param selected           The number selected by default.
 * @param step               Steps in which to move through the range.
 * @param format             Text shown after each number.
 */
@Composable
fun NumberPicker(onNumberSelected: (Float) -> Unit,
             modifier: Modifier = Modifier,
             start: Float,
             end: Float,
             selected: Float,
             step: Float = 1f,
             format: String) {
    // Create a list of floats that should be selectable
    val numberList = arrayListOf<Float>()
    var number = start

    // Repeated float addition can drift, so the last step may land just past end and be dropped.
    while (number <= end) {
        numberList.add(number.roundToDecimals())
        number += step
    }

    // Create a list of strings that should be the display
    val displayedValues = numberList.map {
        // Every entry is shown with as many decimals as step has, so a step of 0.5 shows 2 as
        // "2.0".
        it.formatDecimals(countDecimals(step))
    }

    AndroidView(
        factory = { context ->
            NumberPicker(context).apply {
                // The picker reports an index, which is mapped back to the float at that position
                // in numberList.
                setOnValueChangedListener { _, _, newSelectedNumber ->
                    onNumberSelected(
                        numberList[newSelectedNumber]
                    )
                }
                minValue = 0
                // An empty list, when start is greater than end, makes maxValue -1.
                maxValue = numberList.count() - 1
                // indexOf compares exact Floats, so a selected value that differs from a rounded
                // list entry gives -1.
                value = numberList.indexOf(selected)
                setDisplayedValues(displayedValues.toTypedArray())
                setFormatter(NumberPicker.Formatter { index ->
                    "${numberList[index]} $format"
                })
            }
        },
        modifier = modifier,
    )
}

/** Count number of decimals in float value. */
fun countDecimals(number: Float) = number
    .toString()
    .run {
        // toString() of 1.0f gives "1.0", so a whole step counts one decimal; 0.25f gives 2.
        // Without a dot the result is 0.
        substringAfter(".").takeIf { contains(".") }?.length ?: 0
    }
