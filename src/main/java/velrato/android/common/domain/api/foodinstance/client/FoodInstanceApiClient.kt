/*
 * Retrofit endpoints to page through, delete and create or update diary entries. Each call
 * suspends and returns a Response that callers must check.
 */
package velrato.android.common.domain.api.foodinstance.client

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import velrato.android.common.domain.api.foodinstance.response.FoodInstanceApiDeleteResponse
import velrato.android.common.domain.api.foodinstance.response.FoodInstanceApiPutResponse
import velrato.android.common.domain.api.foodinstance.response.FoodInstanceApiResponseJsonModel

/**
 * The diary entries (food instances) of the signed-in user.
 */
interface FoodInstanceApiClient {

    /**
     * Asks for the entries changed since syncFrom, one page of up to maxResults at a time.
     */
    @GET("v0/food")
    suspend fun getFoodInstances(
        @Query("sync_from") syncFrom: String,
        @Query("max_results") maxResults: Int,
        @Query("page") page: Int
    ): Response<FoodInstanceApiResponseJsonModel>

    /**
     * Sends sync_from along with the delete, so the answer is tied to the caller's sync point.
     */
    @DELETE("v0/food/{inst_id}")
    suspend fun deleteFoodInstance(
        @Path("inst_id") instanceId: String,
        @Query("sync_from") syncFrom: String
    ): Response<FoodInstanceApiDeleteResponse>

    /**
     * Creates the entry ("v0/food") or updates it ("v0/food/<inst_id>").
     */
    @PUT
    suspend fun updateFoodInstance(@Url url: String, @Body body: RequestBody): Response<FoodInstanceApiPutResponse>
}
