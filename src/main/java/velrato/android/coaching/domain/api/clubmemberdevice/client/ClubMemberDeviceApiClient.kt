/*
 * Declares the Retrofit call for one page of a club's members' ANT+ devices.
 */
package velrato.android.coaching.domain.api.clubmemberdevice.client

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import velrato.android.coaching.domain.api.clubmemberdevice.response.ClubMemberDeviceGetResponse

/**
 * The ANT+ devices of a club's members with the members they belong to, a page at a time: the
 * query of the next page is the status' next_page.
 */
interface ClubMemberDeviceApiClient {

    /**
     * clubId fills the path although it is not the first parameter; the pairs in queries are
     * appended to token and max_results.
     */
    @GET("v1/club/{club_id}/member/devices/antplus")
    suspend fun getAntPlusDevices(
        @Query("token") token: Long,
        @Query("max_results") limit: Long,
        @Path("club_id") clubId: Long,
        @QueryMap queries: Map<String, String>
    ): Response<ClubMemberDeviceGetResponse>
}
