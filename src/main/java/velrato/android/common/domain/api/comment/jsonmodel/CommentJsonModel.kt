/*
 * Holds one comment decoded from JSON, with each property mapped to the snake_case key in its
 * annotation. Every field except images is non-null and has a default, and images defaults to
 * null. CommentJsonModelJsonAdapter relies on these defaults when keys are missing.
 */
package velrato.android.common.domain.api.comment.jsonmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel
import velrato.android.common.domain.api.message.jsonmodel.ImageJsonModel

@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class CommentJsonModel(
    @Json(name = "comment_id")
    var commentId: Long = 0,

    @Json(name = "comment")
    var comment: String = "",

    @Json(name = "user_id")
    var userId: Int = 0,

    @Json(name = "user_avatar")
    var userAvatar: String = "",

    @Json(name = "user_displayname")
    var userDisplayName: String = "",

    @Json(name = "nr_likes")
    var nrLikes: Int = 0,

    @Json(name = "user_liked")
    var userLiked: Int = 0,

    @Json(name = "timestamp")
    var timestamp: Int = 0,

    @Json(name = "posted_by_employee")
    var postedByEmployee: Boolean = false,

    @Json(name = "images")
    var images: List<ImageJsonModel>? = null
) : JsonModel
