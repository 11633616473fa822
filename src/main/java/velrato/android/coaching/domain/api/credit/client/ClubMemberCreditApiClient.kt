/*
 * Declares the Retrofit calls that read a club member's credits and their history, and set a
 * credit.
 */
package velrato.android.coaching.domain.api.credit.client

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import velrato.android.coaching.domain.api.credit.requestbody.ClubMemberCreditRequestBody
import velrato.android.coaching.domain.api.credit.response.ClubMemberCreditGetResponse
import velrato.android.coaching.domain.api.credit.response.ClubMemberCreditHistoryGetResponse

/**
 * The credits of a club member and their history; a credit put sets its new amount.
 */
interface ClubMemberCreditApiClient {

    /**
     * The all flag is sent as an Int query value, as it is in getHistory.
     */
    @GET("v0/club/{club_id}/member/{member_id}/credits")
    suspend fun getCredits(
        @Path("club_id") clubId: Long,
        @Path("member_id") memberId: Long,
        @Query("all") all: Int
    ): Response<ClubMemberCreditGetResponse>

    /**
     * The Kotlin parameter since goes out as sync_from; filter and all are passed through
     * unchanged.
     */
    @GET("v0/club/{club_id}/member/{member_id}/credits/history")
    suspend fun getHistory(
        @Path("club_id") clubId: Long,
        @Path("member_id") memberId: Long,
        @Query("filter") filter: String,
        @Query("sync_from") since: Long,
        @Query("all") all: Int
    ): Response<ClubMemberCreditHistoryGetResponse>

    /**
     * Returns only the status; the credit and its amount travel in the body.
     */
    @PUT("v0/club/{club_id}/member/{member_id}/credits")
    suspend fun putCredit(
        @Path("club_id") clubId: Long,
        @Path("member_id") memberId: Long,
        @Body body: ClubMemberCreditRequestBody
    ): Response<Void>
}
