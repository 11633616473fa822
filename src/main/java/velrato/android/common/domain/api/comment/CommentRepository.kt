/*
 * Loads and sends comments on messages and social updates through the comment API client from
 * RetrofitApiClient. Each method passes its call as a lambda to a V0ApiRepository helper, so the
 * call runs inside that helper and the outcome comes back as an ApiResult. List reads use
 * executeAndMapList, and likes and sends use executeApiCallVoid, which yields ApiResult<Unit>.
 * Both dependencies are field-injected after construction, so no method may run before injection
 * completes.
 */
package velrato.android.common.domain.api.comment

import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.V0ApiRepository
import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.api.comment.jsonmodel.CommentJsonModel
import velrato.android.common.domain.api.comment.requestbody.CommentLikeRequestBody
import velrato.android.common.domain.api.comment.requestbody.CommentRequestBody
import velrato.android.common.domain.model.comment.Comment
import velrato.android.common.domain.model.comment.CommentMapper
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class CommentRepository @Inject constructor() : V0ApiRepository<CommentJsonModel, Comment>() {

    /**
     * Both fields are lateinit, so reading either one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var commentMapper: CommentMapper
    @Inject lateinit var retrofitApiClient: RetrofitApiClient

    /**
     * Supplies the injected CommentMapper as this repository's mapper from CommentJsonModel to
     * Comment.
     */
    override fun getMapper(): Mapper.JsonModelMapper<CommentJsonModel, Comment> {
        return commentMapper
    }

    suspend fun getCommentsFromMessage(messageRemoteId: Int, maxResults: Int): ApiResult<List<Comment>> = executeAndMapList { retrofitApiClient.commentApiClient().getMessageComments(messageRemoteId, maxResults) }

    suspend fun getCommentsFromSocialUpdate(id: Int, maxResults: Int): ApiResult<List<Comment>> = executeAndMapList { retrofitApiClient.commentApiClient().getSocialUpdateComments(id, maxResults) }

    /**
     * Comment ids and social update ids are Long here, while message ids and the list methods take
     * Int.
     */
    suspend fun likeComment(id: Long, requestBody: CommentLikeRequestBody): ApiResult<Unit> = executeApiCallVoid { retrofitApiClient.commentApiClient().likeComment(id, requestBody) }

    suspend fun sendMessageComment(id: Int, requestBody: CommentRequestBody): ApiResult<Unit> = executeApiCallVoid { retrofitApiClient.commentApiClient().putMessageComment(id, requestBody) }

    suspend fun sendSocialUpdateComment(id: Long, requestBody: CommentRequestBody): ApiResult<Unit> = executeApiCallVoid { retrofitApiClient.commentApiClient().putSocialUpdateComment(id, requestBody) }
}
