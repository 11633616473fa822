/*
 * Pairs a named body metric with its numeric value and an optional unit that defaults to null.
 */
package velrato.android.features.progress.presentation.screen.bodymetriccomposition.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class BodyMetricValue(
    val bodyMetricName: String,
    val value: Float,
    val valueUnit: String? = null,
)
