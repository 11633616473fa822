package velrato.android.common.domain.model.comment

import velrato.android.common.domain.api.message.jsonmodel.ImageJsonModel

/**
 * A comment on a message or a social update, with its author and likes.
 */
data class Comment(
    val id: Long,
    val comment: String,
    val userId: Int,
    val userAvatar: String,
    val userDisplayName: String,
    val nrLikes: Int,
    val liked: Boolean,
    val timestamp: Int,
    val postedByEmployee: Boolean,
    val images: List<ImageJsonModel>
)
