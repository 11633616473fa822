/*
 * Wraps the list of entries to delete under the single JSON key bodymetrics.
 */
package velrato.android.features.progress.domain.api.bodymetric.requestbody.delete

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BodyMetricJsonBatchDeleteRequestBody(val bodymetrics: List<BodyMetricJsonBatchDeleteBodyMetric>)
