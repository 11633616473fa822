/*
 * Retrofit calls on another user's profile: one read and two writes, each naming the user in the
 * path. The profile read and the follow also pass club_id. The writes return Response<Void>, so
 * only the status tells whether they took effect.
 */
package velrato.android.common.domain.api.userprofile.client

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import velrato.android.common.domain.api.socialupdate.requestbody.LikeRequestBody
import velrato.android.common.domain.api.userprofile.jsonmodel.FollowRequestBody
import velrato.android.common.domain.api.userprofile.response.UserProfileApiResponse

/**
 * A user's profile, and following and liking that user.
 */
interface UserProfileApiClient {

    @GET("v0/user/{user_id}/profile")
    suspend fun getUserProfile(
        @Path("user_id") userId: Int,
        @Query("club_id") clubId: Long
    ): Response<UserProfileApiResponse>

    @PUT("v0/user/{user_id}/follow")
    suspend fun followUser(
        @Path("user_id") userId: Int,
        @Query("club_id") clubId: Long,
        @Body body: FollowRequestBody
    ): Response<Void>

    /**
     * Unlike followUser, this call sends no club_id.
     */
    @PUT("v0/user/{user_id}/like")
    suspend fun likeUser(@Path("user_id") userId: Int, @Body body: LikeRequestBody): Response<Void>
}
