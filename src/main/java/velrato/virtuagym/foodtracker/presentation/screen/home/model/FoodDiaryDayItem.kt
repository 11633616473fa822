/*
 * Holds one day's food-diary totals: the day, the calories burned and a MacroDayValues per
 * nutrient. These values are exposed both as a list sorted by each nutrient's displayOrder and as
 * four goal-amount integers, each computed on first access.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.MacroDayValues
import java.io.Serializable

/**
 * By default the map holds an entry for carbs, protein, fats and kcal. If a caller passes a map
 * that lacks a nutrient, that nutrient's goal property resolves to 0.
 */
class FoodDiaryDayItem(
    val day: Timestamp,
    val burnedCalories: Int = 0,
    macroValues: Map<MacroNutrient, MacroDayValues> = mapOf(
        MacroNutrient.CARBS to MacroDayValues(MacroNutrient.CARBS),
        MacroNutrient.PROTEIN to MacroDayValues(MacroNutrient.PROTEIN),
        MacroNutrient.FATS to MacroDayValues(MacroNutrient.FATS),
        MacroNutrient.KCAL to MacroDayValues(MacroNutrient.KCAL)
    )
) : Serializable {

    // Inside these initializers, macroValues refers to the constructor parameter.
    val macroValues: List<MacroDayValues> by lazy {
        // sortedBy is stable, so nutrients with equal displayOrder keep the map's iteration order.
        macroValues.values.sortedBy { value ->
            value.nutrient.displayOrder
        }
    }
    val kcal: Int by lazy { macroValues[MacroNutrient.KCAL]?.goalAmount ?: 0 }
    val protein: Int by lazy { macroValues[MacroNutrient.PROTEIN]?.goalAmount ?: 0 }
    val fats: Int by lazy { macroValues[MacroNutrient.FATS]?.goalAmount ?: 0 }
    val carbs: Int by lazy { macroValues[MacroNutrient.CARBS]?.goalAmount ?: 0 }
}
