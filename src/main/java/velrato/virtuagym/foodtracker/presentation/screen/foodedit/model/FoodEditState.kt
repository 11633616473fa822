/*
 * Holds the full immutable UI state of the food edit screen in one data class, which the screen's
 * composables read through the view model's state, for example customPortionUnitIndex for the unit
 * picker. The empty value in the companion is the starting state before any food definition is
 * set.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodedit.model

import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.structure.domain.model.foodportion.FoodPortion

/**
 * The origin flags and isBottomSheetVisible have defaults and are left out of empty, so they start
 * false unless set through copy or the constructor.
 */
data class FoodEditState(
    val foodDefinition: FoodDefinition?,
    val editFoodPages: List<FoodEditViewModel.Page>,
    val suggestedImages: List<String>,
    val suggestedImagesCurrentPageIndex: Int,
    val bottomSheet: FoodEditViewModel.BottomSheetType,
    val isBottomSheetVisible: Boolean = false,
    val dialogType: FoodEditViewModel.DialogType,
    val defaultFoodPortions: List<FoodPortion>,
    val selectedPortion: Int,
    val customPortionName: String,
    val customPortionWeight: Int,
    val customPortionUnit: String,
    val customPortionUnitIndex: Int,
    val portionIsDefault: Boolean,
    val nutrientGram: Int,
    val validationErrors: List<String>,
    val selectedImageUrl: String?,
    val isSaving: Boolean,
    val isLoadingImages: Boolean,
    val reloadImageSuggestions: Boolean,
    val shouldShowImageError: Boolean,
    val isFromDiary: Boolean = false,
    val isFromFoodList: Boolean = false,
    val isFromMealEditor: Boolean = false,
) {
    companion object {
        /**
         * The starting state lists every Page value in declaration order and has no food
         * definition. It uses portion weight 1, nutrientGram 100 and portionIsDefault true.
         * selectedImageUrl starts as an empty string rather than null, and reloadImageSuggestions
         * starts true.
         */
        val empty = FoodEditState(
            foodDefinition = null,
            editFoodPages = FoodEditViewModel.Page.values().toList(),
            suggestedImages = emptyList(),
            suggestedImagesCurrentPageIndex = 0,
            bottomSheet = FoodEditViewModel.BottomSheetType.NONE,
            dialogType = FoodEditViewModel.DialogType.NONE,
            defaultFoodPortions = emptyList(),
            selectedPortion = 0,
            customPortionName = "",
            customPortionWeight = 1,
            customPortionUnit = "",
            customPortionUnitIndex = 0,
            portionIsDefault = true,
            nutrientGram = 100,
            validationErrors = emptyList(),
            selectedImageUrl = "",
            isSaving = false,
            isLoadingImages = false,
            reloadImageSuggestions = true,
            shouldShowImageError = false,
        )
    }
}
