/*
 * Describes one logged body metric row, with its definition, a mutable selection flag and an
 * editable flag. It is routed to the list delegate.
 */
package velrato.android.features.progress.presentation.screen.detail.view.list

import velrato.android.common.presentation.adapter.ListItem
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition

class ProgressDetailListItem(
    val definition: BodyMetricDefinition,
    val bodyMetric: BodyMetric,
    var isSelected: Boolean,
    val editable: Boolean
) : ListItem {
    override fun getViewType(): Int {
        return ProgressDetailAdapter.ViewType.LIST_ITEM_VIEW
    }

    /**
     * Requires a non-null localId, since the !! operator throws for a metric without one.
     */
    override fun getUniqueId(): Long {
        return bodyMetric.localId!!
    }
}
