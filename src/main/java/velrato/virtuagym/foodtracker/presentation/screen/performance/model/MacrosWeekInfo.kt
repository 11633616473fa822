/*
 * Aggregates a week of day items per macro nutrient and derives a weekly score. The init block
 * walks each day's sorted macro values and adds them into one MacroWeekInfo per nutrient. It also
 * sums each value's MacroScoreCalculator score and tracks the highest daily percentage. macroInfos
 * returns the entries sorted by display order, and their rounded figures divide by the number of
 * days with calories.
 */
package velrato.virtuagym.foodtracker.presentation.screen.performance.model

import androidx.compose.runtime.internal.StabilityInferred

import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.extensions.ExtensionsUtils

import kotlin.math.ceil

@StabilityInferred(parameters = 0)
class MacrosWeekInfo(dayItems: List<FoodPerformanceDayItem>) {

    private val macrosByNutrient = mutableMapOf<MacroNutrient, MacroWeekInfo>()
    /**
     * Eaten days are those with calories. This initializer runs before init, so every entry
     * created there receives the final count.
     */
    private val _eatenDays = dayItems.count { it.hasCalories }

    fun getEatenDays(): Int {
        return _eatenDays
    }

    val macroInfos by lazy {
        computeMacroInfos()
    }

    private var _score = 0.0
    fun getScore(): Double {
        return _score
    }

    private fun computeMacroInfos(): List<MacroWeekInfo> {
        return macrosByNutrient.values.sortedBy { it.type.displayOrder }
    }

    var maxPercentage = 0.0
        private set

    init {
        val scoreCalculator = MacroScoreCalculator()
        dayItems.forEach { foodPerformanceDayItem ->
            foodPerformanceDayItem.sortedMacroValues.forEach { dayMacroValues ->
                val entry = macrosByNutrient[dayMacroValues.nutrient]
                    ?: MacroWeekInfo(type = dayMacroValues.nutrient, amountOfEatenDays = _eatenDays)
                val nutrient = dayMacroValues.nutrient
                with(entry) {
                    totalEatenAmount += dayMacroValues.eatenAmount
                    totalPercentage += dayMacroValues.percentage
                    // Goals accumulate only on eaten days, so their average covers tracked days
                    // only, while eaten amounts and percentages add up from every day.
                    if (foodPerformanceDayItem.hasCalories) {
                        totalGoal += dayMacroValues.goalAmount
                    }
                }
                macrosByNutrient[nutrient] = entry
                _score += scoreCalculator.calculateScore(dayMacroValues)
                if (dayMacroValues.percentage > maxPercentage) {
                    maxPercentage = dayMacroValues.percentage
                }
            }
        }
        // Normalizes the summed score. For example, a total of 70 over 2 eaten days gives 70 / 10
        // * 10 = 70.
        _score = ExtensionsUtils.divide(
            _score,
            _eatenDays * 5
        ) * 10
    }

    @StabilityInferred(parameters = 0)
    class MacroWeekInfo(
        val type: MacroNutrient,
        private val amountOfEatenDays: Int = 0,
        var totalGoal: Double = 0.0,
        var totalPercentage: Double = 0.0,
        var totalEatenAmount: Double = 0.0
    ) {

        val eatenRounded: Int by lazy {
            roundUp(totalEatenAmount)
        }

        val goalRounded: Int by lazy {
            roundUp(totalGoal)
        }

        val percentageRounded: Int by lazy {
            roundUp(totalPercentage)
        }

        /**
         * Rounds the per-eaten-day average upward. For example, a total of 305 over 2 days gives
         * 152.5, which returns 153.
         */
        private fun roundUp(total: Double): Int {
            return ceil(ExtensionsUtils.divide(total, amountOfEatenDays)).toInt()
        }
    }
}
