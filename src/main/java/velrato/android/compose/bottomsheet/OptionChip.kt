/*
 * Renders one grid option as an outlined assist chip whose border and icon color show the option's
 * selected flag. Taps are reported back by the option's index. The chip's label is built by
 * OptionContent, which gets the icon color chosen here.
 */
package velrato.android.compose.bottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import velrato.android.compose.R

/**
 * OptionChip describes the layout of a single option in the bottom sheet, and the behavior when
 * tapping it.
 */
internal class OptionChip(
    private val option: GridOption,
    private val selectedColor: Color,
    private val onOptionSelected: (Int) -> Unit,
    private val index: Int
) {

    @Composable
    fun LazyGridItemScope.optionItem() {
        var iconColor = colorResource(id = R.color.icon_default)
        var borderColor = colorResource(id = R.color.border_default)
        var borderWidth = 1.dp

        // A selected option gets a 2 dp border in selectedColor and an icon in the same color.
        // Otherwise both use the default color resources, with a 1 dp border.
        if (option.selected) {
            borderColor = selectedColor
            iconColor = borderColor
            borderWidth = 2.dp
        }

        // The click passes only the index, so the caller must map it back to its own option list.
        AssistChip(
            onClick = { invokeSelection(onOptionSelected, index) },
            label = { OptionContent(option, iconColor).optionContent() },
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.chip_padding)),
            shape = RoundedCornerShape(20),
            colors = AssistChipDefaults.assistChipColors(),
            border = BorderStroke(borderWidth, borderColor)
        )
    }

    private fun invokeSelection(onOptionSelected: (Int) -> Unit, index: Int) {
        onOptionSelected(index)
    }

}
