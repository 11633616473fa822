/*
 * One entry of the social update stream as Moshi reads it: the posting user, comment and like
 * counts, the message, a detail block, a highlighted message, activity previews, a comment with
 * its user, and media.
 */
package velrato.android.common.domain.api.socialupdate.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel
import velrato.android.common.domain.api.media.jsonmodel.MediaJsonModel

/**
 * Keys are the camelCase property names. userLiked is an Int, not a Boolean. messageId is the only
 * nullable field, so a JSON null anywhere else makes Moshi throw, while a missing key keeps its
 * default.
 */
@JsonClass(generateAdapter = true)
data class SocialUpdateJsonModel(
    var updateId: Int = 0,
    var userAvatar: String = "",
    var userId: Int = 0,
    var userDisplayname: String = "",
    var nrComments: Int = 0,
    var nrLikes: Int = 0,
    var userLiked: Int = 0,
    var timestamp: Int = 0,
    var message: String = "",
    var messageId: Int? = null,
    var order: Int = 0,
    var commentsAllowed: Boolean = false,
    var image: String = "",
    var detailTitle: String = "",
    var detailSubtitle: String = "",
    var detailText: String = "",
    var detailImage: String = "",
    var appLink: String = "",
    var highlightedMsgText: String = "",
    var highlightedMsgAppLink: String = "",
    var activityPreviews: List<ActivityPreview> = listOf(),
    var comment: String = "",
    var commentUserId: Int = 0,
    var commentUserAvatar: String = "",
    var commentUserDisplayname: String = "",
    var commentTimestamp: Int = 0,
    var imageWidth: Int = 0,
    var imageHeight: Int = 0,
    var postedByEmployee: Boolean = false,
    var media: List<MediaJsonModel> = listOf(),
) : JsonModel
