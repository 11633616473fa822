/*
 * Pages through one member's visits at one club: both ids go into the path, and max_results caps
 * how many one call returns. sync_from is sent as a Long here, while the user endpoint takes it as
 * a String.
 */
package velrato.android.common.domain.api.visits.client

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import velrato.android.common.domain.api.visits.response.ClubMemberVisitsGetResponse

/**
 * The visits (check-ins) of a member at a club, changed since sync_from.
 */
interface ClubMemberVisitsApiClient {

    @GET("v1/club/{club_id}/member/{member_id}/visits")
    suspend fun getVisits(
        @Path("club_id") clubId: Long,
        @Path("member_id") memberId: Long,
        @Query("sync_from") syncFrom: Long,
        @Query("max_results") maxResults: Int
    ): Response<ClubMemberVisitsGetResponse>
}
