/*
 * Creates FoodPortion objects with 0 as the first argument and the caller's values for the rest.
 */
package velrato.android.common.domain.model.foodportion.factory

import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import javax.inject.Inject

/**
 * Makes the portions that the user enters or that a list row describes; they have no remote id
 * until they are synced.
 */
class FoodPortionFactory @Inject constructor() {

    /**
     * The same as create with isDefault false, except that amount has no default.
     */
    fun build(name: String, weight: Int, amount: Double, unit: String) =
        FoodPortion(0, name, weight, amount, unit, false)

    /**
     * With the defaults, create("Slice", 30, unit = "g") gives amount 1.0, not default.
     */
    fun create(name: String, weight: Int, amount: Double = 1.0, unit: String, isDefault: Boolean = false) =
        FoodPortion(0, name, weight, amount, unit, isDefault)
}
