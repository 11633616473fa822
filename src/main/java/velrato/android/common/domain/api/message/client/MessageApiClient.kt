/*
 * Declares the Retrofit suspend calls for messages. All of them return the raw Response, so
 * callers must check the status, and the writes return Void with no body. delete takes a Long
 * message id while the reads take an Int.
 */
package velrato.android.common.domain.api.message.client

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import velrato.android.common.domain.api.group.response.GroupMessageListGetResponse
import velrato.android.common.domain.api.message.requestbody.MessagePutRequestBody
import velrato.android.common.domain.api.message.respone.FullMessageResponse

/**
 * The messages (posts) of a group and of a user's wall: read, posted and deleted.
 */
interface MessageApiClient {

    @DELETE("v0/message/{message_id}")
    suspend fun deleteMessage(@Path("message_id") messageId: Long): Response<Void>

    /**
     * Gives only the message text, as FullMessageResponse.result, not the other message fields.
     */
    @GET("v0/message/{message_id}/full")
    suspend fun getFullMessageString(@Path("message_id") messageId: Int): Response<FullMessageResponse>

    /**
     * Paged by page number, with max_results per page. act_as_club goes in the query, as in the
     * other calls here.
     */
    @GET("v0/group/{group_id}/messages")
    suspend fun getGroupMessages(
        @Path("group_id") groupId: Int,
        @Query("act_as_club") actasClub: Long,
        @Query("max_results") maxresults: Int,
        @Query("page") page: Int
    ): Response<GroupMessageListGetResponse>

    /**
     * A single message comes back in the same list-shaped response as the group and user lists.
     */
    @GET("v0/message/{message_id}")
    suspend fun getMessage(@Path("message_id") messageId: Int): Response<GroupMessageListGetResponse>

    /**
     * recipient is sent as given. Paging works as in getGroupMessages.
     */
    @GET("v0/user/{user_id}/messages")
    suspend fun getUserMessages(
        @Path("user_id") userId: Int,
        @Query("act_as_club") actasClub: Long,
        @Query("recipient") messageRecipientString: String,
        @Query("max_results") maxResults: Int,
        @Query("page") page: Int
    ): Response<GroupMessageListGetResponse>

    /**
     * Posting uses PUT with the same body type for a group and for a user, and the same
     * act_as_club query as the reads.
     */
    @PUT("v0/group/{group_id}/messages")
    suspend fun postMessageToGroup(
        @Path("group_id") groupId: Int,
        @Query("act_as_club") actasClub: Long,
        @Body body: MessagePutRequestBody
    ): Response<Void>

    @PUT("v0/user/{user_id}/messages")
    suspend fun postMessageToUser(
        @Path("user_id") targetUser: Int,
        @Query("act_as_club") actasClub: Long,
        @Body body: MessagePutRequestBody
    ): Response<Void>
}
