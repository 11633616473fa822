/*
 * Builds a list row for a metric type before any value is known, using a dash as the shown value.
 */
package velrato.android.features.progress.presentation.bodycomposition.model

import javax.inject.Inject

class BodyCompositionListItemFactory @Inject constructor() {

    fun create(type: String, description: String, color: Int): BodyCompositionListItem {
        // The row's valueText is mutable, so this dash can be overwritten later.
        val placeholderChartItem = "-"
        return BodyCompositionListItem(
            bodyMetricType = type,
            description = description,
            valueText = placeholderChartItem,
            color = color,
        )
    }

}
