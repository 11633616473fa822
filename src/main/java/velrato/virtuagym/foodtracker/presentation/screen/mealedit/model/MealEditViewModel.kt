/*
 * Holds the meal editor's state and turns each edit into a new state. Every setter copies the
 * state through updateState and marks the meal as changed, and canSaveMeal and the screen read
 * that flag to choose between saving and just closing. clearValidationErrors fills the error list
 * that the screen checks before a save. Both public save paths run through save, which sets
 * isSaving, calls MealSaveInteractor, and then either hands the meal's timestamp to the caller or
 * opens the SAVE_ERROR dialog. The two paths differ only in the state they pass down and in who
 * supplies the coroutine.
 */
package velrato.virtuagym.foodtracker.presentation.screen.mealedit.model

import androidx.lifecycle.viewModelScope
import velrato.android.common.presentation.base.BaseViewModel
import velrato.android.logging.Logger
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.MealProductListItem
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem
import java.io.Serializable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The meal editor: its name, description and products, their checks, and saving the meal. A
 * product opens in the food detail in the mode the activity gives (the detail's meal-product mode).
 */
class MealEditViewModel(
    initialState: MealEditState,
    private val navigator: Navigator,
    private val mealSaveInteractor: MealSaveInteractor,
    private val productDetailScreenMode: Serializable,
) : BaseViewModel<MealEditState>(MutableStateFlow(initialState)) {

    fun showDialog(dialogState: MealEditState.DialogState) = updateState { copy(dialogState = dialogState) }

    fun dismissDialog() = showDialog(MealEditState.DialogState.NONE)

    fun showImpactOnPlannedMeals() = showDialog(MealEditState.DialogState.IMPACT_ON_PREVOUSLY_PLANNED_MEALS)

    /**
     * A meal opened from a logged entry has that entry, and its change reaches the meals planned
     * with it.
     */
    fun hasFoodInstance(): Boolean = currentState.foodInstance != null

    /**
     * This is false while a save runs, so a close tap during saving never asks to discard. A
     * successful save resets hasMealInfoChanged, so it stays false until the next edit.
     */
    fun canSaveMeal(): Boolean = currentState.hasMealInfoChanged && !currentState.isSaving

    fun setMealName(name: String) = updateState { copy(mealName = name, hasMealInfoChanged = true) }

    fun setMealDescription(description: String) =
        updateState { copy(mealDescription = description, hasMealInfoChanged = true) }

    fun removeError(error: String) = updateState { copy(validationErrors = validationErrors - error) }

    /**
     * Checks the meal anew: a meal needs a name and at least one product.
     */
    fun clearValidationErrors() {
        // The check replaces the whole list instead of adding to it, so an error fixed since the
        // last check disappears. For example, name "  " with no products gives both keys, while
        // name "Lunch" with one product gives an empty list.
        val errors = mutableListOf<String>()
        if (currentState.mealName.isBlank()) {
            errors.add(ERROR_MEAL_NAME)
        }
        if (currentState.mealProducts.isEmpty()) {
            errors.add(ERROR_FOOD_ITEM_COUNT)
        }
        updateState { copy(validationErrors = errors) }
    }

    fun removeMealProduct(item: FoodBrowserItem) = updateState {
        // Every product whose browser item equals the given one is dropped, so equal duplicates go
        // together. Both change flags are set even when nothing matched.
        copy(
            mealProducts = mealProducts.filter { it.foodBrowserItem != item },
            haveMealProductsChanged = true,
            hasMealInfoChanged = true,
        )
    }

    fun openFoodDetail(item: FoodBrowserItem) {
        // A null amount stays null rather than becoming 0, and the editor's timestamp goes in as
        // the date checked.
        navigator.openFoodDetail(
            foodDefinitionLocalId = item.localFoodDefinitionId,
            dateChecked = currentState.timestamp,
            localFoodInstanceId = item.localFoodInstanceId,
            defaultAmount = item.amount?.toFloat(),
            defaultPortionRemoteId = item.portionRemoteId,
            isFromMealEditor = true,
            screenMode = productDetailScreenMode,
        )
    }

    /**
     * The food list, where a product is picked for the meal.
     */
    fun navigateToDiary() = navigator.openMealProductSearch(currentState.timestamp)

    fun addMealProduct(item: MealProductListItem) = updateState {
        copy(
            mealProducts = mealProducts + item,
            haveMealProductsChanged = true,
            hasMealInfoChanged = true,
        )
    }

    /**
     * Saves the meal under its own definition, so the meals planned with it change too.
     */
    suspend fun applyChangesToAllMeals(onSaved: (Long) -> Unit) = save(currentState, onSaved)

    /**
     * Saves the edited meal as a new meal, leaving the meals planned with the old one as they were.
     */
    fun saveAsNewMeal(onSaved: (Long) -> Unit) {
        viewModelScope.launch {
            // Only the copy passed down loses its definition and its editing flag, and the view
            // model's own state keeps both. This runs in viewModelScope, so unlike
            // applyChangesToAllMeals the caller needs no scope of its own.
            save(currentState.copy(isEditing = false, mealFoodDefinition = null), onSaved)
        }
    }

    private suspend fun save(mealState: MealEditState, onSaved: (Long) -> Unit) {
        // Setting dialogState to NONE here also closes the planned-meals dialog that started the
        // save.
        updateState { copy(isSaving = true, dialogState = MealEditState.DialogState.NONE) }
        try {
            mealSaveInteractor.saveAsMealFoodDefinition(mealState)
            // The flag is reset before onSaved, so canSaveMeal is already false while the activity
            // finishes. onSaved sits inside the try, so an exception thrown from it also ends in
            // SAVE_ERROR.
            updateState { copy(isSaving = false, hasMealInfoChanged = false) }
            onSaved(mealState.timestamp)
        } catch (e: Exception) {
            Logger.logException(e)
            updateState { copy(isSaving = false, dialogState = MealEditState.DialogState.SAVE_ERROR) }
        }
    }

    companion object {
        /**
         * The screen matches these keys as literal strings, so a change here must be made there
         * too.
         */
        const val ERROR_MEAL_NAME = "meal_name"
        const val ERROR_FOOD_ITEM_COUNT = "meal_food_item_count"
    }
}
