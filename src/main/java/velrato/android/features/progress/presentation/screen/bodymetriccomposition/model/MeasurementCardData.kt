/*
 * One measurement card: an optional value and unit suffix, a title, an optional body part, a
 * metric type string, and a mutable pro flag.
 */
package velrato.android.features.progress.presentation.screen.bodymetriccomposition.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class MeasurementCardData(
    val value: Float?,
    val unitSuffix: String?,
    val title: String,
    val bodyPart: MeasurementBodyPart?,
    val metricType: String,
    var isProMetric: Boolean
)
