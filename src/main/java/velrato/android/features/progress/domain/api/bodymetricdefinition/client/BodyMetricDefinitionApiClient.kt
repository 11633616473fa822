/*
 * A Retrofit interface that fetches body metric definitions from the sync_from point on and
 * returns the raw Response for the caller to check.
 */
package velrato.android.features.progress.domain.api.bodymetricdefinition.client

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import velrato.android.features.progress.domain.api.bodymetricdefinition.response.BodyMetricDefinitionGetResponse

/**
 * The body metric definitions ("bodymetric/definition", as the older request names it).
 */
interface BodyMetricDefinitionApiClient {

    @GET("v0/bodymetric/definition")
    suspend fun get(@Query("sync_from") syncFrom: Long): Response<BodyMetricDefinitionGetResponse>
}
