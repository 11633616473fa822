/*
 * Loads food definitions locally or from the server, saves barcodes, food instances and
 * definitions, and sends favourite and report calls to the server. Lookup by url id tries the
 * repository first and only asks the requester when that gives null, storing the remote results on
 * the way. The save and delete methods block on the mapper's result and return its nullable Int,
 * while the favourite and report methods return the raw server response to the caller.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model

import velrato.android.common.domain.api.foodbarcode.requester.FoodBarcodeRequester
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester
import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeTable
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

    /**
     * Every failure in the remote lookup surfaces as this type, whether the list was empty or the
     * request or insert failed.
     */
    class NoFoodDefinitionByUrlException(message: String) : Throwable(message)

    private suspend fun findRemoteByUrlWithPortions(foodUrlId: String): FoodDefinition {
        try {
            val foodDefinitions = foodDefinitionRequester.findByUrlId(foodUrlId)
            // An empty list counts as "not found" and is thrown here, then caught below and
            // rethrown with the url id appended again.
            if (foodDefinitions.isEmpty()) {
                throw NoFoodDefinitionByUrlException("No Food Definition found on remote for: $foodUrlId")
            }
            // All returned definitions are stored, not only the first one handed back to the
            // caller.
            foodDefinitionDataMapper.insertAll(foodDefinitions)
            val foodDefinition = foodDefinitions.first()
            // The default portion is appended after insertAll, and only on this remote path; a
            // locally found definition gets no extra portion.
            foodDefinition.portions.add(FoodPortion.createDefault())
            return foodDefinition
        } catch (e: Throwable) {
            // Wrapping keeps the original message and appends the url id, e.g. "timeout - abc" for
            // id "abc".
            throw NoFoodDefinitionByUrlException("${e.message} - $foodUrlId")
        }
    }

    suspend fun saveBarcode(barcode: String): Int? {
        // Builds a new FoodBarcode with fixed second and third arguments, then saves it the same
        // way as saveFoodBarcode.
        val foodBarcode = FoodBarcode(barcode, 0L, false)
        return foodBarcodeDataMapper.insert(foodBarcode).toBlocking().value()
    }

    suspend fun findByUrlIdWithPortions(urlId: String): FoodDefinition? {
        // Both the local lookup and any network fallback run on the IO dispatcher, so callers may
        // invoke this from the main thread.
        return withContext(Dispatchers.IO) {
            // The result is never null here: it is the local hit, the remote first item, or a
            // thrown NoFoodDefinitionByUrlException.
            foodDefinitionRepository.findByUrlId(urlId) ?: findRemoteByUrlWithPortions(urlId)
        }
    }

    suspend fun saveFoodBarcode(foodBarcode: FoodBarcode): Int? {
        return foodBarcodeDataMapper.insert(foodBarcode).toBlocking().value()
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
        // The flag is set before inserting, so the stored row carries it.
        foodDefinition.dirty = true
        return foodDefinitionDataMapper.insert(foodDefinition)
    }

    /**
     * Reported foods are kept apart from the search; the flag stays even if the report to the server fails.
     */
    suspend fun markAsReported(foodDefinition: FoodDefinition) {
        // The caller's own object is changed too, so anyone holding it sees the flag even before
        // update finishes.
        foodDefinition.reported = true
        foodDefinitionDataMapper.update(foodDefinition)
    }

    suspend fun deleteBarcode(barcode: String): Int? = object : AsyncDatabaseTransaction() {
        override fun executeTransaction(): Int =
            database.delete(FoodBarcodeTable.TABLE, FoodBarcodeTable.BARCODE + " = ?", arrayOf(barcode))
    }.get().toBlocking().value()

    /**
     * Works by local id and makes no server call; updateFavorite is the separate server-side
     * counterpart.
     */
    suspend fun updateLocalFavorite(localFoodDefinitionId: Long, isFavorite: Boolean) {
        foodDefinitionDataMapper.updateFavorite(localFoodDefinitionId, isFavorite)
    }
}
