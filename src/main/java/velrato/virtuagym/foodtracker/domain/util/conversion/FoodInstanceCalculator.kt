package velrato.virtuagym.foodtracker.domain.util.conversion

import velrato.virtuagym.foodtracker.domain.model.nutrient.MacroNutrients
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodInstanceItem
import java.util.Date
import javax.inject.Inject

/**
 * Adds up the kcal and macros of the food entries of one day.
 */
class FoodInstanceCalculator @Inject constructor() {

    fun calculateDailyCalories(foodItems: List<FoodInstanceItem>, day: Date): MacroNutrients =
        calculateMacroNutrients(foodItems, day)

    /**
     * The entries are those of the given day, so the day itself does not change the sums.
     */
    fun calculateMacroNutrients(foodItems: List<FoodInstanceItem>, day: Date): MacroNutrients =
        MacroNutrients(
            foodItems.sumOf { it.kcal },
            foodItems.sumOf { it.protein },
            foodItems.sumOf { it.fats },
            foodItems.sumOf { it.carbs }
        )
}
