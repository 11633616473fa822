/*
 * A list item that marks the section divider; its text comes from a string resource.
 */
package velrato.android.features.progress.presentation.screen.overview.metrics.view

import velrato.android.common.presentation.adapter.ListItem

data class ProgressMetricDividerListItem(val textRestId: Int) : ListItem {
    /**
     * View type 1 sets dividers apart from metric cards, which use 0.
     */
    override fun getViewType(): Int {
        return 1
    }
}
