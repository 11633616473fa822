/*
 * Declares the Retrofit calls that read a club's coach profiles and send one back; the write calls
 * return only a status.
 */
package velrato.android.coaching.domain.api.coachprofile.client

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import velrato.android.coaching.domain.api.coachprofile.requestbody.CoachProfileRequestBody
import velrato.android.coaching.domain.api.coachprofile.response.CoachProfileDetailGetResponse
import velrato.android.coaching.domain.api.coachprofile.response.CoachProfileGetResponse

/**
 * The public profiles of a club's coaches; a profile is posted when new and put when changed.
 */
interface CoachProfileApiClient {

    /**
     * Reads one profile by id; deepDetails asks the server for its fuller form.
     */
    @GET("v0/club/{club_id}/coach/profile/{profile_id}")
    suspend fun getCoachProfile(
        @Path("club_id") clubId: Long,
        @Path("profile_id") profileId: Long,
        @Query("deep_details") deepDetails: Boolean
    ): Response<CoachProfileDetailGetResponse>

    /**
     * Reads every coach profile of the club in one call.
     */
    @GET("v0/club/{club_id}/coach/profile")
    suspend fun getCoachProfiles(@Path("club_id") clubId: Long): Response<CoachProfileGetResponse>

    /**
     * Uses the same path and body type as put, and only the HTTP method differs, so neither write
     * carries a profile id in its path.
     */
    @POST("v0/club/{club_id}/coach/profile")
    suspend fun post(@Path("club_id") clubId: Long, @Body body: CoachProfileRequestBody): Response<Void>

    @PUT("v0/club/{club_id}/coach/profile")
    suspend fun put(@Path("club_id") clubId: Long, @Body body: CoachProfileRequestBody): Response<Void>
}
