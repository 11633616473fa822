/*
 * Holds one day's eaten and planned values for each nutrient, and defaults to an empty entry for
 * carbs, protein, fats and kcal. Both derived values are computed on first access and then cached.
 * hasCalories is false when the kcal entry is missing, has no eaten amount or is at most zero.
 */
package velrato.virtuagym.foodtracker.presentation.screen.performance.model

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.domain.model.nutrient.MacroNutrient

class FoodPerformanceDayItem(
    val day: Timestamp,
    macroValues: Map<MacroNutrient, MacroDayValues> = mapOf(
        MacroNutrient.CARBS to MacroDayValues(MacroNutrient.CARBS),
        MacroNutrient.PROTEIN to MacroDayValues(MacroNutrient.PROTEIN),
        MacroNutrient.FATS to MacroDayValues(MacroNutrient.FATS),
        MacroNutrient.KCAL to MacroDayValues(MacroNutrient.KCAL),
    )
) {

    val sortedMacroValues: List<MacroDayValues> by lazy {
        macroValues.values.sortedBy { it.nutrient.displayOrder }
    }

    val hasCalories: Boolean by lazy {
        val calories = macroValues[MacroNutrient.KCAL]?.eatenAmount ?: 0.0
        calories > 0
    }

}
