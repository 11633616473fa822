/*
 * A Retrofit interface over the v0 body metric endpoints. It reads metrics from a sync point on,
 * either for the user or for someone the user acts as, and writes or deletes metrics one at a time
 * or in batches for a club. Each call suspends and returns the raw Response, so an HTTP error
 * status comes back as a Response for the caller to check, not as a thrown exception.
 */
package velrato.android.features.progress.domain.api.bodymetric.client

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import velrato.android.features.progress.domain.api.bodymetric.requestbody.BodyMetricRequestBody
import velrato.android.features.progress.domain.api.bodymetric.requestbody.delete.BodyMetricJsonBatchDeleteRequestBody
import velrato.android.features.progress.domain.api.bodymetric.requestbody.put.BodyMetricsJsonBatchPutRequestBody
import velrato.android.features.progress.domain.api.bodymetric.response.BodyMetricBatchPutResponse
import velrato.android.features.progress.domain.api.bodymetric.response.BodyMetricDeleteBatchResponse
import velrato.android.features.progress.domain.api.bodymetric.response.BodyMetricGetResponse
import velrato.android.features.progress.domain.api.bodymetric.response.BodyMetricPutResponse

/**
 * The body metrics of the signed-in user ("bodymetric", as the older requests name it); a club id acts as that club.
 */
interface BodyMetricApiClient {

    @GET("v0/bodymetric")
    suspend fun get(@Query("sync_from") syncFrom: Long): Response<BodyMetricGetResponse>

    /** The body metrics of another user, a coach's client, acting as that user in the club. */
    @GET("v0/bodymetric")
    suspend fun get(
        @Query("sync_from") syncFrom: Long,
        @Query("act_as_user") actAsUser: Long,
        @Query("act_as_club") actAsClub: Long
    ): Response<BodyMetricGetResponse>

    @PUT("v0/bodymetric")
    suspend fun put(@Query("act_as_club") club: Long, @Body body: BodyMetricRequestBody): Response<BodyMetricPutResponse>

    @DELETE("v0/bodymetric/{id}")
    suspend fun delete(@Path("id") remoteId: Long, @Query("act_as_club") club: Long): Response<Void>

    @PUT("v0/bodymetric/batch")
    suspend fun putBatch(
        @Query("act_as_club") club: Long,
        @Body body: BodyMetricsJsonBatchPutRequestBody
    ): Response<BodyMetricBatchPutResponse>

    @HTTP(method = "DELETE", path = "v0/bodymetric/batch", hasBody = true)
    suspend fun deleteBatch(
        @Query("act_as_club") club: Long,
        @Body body: BodyMetricJsonBatchDeleteRequestBody
    ): Response<BodyMetricDeleteBatchResponse>
}
