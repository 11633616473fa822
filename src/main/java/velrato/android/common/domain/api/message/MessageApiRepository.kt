/*
 * Exposes the message endpoints of the remote API as suspend functions that each return an
 * ApiResult. Every method gets the message client from the injected RetrofitApiClient and passes
 * the Retrofit call as a lambda to a helper inherited from V0ApiRepository. Deletes and posts use
 * the void helper, the full-message call uses the plain helper, and list calls use the
 * list-mapping helper. The injected MessageMapper reaches the base class through getMapper.
 */
package velrato.android.common.domain.api.message

import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.V0ApiRepository
import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.api.message.jsonmodel.MessageJsonModel
import velrato.android.common.domain.api.message.requestbody.MessagePutRequestBody
import velrato.android.common.domain.api.message.respone.FullMessageResponse
import velrato.android.common.domain.model.message.Message
import velrato.android.common.domain.model.message.MessageMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import retrofit2.Response

class MessageApiRepository @Inject constructor() : V0ApiRepository<MessageJsonModel, Message>() {

    /**
     * Set by field injection after construction, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var retrofitApiClient: RetrofitApiClient

    @Inject
    lateinit var messageMapper: MessageMapper

    /**
     * Returns the injected field, so it throws if called before injection has run.
     */
    override fun getMapper(): Mapper.JsonModelMapper<MessageJsonModel, Message> {
        return messageMapper
    }

    suspend fun deleteMessage(messageId: Long): ApiResult<Unit> {
        return executeApiCallVoid {
            retrofitApiClient.messageApiClient().deleteMessage(messageId)
        }
    }

    /**
     * The Retrofit Response is kept inside the ApiResult, so callers read the status and body
     * themselves.
     */
    suspend fun getFullMessageString(messageId: Int): ApiResult<Response<FullMessageResponse>> {
        return executeApiCall {
            retrofitApiClient.messageApiClient().getFullMessageString(
                messageId = messageId
            )
        }
    }

    /**
     * pageSize is sent as maxresults and actAsClub as actasClub, while page is passed on
     * unchanged.
     */
    suspend fun getGroupMessages(
        groupId: Int,
        actAsClub: Long,
        pageSize: Int,
        page: Int
    ): ApiResult<List<Message>> {
        return executeAndMapList {
            retrofitApiClient.messageApiClient().getGroupMessages(
                groupId = groupId,
                actasClub = actAsClub,
                maxresults = pageSize,
                page = page
            )
        }
    }

    /**
     * Even a single id yields a List<Message>, so callers must choose the element they need and
     * handle an empty list.
     */
    suspend fun getMessage(messageId: Int): ApiResult<List<Message>> {
        return executeAndMapList {
            retrofitApiClient.messageApiClient().getMessage(
                messageId = messageId
            )
        }
    }

    suspend fun getUserPosts(
        userId: Int,
        clubId: Long,
        contentTypeId: String,
        maxResults: Int,
        page: Int
    ): ApiResult<List<Message>> {
        // This is the only method here that switches to Dispatchers.IO itself; the others do not
        // change context.
        return withContext(Dispatchers.IO) {
            executeAndMapList {
                // contentTypeId is sent as messageRecipientString and clubId as actasClub.
                retrofitApiClient.messageApiClient().getUserMessages(
                    userId = userId,
                    actasClub = clubId,
                    messageRecipientString = contentTypeId,
                    maxResults = maxResults,
                    page = page
                )
            }
        }
    }

    suspend fun postMessageToGroup(
        body: MessagePutRequestBody,
        groupId: Int,
        clubId: Long
    ): ApiResult<Unit> {
        return executeApiCallVoid {
            retrofitApiClient.messageApiClient().postMessageToGroup(
                groupId = groupId,
                actasClub = clubId,
                body = body
            )
        }
    }

    /**
     * This mirrors postMessageToGroup, except the target is a user passed as targetUser; success
     * carries only Unit.
     */
    suspend fun postMessageToUser(
        body: MessagePutRequestBody,
        userId: Int,
        clubId: Long
    ): ApiResult<Unit> {
        return executeApiCallVoid {
            retrofitApiClient.messageApiClient().postMessageToUser(
                targetUser = userId,
                actasClub = clubId,
                body = body
            )
        }
    }

}
