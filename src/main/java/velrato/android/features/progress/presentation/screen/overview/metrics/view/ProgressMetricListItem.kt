/*
 * A list item for one metric card, identified by its metric type.
 */
package velrato.android.features.progress.presentation.screen.overview.metrics.view

import velrato.android.common.presentation.adapter.ListItem

data class ProgressMetricListItem(val metricType: String) : ListItem {
    override fun getViewType(): Int {
        return 0
    }
}
