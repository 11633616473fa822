/*
 * Holds one logged food instance for the home list, with macros and kcal already scaled to its
 * eaten weight.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model

import kotlin.math.roundToLong

class FoodInstanceItem(
    private val localFoodInstanceId: Long,
    private val localFoodDefinitionId: Long,
    private val remoteFoodDefinitionId: String?,
    val isEaten: Boolean,
    private val eattime: Int,
    val kcal: Double,
    val carbs: Double,
    val fats: Double,
    val protein: Double
) {
    /**
     * Rounds ties upward, so 12.5 kcal shows as 13.
     */
    val roundedKcal: Long
        get() = kcal.roundToLong()
}
