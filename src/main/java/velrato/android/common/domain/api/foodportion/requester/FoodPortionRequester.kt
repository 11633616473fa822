/*
 * Turns a food portion into a JSON body and PUTs it under its food definition's url id, then wraps
 * the Retrofit answer as an ApiResponse. The path has a portion id only for a portion the server
 * already knows. The Retrofit client is built lazily from the injected factory, so that field must
 * be set before put runs; the Dagger factory's get sets it right after construction.
 */
package velrato.android.common.domain.api.foodportion.requester

import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.structure.data.api.errorhandling.HttpError
import velrato.android.common.structure.data.api.response.ApiResponse
import velrato.android.common.structure.data.http.HttpResponse
import velrato.android.common.structure.domain.api.foodportion.requestbody.FoodPortionJsonRequestBody
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path
import javax.inject.Inject

/**
 * Sends a food's portion to the server, under the food: a new one, or over its server id. An answer
 * that is no success is thrown as an HttpError, as the older requesters do.
 */
class FoodPortionRequester @Inject constructor() {

    @Inject
    lateinit var monolithRetrofitFactory: MonolithRetrofitFactory

    /**
     * Built on first access and kept afterwards. Reading it before injection fails on the unset
     * lateinit factory with UninitializedPropertyAccessException.
     */
    private val apiClient by lazy { monolithRetrofitFactory.create().create(FoodPortionApiClient::class.java) }

    suspend fun put(foodPortion: FoodPortion, foodDefinition: FoodDefinition): ApiResponse {
        val requestBody = FoodPortionJsonRequestBody(foodPortion)
        // The JSON sent is whatever toString of the body object returns, encoded as UTF-8.
        val body = requestBody.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        // Both 0 and PORTION_ID_NEEDS_SYNC mean the server does not know the portion yet.
        val portionId = requestBody.existingPortionId.takeIf { it != 0 && it != FoodPortion.PORTION_ID_NEEDS_SYNC }
        // Example: an existing id of 42 goes to .../portion/42, while 0 or PORTION_ID_NEEDS_SYNC
        // goes to .../portion with no id.
        val response = if (portionId == null) {
            apiClient.put(body, foodDefinition.urlId)
        } else {
            apiClient.put(body, foodDefinition.urlId, portionId)
        }
        val apiResponse = ApiResponse(toHttpResponse(response))
        // A returned ApiResponse is therefore always a success; exceptions thrown by the Retrofit
        // call pass through unchanged.
        if (!apiResponse.isSuccessful) throw HttpError(apiResponse)
        return apiResponse
    }

    /**
     * Takes the body, or the error body when the status failed, as one string. string() consumes
     * the stream, so it is read only here.
     */
    private fun toHttpResponse(response: Response<ResponseBody>) = HttpResponse(
        response.code(),
        response.message(),
        (response.body() ?: response.errorBody())?.string(),
        "PUT",
        response.raw().request.url.toString()
    )

    interface FoodPortionApiClient {
        // encoded = true puts the url id into the path unescaped, so it must already be URL-safe;
        // Retrofit rejects a null path value.
        @PUT("v0/food/definition/{url_id}/portion")
        suspend fun put(@Body portion: RequestBody, @Path(value = "url_id", encoded = true) urlId: String?): Response<ResponseBody>

        @PUT("v0/food/definition/{url_id}/portion/{portion_id}")
        suspend fun put(
            @Body portion: RequestBody,
            @Path(value = "url_id", encoded = true) urlId: String?,
            @Path("portion_id") portionId: Int
        ): Response<ResponseBody>
    }
}
