/*
 * Talks to the food instance endpoints through Retrofit, running every call on Dispatchers.IO.
 * Listing returns the records changed since the last food instance sync, fetched page by page and
 * mapped to domain FoodInstance objects. Delete and put send single records by remote id. The two
 * injected fields are lateinit and must be set by injection before any method is called.
 */
package velrato.android.common.domain.api.foodinstance.repository

import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.V0ApiRepository
import velrato.android.common.domain.api.foodinstance.jsonmodel.FoodInstanceJsonModel
import velrato.android.common.domain.api.foodinstance.response.FoodInstanceApiDeleteResponse
import velrato.android.common.domain.api.foodinstance.response.FoodInstanceApiPutResponse
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class FoodInstanceApiRepository @Inject constructor() : V0ApiRepository<FoodInstanceJsonModel, FoodInstance>() {

    /**
     * Reading this field or retrofitApiClient before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var foodInstanceMapper: FoodInstanceMapper

    @Inject
    lateinit var retrofitApiClient: RetrofitApiClient

    override fun getMapper(): Mapper.JsonModelMapper<FoodInstanceJsonModel, FoodInstance> = foodInstanceMapper

    private fun createJsonRequestBody(jsonRequestBody: JSONObject): RequestBody =
            jsonRequestBody.toString().toRequestBody(MEDIA_TYPE_JSON)

    /**
     * Gives the last FOOD_INSTANCE sync time in seconds as a decimal string. It is passed to both
     * the listing and the delete calls.
     */
    internal fun getSyncFromValue(): String =
            CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.FOOD_INSTANCE).seconds.toString()

    /**
     * getAllByPaginationV0 invokes the lambda with a cursor and a page size capped at MAX_RESULTS.
     * Each page request reads the sync tracker again.
     */
    suspend fun getAllByPagination(): List<FoodInstance> = withContext(Dispatchers.IO) {
        val jsonModels = getAllByPaginationV0(maxPerPage = MAX_RESULTS) { cursor, pageSize ->
            retrofitApiClient.foodInstanceApiClient.getFoodInstances(getSyncFromValue(), pageSize, cursor)
        }
        getMapper().fromJsonModels(jsonModels)
    }

    suspend fun delete(foodInstance: FoodInstance): Response<FoodInstanceApiDeleteResponse> =
            withContext(Dispatchers.IO) {
                // The remote id becomes a path or query value of the delete call.
                val id = foodInstance.remoteId.toString()
                retrofitApiClient.foodInstanceApiClient.deleteFoodInstance(id, getSyncFromValue())
            }

    suspend fun put(foodInstance: FoodInstance): Response<FoodInstanceApiPutResponse> =
            withContext(Dispatchers.IO) {
                val data = createJsonRequestBody(foodInstanceMapper.toJsonRequestBody(foodInstance))
                // For example, remoteId 42 gives "v0/food/42", while a remoteId of 0 or below
                // gives "v0/food".
                val id = foodInstance.remoteId
                // Existing instances are updated by id, new ones are posted to the collection
                val url = if (id > 0) "v0/food/$id" else "v0/food"
                retrofitApiClient.foodInstanceApiClient.updateFoodInstance(url, data)
            }

    private companion object {
        private const val MAX_RESULTS = 200
        /**
         * This is the content type attached to every body built by createJsonRequestBody.
         */
        private val MEDIA_TYPE_JSON = "application/json; charset=utf-8".toMediaType()
    }
}
