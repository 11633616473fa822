/*
 * Holds one body-metric reading to send to the server; Moshi serialises it through a generated
 * adapter.
 */
package velrato.android.common.domain.api.bodymetric.requestbody

import com.squareup.moshi.JsonClass

import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class BodyMetricRequestBody(val user_id: Long, val timestamp: Long, val type: String, val unit: String?, val value: String, val manual: Boolean) : JsonModel
