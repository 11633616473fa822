/*
 * Declares Retrofit suspend calls that read pages of social updates and set likes. Every read
 * shares SocialUpdateApiResponse, and error statuses stay in the returned Response instead of
 * throwing.
 */
package velrato.android.common.domain.api.socialupdate.client

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import velrato.android.common.domain.api.socialupdate.requestbody.LikeRequestBody
import velrato.android.common.domain.api.socialupdate.response.SocialUpdateApiResponse

/**
 * The social updates (the activity stream) of a user, a challenge and a club's coach, and their likes.
 */
interface SocialUpdateApiClient {

    /**
     * A single update comes back in the same list-shaped answer as the pages. Update ids are Long
     * here but Int for likes.
     */
    @GET("v0/socialupdate/{update_id}")
    suspend fun getSocialUpdate(@Path("update_id") id: Long): Response<SocialUpdateApiResponse>

    /**
     * contentTypeId is the id of a SocialUpdateRequester.ContentType ("self", "buddies", ...).
     */
    @GET("v0/user/{user_id}/updates")
    suspend fun getUserSocialUpdates(
        @Path("user_id") userId: Int,
        @Query("act_as_club") clubId: Long,
        @Query("type") contentTypeId: String,
        @Query("max_results") maxResults: Int,
        @Query("page") page: Int
    ): Response<SocialUpdateApiResponse>

    /**
     * Paged by page number with max_results. Unlike the user and coach feeds, it sends no club.
     */
    @GET("v0/challenge/{challenge_id}/updates")
    suspend fun getChallengeSocialUpdates(
        @Path("challenge_id") challengeId: Long,
        @Query("max_results") maxResults: Int,
        @Query("page") page: Int
    ): Response<SocialUpdateApiResponse>

    /**
     * Both ids go in the path, with coachMemberId filling the coach_id segment.
     */
    @GET("v0/club/{club_id}/coach/{coach_id}/updates")
    suspend fun getCoachSocialUpdates(
        @Path("club_id") clubId: Long,
        @Path("coach_id") coachMemberId: Long,
        @Query("max_results") maxResults: Int,
        @Query("page") page: Int
    ): Response<SocialUpdateApiResponse>

    /**
     * A message and a social update are liked through separate paths with the same
     * LikeRequestBody. The Void response carries only the status.
     */
    @PUT("v0/message/{message_id}/like")
    suspend fun likeMessage(@Path("message_id") id: Int, @Body body: LikeRequestBody): Response<Void>

    @PUT("v0/socialupdate/{update_id}/like")
    suspend fun likeSocialUpdate(@Path("update_id") id: Int, @Body body: LikeRequestBody): Response<Void>
}
