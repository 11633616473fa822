/*
 * Request payload with required message text and image strings.
 */
package velrato.android.common.domain.api.message.requestbody

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagePutRequestBody(
    val message: String,
    val images: List<String>
)
