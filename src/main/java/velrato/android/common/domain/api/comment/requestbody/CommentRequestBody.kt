/*
 * Request body for posting a comment: text that defaults to empty, plus an optional, reassignable
 * list of image strings.
 */
package velrato.android.common.domain.api.comment.requestbody

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentRequestBody(
    @Json(name = "comment")
    val comment: String = "",
    @Json(name = "images")
    var images: List<String>? = null,
)
