/*
 * Holds one entry of a batch delete request: a numeric metric_id and a string client_id, both
 * required.
 */
package velrato.android.features.progress.domain.api.bodymetric.requestbody.delete

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
class BodyMetricJsonBatchDeleteBodyMetric(
    var metric_id: Long,
    var client_id: String,
) : JsonModel
