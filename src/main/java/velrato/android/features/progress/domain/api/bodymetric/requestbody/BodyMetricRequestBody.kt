/*
 * Carries one body metric reading sent to the API; only unit may be null, and every other field is
 * required.
 */
package velrato.android.features.progress.domain.api.bodymetric.requestbody

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class BodyMetricRequestBody(
    val user_id: Long,
    val timestamp: Long,
    val type: String,
    val unit: String?,
    val value: String,
    val manual: Boolean
) : JsonModel
