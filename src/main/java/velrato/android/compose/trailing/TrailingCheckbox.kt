/*
 * Draws a Material 3 Switch as a trailing toggle with white thumbs in both states, track colours
 * from the caller and no border when unchecked. The caller owns the checked state and receives
 * each toggle through onCheckedChange.
 */
package velrato.android.compose.trailing

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import velrato.android.compose.R

@Composable
fun TrailingCheckbox(checked: Boolean, checkedTrackColor: Color, uncheckedTrackColor: Color, onCheckedChange: (Boolean) -> Unit) {
    // The transparent unchecked border leaves the off track as a flat fill of uncheckedTrackColor,
    // with no outline.
    val checkBoxColors = SwitchDefaults.colors(
        checkedThumbColor = Color.White,
        checkedTrackColor = checkedTrackColor,
        uncheckedThumbColor = Color.White,
        uncheckedTrackColor = uncheckedTrackColor,
        uncheckedBorderColor = Color.Transparent
    )

    // The switch shows only what checked says, so a caller that ignores onCheckedChange leaves it
    // unchanged. thumbContent = null draws nothing inside the thumb.
    Switch(
        modifier = Modifier.padding(end = dimensionResource(id = R.dimen.g)),
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = checkBoxColors,
        thumbContent = null
    )
}
