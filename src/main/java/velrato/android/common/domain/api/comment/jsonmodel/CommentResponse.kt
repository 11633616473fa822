/*
 * Wraps the list of comments found under the result key; the list is null when that key is absent
 * or holds JSON null.
 */
package velrato.android.common.domain.api.comment.jsonmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import velrato.android.networking.api.response.GetResponseWithListResult

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class CommentResponse(override var result: List<CommentJsonModel>?) :
    GetResponseWithListResult<CommentJsonModel>
