/*
 * Retrofit endpoints for the signed-in user's account: two reads of the same path, the second
 * adding club and device details, a read of the free-trial flag, and two writes. Every call
 * suspends and returns the raw Retrofit Response, so callers check the status code and body
 * themselves.
 */
package velrato.android.common.domain.api.user.client

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import velrato.android.common.domain.api.user.response.UserCurrentApiResponse
import velrato.android.common.domain.api.user.response.UserCurrentUsedFreeTrialApiResponse

/**
 * The account of the signed-in user.
 */
interface UserCurrentApiClient {

    /**
     * Retrofit leaves out a query parameter whose value is null, so null appId and appVersion send
     * only sync_from.
     */
    @GET("v0/user/current")
    suspend fun getUserCurrent(
        @Query("sync_from") syncFrom: String,
        @Query("app_id") appId: String?,
        @Query("app_version") appVersion: String?
    ): Response<UserCurrentApiResponse>

    /**
     * The user of a club's own app, on this device; the device named by deviceGuidToDeactivate gives up its place.
     */
    @GET("v0/user/current")
    suspend fun getCMAUserCurrent(
        @Query("sync_from") syncFrom: String,
        @Query("app_id") appId: String?,
        @Query("app_version") appVersion: String?,
        @Query("club_id") clubId: String,
        @Query("install_id") installId: String?,
        @Query("device_name") deviceName: String?,
        @Query("deactivate_device_guid") deviceGuidToDeactivate: String?
    ): Response<UserCurrentApiResponse>

    @GET("v0/user/current/used_free_trial")
    suspend fun getUserUsedFreeTrial(): Response<UserCurrentUsedFreeTrialApiResponse>

    /**
     * The caller builds the RequestBody, so it picks both content and media type; Response<Void>
     * carries only the status.
     */
    @PUT("v0/user/current")
    suspend fun putUserCurrent(@Body body: RequestBody): Response<Void>

    @PUT("v0/user/current/email")
    suspend fun putUserCurrentEmail(@Body body: RequestBody): Response<Void>
}
