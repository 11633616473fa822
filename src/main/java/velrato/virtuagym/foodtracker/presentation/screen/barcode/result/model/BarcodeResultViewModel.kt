/*
 * Drives the barcode result screen from a state flow: it reads the state with getState and
 * replaces it with updated copies. Loading checks local results first, falls back to a remote
 * lookup, and then either opens food detail or publishes the list. Navigation passes on the date,
 * the barcode and the flags for where the screen was opened from.
 */
package velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model

import android.net.Uri
import velrato.android.common.presentation.base.BaseViewModel
import velrato.virtuagym.foodtracker.presentation.navigation.DeeplinkHandler
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view.BarcodeResultActivity
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem
import kotlinx.coroutines.flow.MutableStateFlow

class BarcodeResultViewModel(
    initialState: BarcodeResultState,
    private val barcodeResultModel: BarcodeResultModel,
    private val navigator: Navigator,
    private val activity: BarcodeResultActivity,
    private val deeplinkHandler: DeeplinkHandler
) : BaseViewModel<BarcodeResultState>(MutableStateFlow(initialState)) {

    /**
     * An unknown barcode is linked to a food: the food list opens with it, where a food is picked
     * or made anew.
     */
    fun onDoneClicked() {
        navigator.openFoodSearchWithBarcode(
            date = getState().selectedDate.millis,
            barcode = getState().barcode,
            isFromDiary = getState().isFromDiary,
            isFromFoodList = getState().isFromFoodList,
            isFromMealEditor = getState().isFromMealEditor,
        )
        // Close this screen unless it was opened from the meal editor.
        if (!getState().isFromMealEditor) activity.finish()
    }

    fun openFoodDetail(foodBrowserItem: FoodBrowserItem) {
        // Meal editor wins over food list: with both flags true, the first branch fails and
        // MEAL_ADD_PRODUCT is chosen.
        val screenMode = if (getState().isFromFoodList && !getState().isFromMealEditor) {
            FoodDetailActivity.Companion.ScreenMode.DETAILS_FROM_FOOD_LIST
        } else if (getState().isFromMealEditor) {
            FoodDetailActivity.Companion.ScreenMode.MEAL_ADD_PRODUCT
        } else {
            FoodDetailActivity.Companion.ScreenMode.NORMAL
        }
        // A null amount stays null after toFloat, so no default amount is passed.
        navigator.openFoodDetail(
            foodDefinitionLocalId = foodBrowserItem.localFoodDefinitionId,
            dateChecked = getState().selectedDate.millis,
            barcode = getState().barcode,
            defaultAmount = foodBrowserItem.amount?.toFloat(),
            defaultPortionRemoteId = foodBrowserItem.portionRemoteId,
            isFromDiary = getState().isFromDiary,
            isFromFoodList = getState().isFromFoodList,
            isFromMealEditor = getState().isFromMealEditor,
            screenMode = screenMode
        )
    }

    /**
     * 1. If a single result found -> Open Food Detail
     * 2. If more results, show list of these
     * 3. If none found -> Check online with given barcode
     * 4. If a single result with a food definition is found online, save it and open Food Detail
     * 5. If none found -> show NO_RESULT_FOUND dialog
     */
    suspend fun loadBarcodeFoodItemResults() {
        // Every return below leaves isLoadingBarcodeResults true, because only the last line
        // clears it.
        updateState(getState().copy(isLoadingBarcodeResults = true))
        val foodItems = barcodeResultModel.findFoodBrowserItemsByBarcode(barcode = getState().barcode)
        var foodItemsRemote = emptyList<FoodBrowserItem>()
        when {
            // Exactly one local match opens detail at once, and foodItems in the state stays
            // unchanged.
            foodItems.size == 1 -> {
                openFoodDetail(foodItems.first())
                return
            }
            // With several local matches, if exactly one has a portionRemoteId (three items, one
            // with an id), that item opens.
            foodItems.mapNotNull { it.portionRemoteId }.size == 1 -> {
                foodItems.firstOrNull { it.portionRemoteId != null }?.let { openFoodDetail(foodBrowserItem = it) }
                return
            }
            // Only when nothing local matched is the remote lookup tried.
            foodItems.isEmpty() -> {
                try {
                    foodItemsRemote =
                        barcodeResultModel.findRemoteFoodDefinitionsByBarcodeAsync(barcode = getState().barcode)
                    // A single remote item with a remote id but no foodDefinition is not opened
                    // and ends up in the list. Several remote items match no branch and are
                    // listed.
                    when {
                        foodItemsRemote.size == 1 && foodItemsRemote.first().remoteFoodDefinitionId != null -> {
                            val foodDefinition = foodItemsRemote.first().foodDefinition
                            if (foodDefinition != null) {
                                barcodeResultModel.saveFoodDefinition(foodDefinition = foodDefinition)
                                openFoodDetail(foodItemsRemote.first())
                            }
                        }
                        foodItemsRemote.isEmpty() -> showDialog(BarcodeResultState.DialogState.NO_RESULT_FOUND)
                    }
                } catch (ex: Throwable) {
                    showDialog(BarcodeResultState.DialogState.NO_INTERNET)
                }

            }
        }

        // Non-empty remote results replace the local list. Otherwise the local list is shown:
        // several matches, or empty after a remote miss or failure.
        val resultItems = if (foodItemsRemote.isNotEmpty()) foodItemsRemote else foodItems
        // Leaves dialogState as showDialog set it.
        updateState(getState().copy(foodItems = resultItems, isLoadingBarcodeResults = false))
    }

    /**
     * Finishes this screen before the handler receives the QR code parsed as a Uri.
     */
    fun openQrCodeLink() {
        activity.finish()
        deeplinkHandler.handle(Uri.parse(getState().qrCode))
    }

    fun showDialog(dialogState: BarcodeResultState.DialogState) {
        updateState(getState().copy(dialogState = dialogState))
    }
}
