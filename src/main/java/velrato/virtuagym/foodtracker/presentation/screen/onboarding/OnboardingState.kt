/*
 * Holds every onboarding answer with a default, so the height and weight pages open already filled
 * (175 cm, 75 kg), while name, gender and free time start empty and keep the next button off until
 * the user answers them. The view model replaces the state with a copy on every change. The bottom
 * sheet's kind and its visibility flag are always set and cleared together.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding

import velrato.android.common.structure.data.Gender
import velrato.android.common.structure.data.unit.HeightUnit
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.model.foodplan.Diet
import velrato.android.common.structure.domain.model.foodplan.FoodPlan
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.FreeTimeOption
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingViewModel
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.page.TargetWeightState

/**
 * The answers of the onboarding so far, the page shown and, once made, the food plan.
 */
data class OnboardingState(
    val currentPage: OnboardingViewModel.Page = OnboardingViewModel.Page.NAME,
    val name: String? = null,
    val selectedGender: Gender? = null,
    val height: HeightSetting = HeightSetting(175, HeightUnit.CM),
    val weightSetting: WeightSetting = WeightSetting(75f, WeightUnit.KG),
    val targetWeight: TargetWeightState = TargetWeightState.default(),
    val selectedOption: FreeTimeOption? = null,
    val foodDatabaseLanguage: String = "en",
    val bottomSheetState: OnboardingViewModel.BottomSheetState? = null,
    val isBottomSheetVisible: Boolean = false,
    val diet: Diet? = null,
    val foodPlan: FoodPlan? = null,
) {
    /** The height as typed: centimetres, or inches in all when the unit is inches. */
    data class HeightSetting(val value: Int, val unit: HeightUnit)

    /**
     * The weight as typed, in the unit chosen on the weight page; the target weight has no unit of
     * its own and is read in this one.
     */
    data class WeightSetting(val weight: Float, val unit: WeightUnit)

    val currentWeight: Weight
        get() = Weight(weightSetting.weight, weightSetting.unit)

    /**
     * Takes its number from the target page and its unit from the current weight, so both weights
     * are always in the same unit.
     */
    val goalWeight: Weight
        get() = Weight(targetWeight.targetWeight, weightSetting.unit)
}
