/*
 * Sends comments on messages or social updates to the API. Each method wraps the target's remote
 * id and the comment text in the matching PUT request object and passes it to the inherited
 * executeApiRequest, returning its Single<ApiResponse> unchanged. commentMapper is filled in by
 * field injection after construction.
 */
package velrato.android.common.domain.api.comment.requester

import velrato.android.common.data.api.requester.ApiRequester
import velrato.android.common.structure.data.api.response.ApiResponse
import velrato.android.common.domain.api.comment.request.MessageCommentsApiRequestPut
import velrato.android.common.domain.api.comment.request.SocialUpdateCommentsApiRequestPut
import velrato.android.common.domain.model.comment.CommentMapper
import javax.inject.Inject
import rx.Single

class CommentRequester @Inject constructor() : ApiRequester() {

    /**
     * lateinit fails with an exception if this is read before injection has run.
     */
    @Inject
    lateinit var commentMapper: CommentMapper

    fun postMessageComment(remoteMessageId: Int, comment: String): Single<ApiResponse> {
        return executeApiRequest(MessageCommentsApiRequestPut(remoteMessageId, comment))
    }

    fun postSocialUpdateComment(remoteSocialUpdateId: Int, comment: String): Single<ApiResponse> {
        return executeApiRequest(SocialUpdateCommentsApiRequestPut(remoteSocialUpdateId, comment))
    }
}
