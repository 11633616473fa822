/*
 * Retrofit endpoints that read, post and like comments on messages and social updates. Every call
 * suspends and returns a Response.
 */
package velrato.android.common.domain.api.comment.client

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import velrato.android.common.domain.api.comment.jsonmodel.CommentResponse
import velrato.android.common.domain.api.comment.requestbody.CommentLikeRequestBody
import velrato.android.common.domain.api.comment.requestbody.CommentRequestBody

/**
 * The comments of a message or a social update: read, posted and liked.
 */
interface CommentApiClient {

    /**
     * max_results caps how many comments come back, and the two reads differ only in path.
     */
    @GET("v0/message/{message_id}/comments")
    suspend fun getMessageComments(
        @Path("message_id") messageId: Int,
        @Query("max_results") maxResults: Int
    ): Response<CommentResponse>

    @GET("v0/socialupdate/{update_id}/comments")
    suspend fun getSocialUpdateComments(
        @Path("update_id") updateId: Int,
        @Query("max_results") maxResults: Int
    ): Response<CommentResponse>

    /**
     * Response<Void> has no body to read, so a caller learns the outcome only from the status
     * code.
     */
    @PUT("v0/comment/{comment_id}/like")
    suspend fun likeComment(@Path("comment_id") id: Long, @Body body: CommentLikeRequestBody): Response<Void>

    /**
     * A put to the comments collection of the message or update adds the comment in the body.
     */
    @PUT("v0/message/{message_id}/comments")
    suspend fun putMessageComment(@Path("message_id") id: Int, @Body body: CommentRequestBody): Response<Void>

    @PUT("v0/socialupdate/{update_id}/comments")
    suspend fun putSocialUpdateComment(@Path("update_id") id: Long, @Body body: CommentRequestBody): Response<Void>
}
