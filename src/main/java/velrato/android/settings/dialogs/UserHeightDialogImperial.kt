/*
 * Shows a dialog with two spinners that edit a height as feet and inches, and reports the result
 * in inches. The incoming value is split into feet and inches held in remembered state, and each
 * spinner writes only its own part. Confirming recombines the two parts into a single inch Height,
 * passes it to onHeightChange and then calls onDismiss.
 */
package velrato.android.settings.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.unit.HeightUnit
import androidx.compose.ui.graphics.Color
import velrato.android.compose.dialog.BrandAwareAlertDialog
import velrato.android.compose.picker.NumberSpinner
import kotlin.math.roundToInt

@Composable
fun UserHeightDialogImperial(
    height: Height,
    sportColor: Long,
    onHeightChange: (Height) -> Unit,
    onDismiss: () -> Unit
) {
    // Treats height.value as a count of inches, whatever its unit, and truncates the remainder
    // after whole feet, so 70.6 gives 10.
    var inches by remember {
        mutableIntStateOf((height.value % 12).toInt())
    }

    // Whole feet come from truncating division, so 70 gives 5; with the line above, 70 becomes 5
    // feet 10 inches.
    var feet by remember {
        mutableIntStateOf((height.value / 12).toInt())
    }

    // Spinner values arrive as Float and are rounded to the nearest whole number before they are
    // stored.
    fun setFeet(feets: Float) {
        feet = feets.roundToInt()
    }

    fun setInches(inchesString: Float) {
        inches = inchesString.roundToInt()
    }

    // Recombines the parts as inches plus twelve per foot, so 5 feet 10 inches yields Height(70,
    // INCH); the change callback runs before onDismiss.
    fun setHeight() {
        val newHeight = inches + (feet * 12)
        onHeightChange.invoke(Height(newHeight.toFloat(), HeightUnit.INCH))
        onDismiss.invoke()
    }

    BrandAwareAlertDialog(
        buttonTextColor = Color(sportColor),
        onRightButtonClicked = { setHeight() },
        onDismissRequest = { onDismiss.invoke() },
        dialogMainComponent = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                NumberSpinner(
                    { setFeet(it) },
                    value = feet.toFloat(),
                    start = 4f,
                    end = 7f,
                    format = "'",
                    modifier = Modifier.weight(1f)
                )
                Spacer(modifier = Modifier.size(4.dp))
                NumberSpinner(
                    { setInches(it) },
                    value = inches.toFloat(),
                    start = 0f,
                    end = 11f,
                    format = "''",
                    modifier = Modifier.weight(1f)
                )
            }
        }
    )
}
