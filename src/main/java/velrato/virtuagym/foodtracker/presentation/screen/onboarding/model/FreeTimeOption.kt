/*
 * Lists the free time choices with their labels and the factor that generateFoodPlan multiplies
 * the BMR by; for example, a BMR of 1600 kcal on ACTIVE gives 1600 × 1.55 = 2480 kcal a day.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding.model

import androidx.annotation.StringRes
import velrato.virtuagym.foodtracker.R

/**
 * How active the user is outside of sport; the factor turns the BMR into the daily need.
 */
enum class FreeTimeOption(
    @StringRes val titleResId: Int,
    @StringRes val subtitleResId: Int,
    val activityFactor: Double,
) {
    /**
     * The food plan stores the option's ordinal, so reordering these entries changes the number
     * stored for each choice.
     */
    SITTING(R.string.onboarding_free_time_sitting_title, R.string.onboarding_free_time_sitting_subtitle, 1.2),
    LIGHT(R.string.onboarding_free_time_light_title, R.string.onboarding_free_time_light_subtitle, 1.375),
    ACTIVE(R.string.onboarding_free_time_active_title, R.string.onboarding_free_time_active_subtitle, 1.55),
    VERY_ACTIVE(R.string.onboarding_free_time_very_active_title, R.string.onboarding_free_time_very_active_subtitle, 1.725);

    companion object {
        val options = entries
    }
}
