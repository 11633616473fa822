/*
 * Draws one tab of a horizontal lazy list as a pill-shaped suggestion chip. It reads and writes a
 * selected-tab state that is shared with the other chips. Because every chip reads that state
 * while composing, a tap on any chip recolours all of them. The chip's position in the list sets
 * its outer padding.
 */
package velrato.android.features.progress.presentation.screen.bodymetriccomposition.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import velrato.android.compose.R
import velrato.android.compose.extensions.itemSpacing
import velrato.android.compose.extensions.screenPadding
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.BodyMetricCompositionActivity

/**
 * The last-chip check compares index with the size of BodyMetricTab.entries, so index is assumed
 * to be this tab's position in a row that shows every entry once.
 */
internal class BodyMetricTabChip(
    private val index: Int,
    private val tab: BodyMetricCompositionActivity.Companion.BodyMetricTab,
    private val state: MutableState<BodyMetricCompositionActivity.Companion.BodyMetricTab>,
    private val selectedColor: Color
) {
    private fun selectTab(
        state: MutableState<BodyMetricCompositionActivity.Companion.BodyMetricTab>,
        tab: BodyMetricCompositionActivity.Companion.BodyMetricTab
    ) {
        state.value = tab
    }

    /**
     * Declared on LazyItemScope, so it can only be called from inside a lazy list item.
     */
    @Composable
    fun LazyItemScope.TabChip() {
        // With three entries, only index 2 is treated as last and gets screen padding at its end.
        val isLastItem = index == BodyMetricCompositionActivity.Companion.BodyMetricTab.entries.size - 1
        val color: Color
        val labelColor: Color
        // Reading state.value here subscribes this chip to the shared state, so it recomposes
        // whenever another chip's click changes it.
        if (tab == state.value) {
            labelColor = colorResource(R.color.chip_label_selected)
            color = selectedColor
        } else {
            labelColor = colorResource(R.color.chip_label)
            color = colorResource(R.color.chip_background)
        }
        // The click lambda is remembered with state and tab as keys, so the same instance is
        // reused across recompositions. RoundedCornerShape(50) rounds the corners by 50 percent,
        // which gives a pill shape.
        SuggestionChip(
            // The first and last chips get the outer padding, the others only the spacing before them
            modifier = Modifier
                .padding(
                    start = if (index == 0) {
                        screenPadding()
                    } else {
                        itemSpacing()
                    }
                )
                .padding(
                    end = if (isLastItem) {
                        screenPadding()
                    } else {
                        0.dp
                    }
                ),
            onClick = remember(state, tab) { { selectTab(state, tab) } },
            label = { BodyMetricTabTitle(tab, labelColor).Content() },
            shape = RoundedCornerShape(50),
            colors = SuggestionChipDefaults
                .suggestionChipColors(
                    color
                ),
            border = null
        )
    }
}
