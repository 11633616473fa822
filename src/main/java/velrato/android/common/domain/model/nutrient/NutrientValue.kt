/*
 * Pairs an amount with its nutrient in a Serializable value; value returns amount unchanged.
 */
package velrato.android.common.domain.model.nutrient

import java.io.Serializable

/**
 * The amount of one nutrient in 100 grams of a food.
 */
data class NutrientValue(val amount: Double, val nutrient: Nutrient) : Serializable {
    val value: Double get() = amount
}
