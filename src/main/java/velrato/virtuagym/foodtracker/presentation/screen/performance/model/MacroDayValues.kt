/*
 * Holds one nutrient's eaten amount against a daily goal, with a lazily computed percentage. For
 * example, 150 eaten of goal 200 gives 75.0, and the goal's absolute value is the divisor.
 */
package velrato.virtuagym.foodtracker.presentation.screen.performance.model

import androidx.compose.runtime.internal.StabilityInferred

import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.extensions.ExtensionsUtils

import java.io.Serializable

import kotlin.math.abs

@StabilityInferred(parameters = 0)
class MacroDayValues(
    val nutrient: MacroNutrient,
    val eatenAmount: Double = 0.0,
    val goalAmount: Int = 0
) : Serializable {
    val percentage: Double by lazy {
        ExtensionsUtils.divide(eatenAmount, abs(goalAmount)) * 100f
    }
}
