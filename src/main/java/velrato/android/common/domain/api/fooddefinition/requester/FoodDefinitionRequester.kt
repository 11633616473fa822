/*
 * Looks up server food definitions in the user's content language, by name with paging, by barcode
 * or by url id, and maps the results through FoodDefinitionMapper. The three lookups share find,
 * which runs the call through executeAndMapList and throws on failure. The favourite and report
 * puts instead return the raw Response.
 */
package velrato.android.common.domain.api.fooddefinition.requester

import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.V0ApiRepository
import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.api.fooddefinition.jsonmodel.FoodDefinitionJsonModel
import velrato.android.common.domain.api.fooddefinition.requestbody.FoodDefinitionFavoriteJsonRequestBody
import velrato.android.common.domain.api.fooddefinition.response.FoodDefinitionApiResponse
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper
import velrato.android.common.structure.domain.UserDetails
import retrofit2.Response
import javax.inject.Inject

/**
 * The food definitions of the server that the food screens look up: search by name or barcode, one food by its url
 * id, and the user's favourite and report flags. A failed request throws.
 */
class FoodDefinitionRequester @Inject constructor() : V0ApiRepository<FoodDefinitionJsonModel, FoodDefinition>() {

    /**
     * This field and the two below are set by FoodDefinitionRequester_MembersInjector. Reading any
     * of them before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var retrofitApiClient: RetrofitApiClient

    @Inject
    lateinit var foodDefinitionMapper: FoodDefinitionMapper

    @Inject
    lateinit var userDetails: UserDetails

    /**
     * The base repository uses this mapper to turn each FoodDefinitionJsonModel into a
     * FoodDefinition.
     */
    override fun getMapper() = foodDefinitionMapper

    /**
     * contentLanguage is read at each call, so a language change applies to the next search. Each
     * page holds up to MAX_RESULTS foods.
     */
    suspend fun findBySearchQuery(searchQuery: String, page: Int): List<FoodDefinition> = find {
        retrofitApiClient.foodDefinitionApiClient.search(MAX_RESULTS, userDetails.contentLanguage, name = searchQuery, barcode = null, page = page)
    }

    /**
     * Sends no page, so only the first result page of up to MAX_RESULTS foods is requested.
     */
    suspend fun findByBarcode(barcode: String): List<FoodDefinition> = find {
        retrofitApiClient.foodDefinitionApiClient.search(MAX_RESULTS, userDetails.contentLanguage, name = null, barcode = barcode)
    }

    suspend fun findByUrlId(urlId: String): List<FoodDefinition> = find {
        retrofitApiClient.foodDefinitionApiClient.getByUrlId(urlId)
    }

    /**
     * HTTP errors come back in the Response instead of being thrown, unlike the lookups.
     */
    suspend fun putFavorite(urlId: String, isFavorite: Boolean): Response<Void> =
        retrofitApiClient.foodDefinitionApiClient.putFavorite(FoodDefinitionFavoriteJsonRequestBody(isFavorite), urlId)

    suspend fun putReported(foodDefinition: FoodDefinition): Response<Void> =
        retrofitApiClient.foodDefinitionApiClient.putReported(foodDefinitionMapper.toJsonRequestBody(foodDefinition), foodDefinition.urlId)

    /**
     * Returns the mapped list on Success. Any other result is treated as an ApiResult.Error, and
     * its exception is rethrown to the caller.
     */
    private suspend fun find(call: suspend () -> Response<FoodDefinitionApiResponse>): List<FoodDefinition> =
        when (val result = executeAndMapList(call)) {
            is ApiResult.Success -> result.data
            else -> throw (result as ApiResult.Error).exception
        }

    private companion object {
        /**
         * The result cap for searches, also the page size for paged name searches.
         */
        const val MAX_RESULTS = 15
    }
}
