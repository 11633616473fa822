/*
 * Immutable snapshot of the barcode result screen: the scanned codes, the chosen date, the items
 * found, the loading flag, which dialog to show and which screen opened this one.
 */
package velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model

import velrato.android.common.structure.data.unit.Timestamp
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem

data class BarcodeResultState(
    val barcode: String,
    val qrCode: String,
    val selectedDate: Timestamp,
    val foodItems: List<FoodBrowserItem>,
    val dialogState: DialogState,
    val isLoadingBarcodeResults: Boolean,
    val isFromFoodList: Boolean,
    val isFromMealEditor: Boolean,
    val isFromDiary: Boolean
) {
    /**
     * The view model sets NO_INTERNET when the remote lookup throws and NO_RESULT_FOUND when it
     * returns nothing.
     */
    enum class DialogState {
        NONE,
        NO_INTERNET,
        NO_RESULT_FOUND
    }
    companion object {
        /**
         * Timestamp.now() runs once, when the companion is first initialised, so every use of
         * EMPTY shares that one moment.
         */
        val EMPTY = BarcodeResultState(
            barcode = "",
            qrCode = "",
            selectedDate = Timestamp.now(),
            foodItems = listOf(),
            dialogState = DialogState.NONE,
            isLoadingBarcodeResults = false,
            isFromFoodList = false,
            isFromMealEditor = false,
            isFromDiary = false
        )
    }
}
