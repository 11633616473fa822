/*
 * Turns a CommentJsonModel into a Comment, converting two of its values along the way.
 */
package velrato.android.common.domain.model.comment

import velrato.android.common.structure.data.Mapper
import velrato.android.common.domain.api.comment.jsonmodel.CommentJsonModel
import javax.inject.Inject

/**
 * Maps the API comment into the domain model; the server's user_liked flag is 1 for liked.
 */
class CommentMapper @Inject constructor() : Mapper(), Mapper.JsonModelMapper<CommentJsonModel, Comment> {

    /**
     * userLiked of 1 gives liked true, and any other value gives false. A null image list becomes
     * empty, so Comment.images is never null. All other fields pass through unchanged, by
     * position.
     */
    override fun fromJsonModel(jsonModel: CommentJsonModel): Comment {
        return Comment(jsonModel.commentId,
                jsonModel.comment,
                jsonModel.userId,
                jsonModel.userAvatar,
                jsonModel.userDisplayName,
                jsonModel.nrLikes,
                jsonModel.userLiked == 1,
                jsonModel.timestamp,
                jsonModel.postedByEmployee,
                jsonModel.images ?: emptyList())
    }
}
