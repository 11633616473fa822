/*
 * Declares Retrofit suspend calls for a club's groups. Each returns the raw Response, so an error
 * status does not throw and callers must check isSuccessful and read the body themselves.
 */
package velrato.android.common.domain.api.group.client

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import velrato.android.common.domain.api.group.jsonmodel.GroupJoinRequestBody
import velrato.android.common.domain.api.group.response.GroupApiResponse
import velrato.android.common.domain.api.group.response.GroupDetailApiResponse

/**
 * The community groups of a club: one group's detail, joining or leaving one, a search and the groups joined.
 */
interface GroupApiClient {

    @GET("v0/group/{group_id}")
    suspend fun getGroupDetail(
        @Path("group_id") groupId: Long,
        @Query("club_id") clubId: Long
    ): Response<GroupDetailApiResponse>

    /**
     * Response<Void> has no body to read; only the status tells whether the join went through.
     */
    @PUT("v0/group/{group_id}/join")
    suspend fun joinGroup(
        @Path("group_id") groupId: Long,
        @Query("act_as_club") actAsClub: Long,
        @Body body: GroupJoinRequestBody
    ): Response<Void>

    /**
     * Retrofit leaves a null name out of the query string. Paging is by page number, with
     * max_results per page.
     */
    @GET("v0/group/search")
    suspend fun searchGroup(
        @Query("name") query: String?,
        @Query("max_results") maxResults: Int,
        @Query("page") page: Int,
        @Query("club_id") clubId: Long,
        @Query("act_as_club") actAsClub: Long
    ): Response<GroupApiResponse>

    @GET("v0/group/joined")
    suspend fun getGroupJoined(@Query("club_id") clubId: Long): Response<GroupApiResponse>
}
