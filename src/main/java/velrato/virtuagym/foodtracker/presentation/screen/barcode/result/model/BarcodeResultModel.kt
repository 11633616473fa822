/*
 * Looks up the food items that match a scanned barcode, first in local storage and then through a
 * remote request. The view model calls the local lookup first and calls the remote lookup only
 * when nothing local matched. Remote results are passed to the data mapper before they are turned
 * into browser items, and a single definition can also be saved on its own.
 */
package velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model

import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemMapper
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemRepository
import javax.inject.Inject

class BarcodeResultModel @Inject constructor() {

    @Inject
    lateinit var foodBrowserItemRepository: FoodBrowserItemRepository

    @Inject
    lateinit var foodDefinitionRequester: FoodDefinitionRequester

    @Inject
    lateinit var foodDefinitionDataMapper: FoodDefinitionDataMapper

    @Inject
    lateinit var foodBrowserItemMapper: FoodBrowserItemMapper

    /**
     * The search query is empty and the result type is ALL, so the barcode given as forBarcode is
     * the only narrowing criterion passed.
     */
    suspend fun findFoodBrowserItemsByBarcode(barcode: String): List<FoodBrowserItem> =
        foodBrowserItemRepository.findLocalItemsBySearchQuery(
            searchQuery = "",
            resultType = FoodBrowserItemRepository.ResultType.ALL,
            forBarcode = barcode
        )

    /**
     * Definitions go to insertAll before mapping, so every returned item comes from a definition
     * already handed to the mapper. Any exception from the request or the insert reaches the
     * caller, which turns it into the NO_INTERNET dialog.
     */
    suspend fun findRemoteFoodDefinitionsByBarcodeAsync(barcode: String): List<FoodBrowserItem> {
        val foodDefinitions = foodDefinitionRequester.findByBarcode(barcode)
        foodDefinitionDataMapper.insertAll(foodDefinitions)
        return foodBrowserItemMapper.mapDefinitions(foodDefinitions)
    }

    /**
     * Returns the Int from insert; the view model does not use it.
     */
    suspend fun saveFoodDefinition(foodDefinition: FoodDefinition): Int =
        foodDefinitionDataMapper.insert(foodDefinition)
}
