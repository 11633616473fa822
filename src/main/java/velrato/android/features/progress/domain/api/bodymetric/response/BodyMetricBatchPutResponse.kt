/*
 * Holds a response envelope with a status code, status message, result count, timestamp and a
 * BodyMetricBatchPutJsonModel result; every property is non-null and mutable.
 */
package velrato.android.features.progress.domain.api.bodymetric.response

import com.squareup.moshi.JsonClass
import velrato.android.features.progress.domain.api.bodymetric.jsonmodel.put.BodyMetricBatchPutJsonModel

@JsonClass(generateAdapter = true)
data class BodyMetricBatchPutResponse(
    var statuscode: Int,
    var statusmessage: String,
    var result_count: Long,
    var timestamp: Long,
    var result: BodyMetricBatchPutJsonModel
)
