/*
 * Request body carrying a list of vote strings, serialized as JSON.
 */
package velrato.android.common.domain.api.media.requestbody

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollPutRequestBody(val votes: List<String>)
