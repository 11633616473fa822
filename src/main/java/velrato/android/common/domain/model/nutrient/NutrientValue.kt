package velrato.android.common.domain.model.nutrient

/**
 * The amount of one nutrient in 100 grams of a food.
 */
data class NutrientValue(val amount: Double, val nutrient: Nutrient) {
    val value: Double get() = amount
}
