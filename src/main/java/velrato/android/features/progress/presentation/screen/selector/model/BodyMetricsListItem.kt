/*
 * A row for one metric definition, always using the metric-row view type. isSelected is mutable,
 * so a caller can flip a row between the two sections in place.
 */
package velrato.android.features.progress.presentation.screen.selector.model

import velrato.android.common.presentation.adapter.ListItem
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition

data class BodyMetricsListItem(val bodyMetrics: BodyMetricDefinition,
                               var isSelected: Boolean): ListItem {
    override fun getViewType(): Int {
        return BodyMetricsAdapterViewType.METRICS_LIST_ITEM
    }
}
