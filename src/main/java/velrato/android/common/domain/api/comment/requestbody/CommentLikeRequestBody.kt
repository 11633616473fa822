/*
 * Request body for liking a comment, holding one integer serialized under the JSON name "like".
 */
package velrato.android.common.domain.api.comment.requestbody

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentLikeRequestBody(@Json(name = "like")
                                  val like: Int)
