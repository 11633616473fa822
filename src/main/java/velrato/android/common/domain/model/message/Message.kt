package velrato.android.common.domain.model.message

import velrato.android.common.domain.api.media.jsonmodel.MediaJsonModel
import velrato.android.common.domain.api.message.jsonmodel.ImageJsonModel

/**
 * A message (post) on a group's or a user's wall, with its author, comments, likes and attachments.
 */
data class Message(
    val id: Int,
    val message: String,
    val userId: Int,
    val userAvatar: String,
    val userDisplayName: String,
    val nrComments: Int,
    val nrLikes: Int,
    val liked: Boolean,
    val timestamp: Int,
    val videoUrl: String,
    val images: List<ImageJsonModel>,
    val postedByEmployee: Boolean,
    val media: List<MediaJsonModel>
)
