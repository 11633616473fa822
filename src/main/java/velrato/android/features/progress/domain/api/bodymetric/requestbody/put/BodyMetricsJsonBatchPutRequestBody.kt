/*
 * Wraps the metric records to send under the single JSON key bodymetrics.
 */
package velrato.android.features.progress.domain.api.bodymetric.requestbody.put

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BodyMetricsJsonBatchPutRequestBody(val bodymetrics: List<BodyMetricsJsonBatchPutRequestBodyMetric>)
