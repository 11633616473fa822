/*
 * Holds what one graph row needs: the metric definition, the latest logged value, the metrics
 * behind the plot, the prepared graph entries, the time frame, and whether the call-out allows
 * editing.
 */
package velrato.android.features.progress.presentation.screen.detail.view.list

import velrato.android.common.presentation.adapter.ListItem
import velrato.android.common.presentation.widget.graph.GraphDayEntries
import velrato.android.common.presentation.widget.graph.TimeFrame
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition

class ProgressDetailGraphItem(
    val definition: BodyMetricDefinition,
    val latestLoggedBodyMetric: BodyMetric?,
    val bodyMetrics: List<BodyMetric>,
    val graphDayEntries: GraphDayEntries,
    val isEditable: Boolean,
    val timeFrame: TimeFrame
) : ListItem {
    override fun getViewType(): Int {
        return ProgressDetailAdapter.ViewType.GRAPH_ITEM_VIEW
    }

    /**
     * Returns a constant, so with stable ids every graph item counts as the same row across
     * updates.
     */
    override fun getUniqueId(): Long {
        return -1L
    }
}
