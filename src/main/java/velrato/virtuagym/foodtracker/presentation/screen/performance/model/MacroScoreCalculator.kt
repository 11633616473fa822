package velrato.virtuagym.foodtracker.presentation.screen.performance.model

import androidx.compose.runtime.internal.StabilityInferred

import velrato.android.common.domain.model.nutrient.MacroNutrient

import kotlin.math.pow

@StabilityInferred(parameters = 1)
class MacroScoreCalculator() {

    fun calculateScore(macro: MacroDayValues): Double {
        val actual = macro.eatenAmount
        val target = macro.goalAmount.toDouble()

        // Kcal uses a fixed band of 125 around the goal, while the other macros use a band
        // proportional to their goal.
        val range = if (macro.nutrient == MacroNutrient.KCAL) {
            DEFAULT_TARGET_RANGE_KCAL
        } else {
            macro.goalAmount * DEFAULT_TARGET_RANGE_PERCENTAGE
        }
        val maxScore = if (macro.nutrient == MacroNutrient.KCAL) {
            KCAL_MAX_SCORE
        } else {
            DEFAULT_MAX_SCORE
        }

        // Zero eaten returns 0 before the formulas run, so an empty day never earns a score.
        return if (actual != 0.0) {
            when {
                // Inside the band the full score is given: for a goal of 100 grams the band is 85
                // to 115.
                actual >= target - range && actual <= target + range -> maxScore
                actual < target - range -> {
                    // Below the band the score falls off with the squared relative shortfall, and
                    // stays at most maxScore.
                    1.0 / ((1 - actual / (target - if (target + range == 0.0) 0.01 else range)).pow(2.0) * 5.0 + 1.0 / maxScore)
                }
                actual > target + range -> {
                    1.0 / ((1 - actual / (target + if (target + range == 0.0) 0.01 else range)).pow(2.0) * 5.0 + 1.0 / maxScore)
                }
                else -> 0.0
            }
        } else {
            // nothing eaten gives no score
            0.0
        }
    }

    companion object {
        private const val DEFAULT_MAX_SCORE = 10.0
        private const val KCAL_MAX_SCORE = 20.0

        // Distance from the mid-point where a maximum score should still be given.
        // A value of 0.15 means
        // a value of 85% - 115% of target amount is accepted to still get a maximum score.
        private const val DEFAULT_TARGET_RANGE_PERCENTAGE = 0.15

        private const val DEFAULT_TARGET_RANGE_KCAL = 125.0
    }
}
