/*
 * One Retrofit call sets a user's votes on a poll. The Void response carries only the status, and
 * an error status comes back in the Response instead of being thrown.
 */
package velrato.android.common.domain.api.media.client

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path
import velrato.android.common.domain.api.media.requestbody.PollPutRequestBody

/**
 * The votes of a user on a poll (a message's media), the poll named by its guid.
 */
interface PollApiClient {

    @PUT("v0/poll/{guid}/user/{user_id}/vote")
    suspend fun putVotes(
        @Body body: PollPutRequestBody,
        @Path("guid") guid: String,
        @Path("user_id") userId: Int
    ): Response<Void>
}
