/*
 * Describes one body metric record in a batch put. unit may be null, and client_id defaults to
 * null when a Kotlin caller omits it.
 */
package velrato.android.features.progress.domain.api.bodymetric.requestbody.put

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class BodyMetricsJsonBatchPutRequestBodyMetric(
    val user_id: Long,
    val timestamp: Long,
    val type: String,
    val unit: String?,
    val value: String,
    val manual: Boolean,
    var client_id: String? = null
) : JsonModel
