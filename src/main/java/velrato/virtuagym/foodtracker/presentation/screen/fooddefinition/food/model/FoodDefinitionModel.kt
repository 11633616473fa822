package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model

import velrato.android.common.domain.api.foodbarcode.requester.FoodBarcodeRequester
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

class FoodDefinitionModel @Inject constructor() {

    @Inject lateinit var foodDefinitionDataMapper: FoodDefinitionDataMapper
    @Inject lateinit var foodInstanceDataMapper: FoodInstanceDataMapper
    @Inject lateinit var foodBarcodeRequester: FoodBarcodeRequester
    @Inject lateinit var foodBarcodeDataMapper: FoodBarcodeDataMapper
    @Inject lateinit var foodDefinitionRequester: FoodDefinitionRequester
    @Inject lateinit var foodDefinitionRepository: FoodDefinitionRepository

    class NoFoodDefinitionByUrlException(message: String) : Throwable(message)

    /**
     * Remote definitions are cached locally before one is picked, so all of them are stored even
     * though only one is returned.
     */
    private suspend fun findRemoteByUrlWithPortions(foodUrlId: String): FoodDefinition {
        /**
         * Any failure, including the empty-result case, is rethrown as
         * NoFoodDefinitionByUrlException with the url id appended to the message.
         */
        try {
            val foodDefinitions = foodDefinitionRequester.findByUrlId(foodUrlId)
            if (foodDefinitions.isEmpty()) {
                throw NoFoodDefinitionByUrlException("No Food Definition found on remote for: $foodUrlId")
            }
            foodDefinitionDataMapper.insertAll(foodDefinitions)
            // Prefer the definition flagged with 1, otherwise fall back to the first one
            val foodDefinition = foodDefinitions.firstOrNull { it.getDefaultFlag() == 1 } ?: foodDefinitions.first()
            // A default portion is appended to the returned definition only, and after the insert,
            // so stored rows don't carry it.
            foodDefinition.getPortions().add(FoodPortion.createDefault())
            return foodDefinition
        } catch (e: Throwable) {
            throw NoFoodDefinitionByUrlException("${e.message} - $foodUrlId")
        }
    }

    suspend fun saveBarcode(barcode: String): Int? {
        // New barcodes start with a link id of 0 and the flag false until saveFoodBarcode updates
        // them.
        val foodBarcode = FoodBarcode(barcode, 0L, false)
        return foodBarcodeDataMapper.insert(foodBarcode)
    }

    suspend fun findByUrlIdWithPortions(urlId: String): FoodDefinition? {
        return withContext(Dispatchers.IO) {
            // The local copy wins; the remote lookup runs only when the repository returns null,
            // and then throws rather than returning null.
            foodDefinitionRepository.findByUrlId(urlId) ?: findRemoteByUrlWithPortions(urlId)
        }
    }

    suspend fun saveFoodBarcode(foodBarcode: FoodBarcode): Int? {
        return foodBarcodeDataMapper.update(foodBarcode)
    }

    suspend fun saveFoodInstance(foodInstance: FoodInstance): Int? {
        return foodInstanceDataMapper.insert(foodInstance).toBlocking().value()
    }

    suspend fun updateFavorite(urlId: String, isFavorite: Boolean): Response<Void> {
        return foodDefinitionRequester.putFavorite(urlId, isFavorite)
    }

    suspend fun reportBarcode(barcode: FoodBarcode, foodDefinition: FoodDefinition): Response<Void> {
        return foodBarcodeRequester.reportBarcode(barcode, foodDefinition)
    }

    suspend fun reportFoodDefinition(foodDefinition: FoodDefinition): Response<Void> {
        return foodDefinitionRequester.putReported(foodDefinition)
    }

    suspend fun saveFoodDefinition(foodDefinition: FoodDefinition): Int? {
        // Marking the definition dirty before insert flags it as a local change still to be
        // synced.
        foodDefinition.setDirty(true)
        return foodDefinitionDataMapper.insert(foodDefinition)
    }

    suspend fun updateLocalFavorite(localFoodDefinitionId: Long, isFavorite: Boolean) {
        foodDefinitionDataMapper.updateFavorite(localFoodDefinitionId, isFavorite)
    }
}
