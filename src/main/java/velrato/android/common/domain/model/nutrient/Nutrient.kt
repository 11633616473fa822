/*
 * Declares the contract that every nutrient kind implements: three integer identifiers that
 * callers resolve elsewhere.
 */
package velrato.android.common.domain.model.nutrient

/**
 * A nutrient of a food: its number in the food database (208 is kcal), and the string resources
 * of its name and unit.
 */
interface Nutrient {
    val nutrientNumber: Int
    val nameResId: Int
    val unitResId: Int
}
