/*
 * Wraps a Material Switch that is meant to sit at the end of a settings row. It uses fixed
 * blue-dark colors for the checked thumb and track and a very light gray for the unchecked thumb.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import velrato.virtuagym.foodtracker.R

@Composable
fun TrailingCheckbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = Modifier.padding(end = dimensionResource(R.dimen.integer_standard_spacing)),
        colors = SwitchDefaults.colors(checkedThumbColor = colorResource(R.color.blue_dark), checkedTrackColor = colorResource(R.color.blue_dark), uncheckedThumbColor = colorResource(R.color.gray_very_light))
    )
}
