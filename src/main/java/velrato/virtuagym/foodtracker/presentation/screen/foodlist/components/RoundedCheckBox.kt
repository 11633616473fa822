/*
 * Renders a Material Checkbox as a circle. The circular look comes from a modifier chain picked by
 * the checked state, not from the checkbox's own colors. Callers supply the checked fill and the
 * change callback, and a null callback goes straight to Checkbox.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import velrato.virtuagym.foodtracker.R

@Composable
fun RoundedCheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    checkedColor: Color,
    onCheckedChange: ((Boolean) -> Unit)?
) {
    // When checked, a single grey background with 2dp padding frames the box, and the checkedColor
    // fill sits inside it.
    val updatedModifier = if (checked) {
        modifier
            .background(colorResource(id = R.color.colorSystemGrey2))
            .clip(CircleShape)
            .padding(2.dp)
    } else {
        // Outer ring drawn by the background, inner circle inset by the padding
        modifier
            .padding(1.dp)
            .clip(CircleShape)
            .background(colorResource(id = R.color.colorSystemGrey3))
            .padding(2.dp)
            .clip(CircleShape)
            .background(colorResource(id = R.color.colorSystemGrey5))
    }
    // The unchecked border is transparent, so only the circles drawn by the modifier show; the
    // checkmark is white on checkedColor.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = updatedModifier,
        colors = CheckboxDefaults.colors(
            checkedColor = checkedColor,
            uncheckedColor = colorResource(id = R.color.transparent),
            checkmarkColor = Color.White,
        )
    )
}
