/*
 * Declares the Retrofit call that fetches one page of a club coach's clients.
 */
package velrato.android.coaching.domain.api.client.client

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import velrato.android.coaching.domain.api.client.response.CoachClientGetResponse

/**
 * The clients of a coach in a club ("club/%s/coach/%s/clients", as the older requests name it),
 * a page at a time: the query of the next page is the status' next_page.
 */
interface CoachClientApiClient {

    /**
     * The pairs in nextPage are appended to max_results and act_as_club, so one call shape serves
     * the first page and every later one.
     */
    @GET("v1/club/{club_id}/coach/{user_id}/clients")
    suspend fun get(
        @Path("club_id") clubId: Long,
        @Path("user_id") userId: Int,
        @Query("max_results") maxResults: Long,
        @Query("act_as_club") actAsClub: Long,
        @QueryMap nextPage: Map<String, String>
    ): Response<CoachClientGetResponse>
}
