package velrato.virtuagym.foodtracker.presentation.screen.home.model

import java.io.Serializable

/**
 * Class representing a nutrient value for a given eat time.
 */
data class EatTimeNutrientValues(
    val eatTimeTechnicalValue: Int,
    val nutrientAmount: Double,
    val nutrientPercentageOfDay: Int,
    val textColorResId: Int,
) : Serializable
