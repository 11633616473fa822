/*
 * A Retrofit endpoint that fetches a club's goals as a suspend call.
 */
package velrato.android.common.domain.api.clubgoal.client

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import velrato.android.common.domain.api.clubgoal.response.ClubGoalApiResponse

/**
 * The goals a club offers, changed since the last sync.
 */
interface ClubGoalApiClient {

    /**
     * The Response wrapper returns HTTP error statuses instead of throwing, so callers must check
     * isSuccessful before they read the body.
     */
    @GET("v0/club/{club_id}/goals")
    suspend fun getClubGoals(
        @Path("club_id") clubId: Long,
        @Query("sync_from") syncFrom: String
    ): Response<ClubGoalApiResponse>
}
