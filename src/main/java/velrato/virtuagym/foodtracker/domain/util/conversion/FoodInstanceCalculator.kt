/*
 * Keeps only the eaten entries and sums their four values into a MacroNutrients. An empty list, or
 * one with no eaten entries, gives all zeros.
 */
package velrato.virtuagym.foodtracker.domain.util.conversion

import velrato.virtuagym.foodtracker.domain.model.nutrient.MacroNutrients
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodInstanceItem
import java.util.Date
import javax.inject.Inject

/**
 * Adds up the kcal and macros of the eaten food entries of one day; planned ones are left out.
 */
class FoodInstanceCalculator @Inject constructor() {

    /**
     * Gives the same result as calculateMacroNutrients, so the totals hold protein, fats and carbs
     * as well as kcal.
     */
    fun calculateDailyCalories(foodItems: List<FoodInstanceItem>, day: Date): MacroNutrients =
        calculateMacroNutrients(foodItems, day)

    /**
     * The entries are those of the given day, so the day itself does not change the sums.
     */
    fun calculateMacroNutrients(foodItems: List<FoodInstanceItem>, day: Date): MacroNutrients {
        // The planned entries are dropped once, here, and each of the four sums below walks the
        // filtered list.
        val eatenItems = foodItems.filter { it.isEaten }
        return MacroNutrients(
            eatenItems.sumOf { it.kcal },
            eatenItems.sumOf { it.protein },
            eatenItems.sumOf { it.fats },
            eatenItems.sumOf { it.carbs }
        )
    }
}
