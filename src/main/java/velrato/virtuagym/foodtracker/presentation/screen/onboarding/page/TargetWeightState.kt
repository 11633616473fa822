/*
 * Holds the state of the onboarding target-weight page and works out the goal length in days from
 * the number of weeks. Both factory methods start from one shared default instance.
 * withTargetWeight copies that default and replaces only the target and ideal weight, so every
 * other field keeps its default value.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding.page

import velrato.android.features.progress.domain.bmi.BmiInteractor
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingTargetWeightPageStateReducer

data class TargetWeightState(
    val isShown: Boolean,
    val targetWeight: Float,
    val idealWeight: BmiInteractor.IdealWeight,
    val amountOfWeeks: Int,
    val amountPerWeek: Float,
    val advice: OnboardingTargetWeightPageStateReducer.TargetWeightAdviceType
) {
    /**
     * Example: the default 12 weeks gives 12 * 7 = 84 days.
     */
    val daysToGoal: Int
        get() = amountOfWeeks * 7

    companion object {

        private val defaultState: TargetWeightState =
            TargetWeightState(
                false,
                0f,
                BmiInteractor.IdealWeight(55, 75),
                12,
                0.4f,
                OnboardingTargetWeightPageStateReducer.TargetWeightAdviceType.RECOMMENDED
            )

        fun default(): TargetWeightState = defaultState
        fun withTargetWeight(targetWeight: Float, idealWeight: BmiInteractor.IdealWeight): TargetWeightState =
            defaultState.copy(targetWeight = targetWeight, idealWeight = idealWeight)
    }
}
