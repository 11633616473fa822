/*
 * Shows a minus button, the current number and a plus button in a row, and lets the user step the
 * number within min and max. The number lives in a remembered int state seeded from initialValue.
 * Each click clamps the number to the range and then reports it through onValueChange. At a bound
 * the matching button is drawn fully transparent. It is still clickable there, and a click leaves
 * the number unchanged but still reports it.
 */
package velrato.android.compose.picker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.RippleDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import velrato.android.common.extensions.ifElse
import velrato.android.compose.button.PickerButton
import velrato.android.compose.extensions.withTestTag
import velrato.android.compose.theme.virtuagymTypography
import velrato.android.features.common.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NumberIncrementer(
    initialValue: Int,
    min: Int,
    max: Int,
    onValueChange: (Int) -> Unit
) {

    // The state is remembered without keys, so a later initialValue is ignored. The seed is also
    // not clamped to min and max.
    val value = remember { mutableIntStateOf(initialValue) }
    // The buttons below get a ripple tinted with the resource colour at the default ripple alpha.
    val rippleConfig =
            RippleConfiguration(colorResource(R.color.B), RippleDefaults.RippleAlpha)

    CompositionLocalProvider(
        LocalRippleConfiguration provides rippleConfig
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The handler is rebuilt only when min or onValueChange changes. It always writes to
            // the same state object.
            val onMinusClick = remember(min, onValueChange) {
                fun() {
                    // With min 1 and value 1, max(1, 0) keeps the value at 1.
                    value.intValue = kotlin.math.max(min, value.intValue - 1)
                    onValueChange(value.intValue)
                }
            }

            PickerButton(
                    R.drawable.H,
                    colorResource(R.color.B),
                    Modifier
                            .withTestTag("number_picker_minus")
                            .alpha((value.intValue > min).ifElse(1f) ?: 0f)
                            .align(Alignment.CenterVertically),
                    onMinusClick)

            // The 80 dp minimum width stops the buttons from shifting as the number of digits
            // changes.
            Text(
                text = value.intValue.toString(),
                modifier = Modifier
                    .withTestTag("number_picker_value")
                    .defaultMinSize(minWidth = 80.dp)
                    .align(Alignment.CenterVertically),
                color = colorResource(R.color.v),
                style = virtuagymTypography().displaySmall.copy(fontSize = 48.sp),
                textAlign = TextAlign.Center,
                )

            val onPlusClick = remember(max, onValueChange) {
                fun() {
                    // With max 10 and value 10, min(10, 11) keeps the value at 10.
                    value.intValue = kotlin.math.min(max, value.value + 1)
                    onValueChange(value.intValue)
                }
            }

            PickerButton(
                    R.drawable.I,
                    colorResource(R.color.B),
                    Modifier
                            .withTestTag("number_picker_plus")
                            .alpha((value.intValue < max).ifElse(1f) ?: 0f)
                            .align(Alignment.CenterVertically),
                    onPlusClick)
        }
    }
}
