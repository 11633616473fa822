/*
 * Declares the Retrofit calls on a club member's coaches and permissions. Each call suspends until
 * the server answers and returns the raw Response, so callers check its status and body
 * themselves.
 */
package velrato.android.coaching.domain.api.clubmember.client

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import velrato.android.coaching.domain.api.clubmember.coaches.requestbody.ClubMemberCoachesAssignRequestBody
import velrato.android.coaching.domain.api.clubmember.coaches.response.ClubMemberCoachesGetResponse
import velrato.android.coaching.domain.api.clubmember.permission.response.ClubMemberPermissionGetResponse

/**
 * A member of a club: the coaches assigned to them and their permissions.
 */
interface ClubMemberApiClient {

    /**
     * Adds a coach to the member; the coach is named in the request body, and the Void response
     * carries only the status.
     */
    @PUT("v0/club/{club_id}/member/{member_id}/coaches")
    suspend fun assignCoachToMember(
        @Path("club_id") clubId: Long,
        @Path("member_id") memberId: Long,
        @Body body: ClubMemberCoachesAssignRequestBody
    ): Response<Void>

    /**
     * Reads the coaches currently assigned to the member.
     */
    @GET("v0/club/{club_id}/member/{member_id}/coaches")
    suspend fun getCoaches(@Path("club_id") clubId: Long, @Path("member_id") memberId: Long): Response<ClubMemberCoachesGetResponse>

    /**
     * Removes one coach from the member; the coach is named in the path by its member id, not by a
     * user id.
     */
    @DELETE("v0/club/{club_id}/member/{member_id}/coaches/{coach_member_id}")
    suspend fun unassignMemberFromCoach(
        @Path("club_id") clubId: Long,
        @Path("member_id") memberId: Long,
        @Path("coach_member_id") coachMemberId: Long
    ): Response<Void>

    @GET("v0/club/{club_id}/member/{member_id}/permissions")
    suspend fun getPermissions(@Path("club_id") clubId: Long, @Path("member_id") memberId: Long): Response<ClubMemberPermissionGetResponse>
}
