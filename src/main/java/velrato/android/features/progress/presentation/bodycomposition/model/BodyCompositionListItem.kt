/*
 * Holds one body composition list row: metric type, label, shown value, color and clickable flag.
 */
package velrato.android.features.progress.presentation.bodycomposition.model

class BodyCompositionListItem(
    val bodyMetricType: String,
    val description: String,
    var valueText: String,
    val color: Int,
    var clickable: Boolean = true
)
