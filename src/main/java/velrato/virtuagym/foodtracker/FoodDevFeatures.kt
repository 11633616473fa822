/*
 * Feature toggles whose values all come from Helper, which returns false, so every listed feature
 * starts disabled.
 */
package velrato.virtuagym.foodtracker

/**
 * Toggles for features that are still in development.
 */
enum class FoodDevFeatures(val isEnabled: Boolean = Helper.isEnabledByDefault()) {
    FOOD_BARCODE_MULTI_RESULT_V2(Helper.isEnabledByDefault());

    class Helper {
        companion object {
            private val enabledByDefault = false

            @JvmStatic
            fun isEnabledByDefault(): Boolean = enabledByDefault
        }
    }
}
