/*
 * Retrofit endpoints for the fitpoints of training sessions and for a club's leaderboard. Unlike
 * the other clients these paths have no "v0/" prefix, so they resolve straight under the base URL
 * of the Retrofit instance that creates the client.
 */
package velrato.android.common.domain.api.fitpoints.client

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import velrato.android.common.domain.api.fitpoints.jsonmodel.FitpointsRequestBody
import velrato.android.common.domain.api.fitpoints.jsonmodel.FitpointsResponse
import velrato.android.common.domain.api.fitpoints.jsonmodel.LeaderboardResponse

/**
 * The fitpoints service: the points of a training session, and a club's leaderboard.
 */
interface FitpointsApiClient {

    /**
     * The points for a session are created from the body, and the service answers with a
     * FitpointsResponse.
     */
    @POST("fitpoints")
    suspend fun postFitpoints(@Body body: FitpointsRequestBody): Response<FitpointsResponse>

    /**
     * The guid is a path segment that Retrofit URL-encodes by default, and the session type goes
     * along as a number.
     */
    @GET("fitpoints/{training_session_guid}")
    suspend fun getFitPointsForTrainingSession(
        @Path("training_session_guid") trainingSessionGuid: String,
        @Query("training_session_type") trainingSessionType: Int
    ): Response<FitpointsResponse>

    /**
     * Removes the points of a session by its guid alone, without the type that the read takes.
     */
    @DELETE("fitpoints/{training_session_guid}")
    suspend fun deleteFitpointsForTrainingSession(
        @Path("training_session_guid") trainingSessionGuid: String
    ): Response<Unit>

    /**
     * Reads one page of the board for a period, with page and limit setting the slice, so page 2
     * with limit 20 asks for the second block of twenty.
     */
    @GET("club/{club_id}/leaderboard")
    suspend fun getLeaderboard(
        @Path("club_id") clubId: Long,
        @Query("period") period: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Response<LeaderboardResponse>

    /**
     * Retrofit places parameters by annotation, not order, so putting period before userId does
     * not change the path "club/{club_id}/leaderboard/user/{user_id}".
     */
    @GET("club/{club_id}/leaderboard/user/{user_id}")
    suspend fun getUserLeaderboardEntry(
        @Path("club_id") clubId: Long,
        @Query("period") period: String,
        @Path("user_id") userId: Long
    ): Response<LeaderboardResponse>
}
