/*
 * Pushes local food portions to the server, one request per portion, and pulls nothing back. A new
 * portion waits until its food definition has a remote id, is sent with put, and the returned
 * portion_id becomes its remote id. A client-error HttpError, or an unreadable success body for a
 * new portion, deletes the local portion.
 */
package velrato.android.common.domain.sync.task.fooddefinition

import velrato.android.common.structure.data.api.errorhandling.HttpError
import velrato.android.common.domain.api.foodportion.requester.FoodPortionRequester
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper
import velrato.android.common.domain.db.foodportion.FoodPortionSyncInteractor
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.android.common.domain.sync.movetolibrary.SyncTask
import velrato.android.common.extensions.awaitSingle
import velrato.android.logging.Logger
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * Dependencies are field-injected, so they must be set before any send method runs, or the
 * lateinit access throws.
 */
class FoodPortionSyncTask @Inject constructor() : SyncTask<FoodPortion>() {
    @Inject
    internal lateinit var syncInteractor: FoodPortionSyncInteractor

    @Inject
    internal lateinit var requester: FoodPortionRequester

    @Inject
    internal lateinit var dataMapper: FoodPortionDataMapper

    @Inject
    internal lateinit var foodDefinitionRepository: FoodDefinitionRepository

    override fun usesBatchRequests(): Boolean = false

    override suspend fun sendRequestForUnsyncedObject(foodPortion: FoodPortion) {
        val foodDefinition = foodDefinitionRepository.getFoodDefinition(foodPortion.localFoodId)
        // A portion can only be sent once its definition is known remotely.
        if (foodDefinition == null || foodDefinition.remoteId == null) return

        // runCatching holds any failure from the request or mapping, so only a client-error
        // HttpError changes local state.
        val result = runCatching {
            val response = requester.put(foodPortion, foodDefinition)
            // An unsuccessful response that does not throw leaves the portion as it is.
            if (response.isSuccessful) {
                try {
                    // For example, a body of {"result": {"portion_id": 12}} stores remote id 12L.
                    val portionId = JSONObject(response.responseBody).getJSONObject("result").getInt("portion_id")
                    dataMapper.setRemoteId(foodPortion, portionId.toLong()).awaitSingle()
                } catch (e: JSONException) {
                    Logger.logException(e)
                    // A success body without a readable portion_id deletes the local portion.
                    dataMapper.deletePortion(foodPortion).awaitSingle()
                }
            }
        }
        val error = result.exceptionOrNull()
        if (error is HttpError && error.isClientError()) {
            dataMapper.deletePortion(foodPortion).awaitSingle()
        }
    }

    override suspend fun sendRequestForUpdatedObject(foodPortion: FoodPortion) {
        // The !! throws outside runCatching, so a missing definition reaches the caller.
        val foodDefinition = foodDefinitionRepository.getFoodDefinition(foodPortion.localFoodId)!!

        val result = runCatching {
            // The response itself is ignored.
            requester.put(foodPortion, foodDefinition)
        }
        val error = result.exceptionOrNull()
        if (error is HttpError && error.isClientError()) {
            dataMapper.deletePortion(foodPortion).awaitSingle()
        }
    }

    override suspend fun getRemoteChanges(page: Int) {
        // No remote changes are fetched for portions.
    }

    override val interactor: FoodPortionSyncInteractor get() = syncInteractor
}
