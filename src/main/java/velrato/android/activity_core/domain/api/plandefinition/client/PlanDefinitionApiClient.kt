/*
 * Declares the Retrofit endpoints for plan definitions: fetching one plan, fetching paged lists
 * filtered by a sync point, and saving or deleting a plan. Every call is a suspend function that
 * returns a Retrofit Response, so HTTP error statuses come back as values the caller must check
 * rather than as thrown exceptions.
 */
package velrato.android.activity_core.domain.api.plandefinition.client

import velrato.android.activity_core.domain.api.plandefinition.requestbody.PlanDefinitionPutRequestBody
import velrato.android.activity_core.domain.api.plandefinition.response.PlanDefinitionGetResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PlanDefinitionApiClient {

    /**
     * Paths without a leading slash are resolved against the Retrofit base URL, so this one and
     * the "v0/" ones share that base.
     */
    @GET("plan/definition/{plan_id}")
    suspend fun getPlanDetails(
        @Path("plan_id", encoded = true) planId: Long,
    ): Response<PlanDefinitionGetResponse>

    @GET("v0/plan/definition")
    suspend fun getPlatform(
        @Query("sync_from", encoded = true) syncFrom: Long,
        @Query("fill_days", encoded = true) fillDays: Int,
        @Query("max_results", encoded = true) maxResults: Int,
        @Query("page", encoded = true) page: Int,
    ): Response<PlanDefinitionGetResponse>

    @GET("v0/plan/definition/used")
    suspend fun getUsed(
        @Query("sync_from", encoded = true) syncFrom: Long,
        @Query("fill_days", encoded = true) fillDays: Int,
    ): Response<PlanDefinitionGetResponse>

    @GET("v0/plan/definition?fill_days=2")
    suspend fun getClub(
        @Query("sync_from", encoded = true) syncFrom: Long,
        @Query("max_results", encoded = true) maxResults: Int,
        @Query("page", encoded = true) page: Int,
        @Query("club_id", encoded = true) clubId: String,
        @Query("content_club_id", encoded = true) contentClubId: Long? = null,
        @Query("exclude_staff_plans", encoded = true) excludeStaffPlans: Int,
    ): Response<PlanDefinitionGetResponse>

    @GET("v0/plan/definition/mine?fill_days=2")
    suspend fun getMine(
        @Query("sync_from", encoded = true) syncFrom: Long,
        @Query("max_results", encoded = true) maxResults: Int,
        @Query("page", encoded = true) page: Int,
        @Query("exclude_staff_plans", encoded = true) excludeStaffPlans: Int,
    ): Response<PlanDefinitionGetResponse>

    /**
     * Response<Void> discards any body, so success can only be read from the status code.
     */
    @PUT("plan/definition")
    suspend fun putPlan(@Body body: PlanDefinitionPutRequestBody): Response<Void>

    @DELETE("plan/definition/{plan_id}")
    suspend fun deletePlan(@Path("plan_id", encoded = true) planId: Long): Response<Void>
}
