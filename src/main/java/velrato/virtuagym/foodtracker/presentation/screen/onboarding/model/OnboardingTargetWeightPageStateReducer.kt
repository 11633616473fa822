/*
 * Turns the target weight page's inputs into a TargetWeightState that is marked as shown from the
 * start. OnboardingViewModel calls reduce whenever the target or the weekly pace changes.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.features.progress.domain.bmi.BmiInteractor
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.page.TargetWeightState
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Works out the target weight page: how many weeks the change takes at the chosen pace, and
 * whether that pace is advised.
 */
object OnboardingTargetWeightPageStateReducer {

    /**
     * Pairs each advice with a slider colour, a text and the text's colour; RECOMMENDED uses the
     * same colour for the slider and the text.
     */
    enum class TargetWeightAdviceType(
        @ColorRes val sliderColorResId: Int,
        @StringRes val textResId: Int,
        @ColorRes val textColorResId: Int,
    ) {
        RECOMMENDED(R.color.vg_color_support_positive_300, R.string.onboarding_target_weight_recommended, R.color.vg_color_support_positive_300),
        INTENSE(R.color.warning_color, R.string.onboarding_target_weight_intense, R.color.warning_color)
    }

    /** More than 1 kg (2 lbs) a week is not advised. */
    fun reduce(
        targetWeight: Float,
        currentWeight: Float,
        amountPerWeek: Float,
        unit: WeightUnit,
        idealWeight: BmiInteractor.IdealWeight,
    ): TargetWeightState {
        // The limit itself still counts as RECOMMENDED: 1 kg a week passes and 1.1 is INTENSE.
        // Weeks round up, so 80 to 75 kg at 0.75 kg a week is 6.67 and gives 7. A pace of 0 gives
        // Int.MAX_VALUE weeks, or 0 weeks when the target equals the weight.
        val maxAdvised = if (unit == WeightUnit.KG) 1f else 2f
        return TargetWeightState(
            isShown = true,
            targetWeight = targetWeight,
            idealWeight = idealWeight,
            amountOfWeeks = ceil(abs(targetWeight - currentWeight) / amountPerWeek).toInt(),
            amountPerWeek = amountPerWeek,
            advice = if (amountPerWeek > maxAdvised) TargetWeightAdviceType.INTENSE else TargetWeightAdviceType.RECOMMENDED
        )
    }
}
