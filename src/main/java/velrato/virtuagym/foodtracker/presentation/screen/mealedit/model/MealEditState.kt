/*
 * Holds the whole screen state for creating or editing a meal: its definition, name, description,
 * product rows, validation errors, progress and change flags, and which dialog is open. As an
 * immutable data class, a change means building a new instance, for example with copy, starting
 * from EMPTY.
 */
package velrato.virtuagym.foodtracker.presentation.screen.mealedit.model

import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.virtuagym.foodtracker.structure.data.EatTime
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.MealProductListItem

data class MealEditState(

    val mealFoodDefinition: FoodDefinition?,
    val mealName: String,
    val mealDescription: String,
    val mealProducts: List<MealProductListItem>,
    val validationErrors: List<String>,
    val isSaving: Boolean,
    val dialogState: DialogState,
    val hasMealInfoChanged: Boolean,
    val isEditing: Boolean,
    val timestamp: Long,
    val haveMealProductsChanged: Boolean,
    val isLoadingMealProducts: Boolean,
    val prefilledProductInstanceLocalIds: List<Int>,
    val shouldLogToDiaryOnSave: Boolean,
    val prefillEatTime: EatTime? = null,
    val foodInstance: FoodInstance? = null,
    val isAllowSaveAsNewMeal: Boolean
) {

    /**
     * A single value, so at most one dialog is described at a time.
     */
    enum class DialogState {
        /**
         * Means no dialog is shown.
         */
        NONE,
        FOOD_ITEM_SIZE,
        DISCARD_MEAL_EDIT,
        MEAL_WITHIN_MEAL_ERROR,
        MEAL_DESCRIPTION_SIZE,
        SAVE_ERROR,
        IMPACT_ON_PREVOUSLY_PLANNED_MEALS
    }

    companion object {

        /**
         * Blank starting state: no meal definition, empty text and lists, all flags false,
         * timestamp 0, and prefillEatTime and foodInstance left null through their defaults.
         */
        val EMPTY = MealEditState(
            mealFoodDefinition = null,
            mealName = "",
            mealDescription = "",
            mealProducts = listOf(),
            validationErrors = listOf(),
            isSaving = false,
            dialogState = DialogState.NONE,
            hasMealInfoChanged = false,
            isEditing = false,
            timestamp = 0,
            haveMealProductsChanged = false,
            isLoadingMealProducts = false,
            prefilledProductInstanceLocalIds = listOf(),
            shouldLogToDiaryOnSave = false,
            isAllowSaveAsNewMeal = false,
        )
    }
}
