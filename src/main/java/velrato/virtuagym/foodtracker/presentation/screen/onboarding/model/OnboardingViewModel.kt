/*
 * Drives the onboarding from one OnboardingState: each page calls a setter that copies the state
 * with its answer, canContinue gates the next button, and setCurrentPage moves between pages.
 * Height and weight keep the shown unit and convert when it changes, and
 * OnboardingTargetWeightPageStateReducer rebuilds the target state whenever the target or the pace
 * changes. generateFoodPlan turns the answers into a Diet and a FoodPlan in the state;
 * onResultConfirmed then saves them and navigateNext leaves for home.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding.model

import velrato.android.common.VelratoAppBase
import velrato.android.common.data.Language
import velrato.android.common.domain.model.physicalcondition.PhysicalCondition
import velrato.android.common.presentation.base.BaseViewModel
import velrato.android.common.structure.data.Gender
import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.unit.HeightUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.conversion.WeightConverter
import velrato.android.common.structure.domain.model.foodplan.Diet
import velrato.android.common.structure.domain.model.foodplan.FoodPlan
import velrato.android.features.progress.domain.bmi.BmiInteractor
import velrato.virtuagym.foodtracker.domain.model.bmr.BmrCalculator
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingActivity
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingState
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * The onboarding of a new user: one page for each answer, then the food plan made from the
 * answers, which is kept with the profile when the user confirms it.
 */
class OnboardingViewModel(
    initialState: OnboardingState,
    private val userDetails: UserDetails,
    private val bmiInteractor: BmiInteractor,
    private val onboardingSaveUserInteractor: OnboardingSaveUserInteractor,
) : BaseViewModel<OnboardingState>(MutableStateFlow(initialState)) {

    /**
     * The declaration order is the order of the pager pages, the progress bar and the back and
     * next steps.
     */
    enum class Page { NAME, GENDER, HEIGHT, WEIGHT, TARGET_WEIGHT, FREE_TIME, FOOD_DATABASE_LANGUAGE }

    enum class BottomSheetState { LANGUAGE }

    fun getGenders(): List<Gender> = Gender.values().toList()

    fun isCurrentPage(page: Page) = currentState.currentPage == page

    fun isPageEnabled(page: Page) = isCurrentPage(page)

    /** Whether the shown page holds an answer to go on with. */
    fun canContinue(): Boolean = with(currentState) {
        // Height and weight only need to be positive, since unparsable input is stored as 0; the
        // language page always has a default, so it never blocks.
        when (currentPage) {
            Page.NAME -> !name.isNullOrBlank()
            Page.GENDER -> selectedGender != null
            Page.HEIGHT -> height.value > 0
            Page.WEIGHT -> weightSetting.weight > 0f
            Page.TARGET_WEIGHT -> targetWeight.targetWeight > 0f
            Page.FREE_TIME -> selectedOption != null
            Page.FOOD_DATABASE_LANGUAGE -> true
        }
    }

    fun setCurrentPage(page: Page) {
        // Entering the target page with no target yet seeds it with the current weight through the
        // reducer, so the page opens with an ideal weight and 0 weeks; a target that is already
        // set is kept.
        if (page == Page.TARGET_WEIGHT && currentState.targetWeight.targetWeight <= 0f) {
            setTargetWeightText(currentState.weightSetting.weight.toString())
        }
        updateState { copy(currentPage = page) }
    }

    fun setName(name: String) = updateState { copy(name = name) }

    fun setGender(gender: Gender) = updateState { copy(selectedGender = gender) }

    /**
     * Unparsable text becomes 0, which keeps canContinue false; the unit is set to centimetres
     * whatever it was before.
     */
    fun updateCentimeters(text: String) =
        updateState { copy(height = OnboardingState.HeightSetting(text.toIntOrNull() ?: 0, HeightUnit.CM)) }

    /**
     * The value holds the total in inches: the typed feet replace value / 12 and the remaining
     * inches stay, so 69 (5 ft 9) with "6" becomes 72 + 9 = 81.
     */
    fun updateFeet(text: String) = updateState {
        copy(height = height.copy(value = (text.toIntOrNull() ?: 0) * INCHES_PER_FOOT + height.value % INCHES_PER_FOOT))
    }

    /**
     * Keeps the whole feet and adds the typed inches, so 69 with "11" becomes 60 + 11 = 71; 12
     * inches or more carry into the feet, so 5 ft with 14 gives 74.
     */
    fun updateInches(text: String) = updateState {
        copy(height = height.copy(value = height.value / INCHES_PER_FOOT * INCHES_PER_FOOT + (text.toIntOrNull() ?: 0)))
    }

    /**
     * Converts only when the unit changes, rounding the result: 175 cm becomes 175 / 2.54 = 68.9,
     * so 69, and 69 converted back gives 175.26, so 175.
     */
    fun updateUnit(unit: HeightUnit) = updateState {
        if (height.unit == unit) this
        else copy(height = OnboardingState.HeightSetting(
            if (unit == HeightUnit.CM) (height.value * CM_PER_INCH).roundToInt() else (height.value / CM_PER_INCH).roundToInt(),
            unit
        ))
    }

    /**
     * A comma is read as the decimal sign, so "72,5" gives 72.5; anything unparsable stores 0.
     */
    fun updateWeight(input: String) = updateState {
        copy(weightSetting = weightSetting.copy(weight = input.replace(',', '.').toFloatOrNull() ?: 0f))
    }

    fun setWeightUnit(unit: WeightUnit) = updateState {
        if (weightSetting.unit == unit) this
        else {
            val converter = WeightConverter()
            val weight = weightSetting.weight
            copy(weightSetting = OnboardingState.WeightSetting(
                if (unit == WeightUnit.LBS) converter.kgToLbs(weight) else converter.lbsToKg(weight),
                unit
            ))
        }
    }

    fun setTargetWeightText(text: String) {
        // Unparsable text returns without a change, so the last valid target stays; the pace
        // already chosen is kept.
        val targetWeight = text.replace(',', '.').toFloatOrNull() ?: return
        updateTargetWeight(targetWeight, currentState.targetWeight.amountPerWeek)
    }

    fun setWeightChangeRate(amountPerWeek: Float) =
        updateTargetWeight(currentState.targetWeight.targetWeight, amountPerWeek)

    /**
     * The ideal weight is asked for the current height in the weight unit, and the reducer
     * compares the target with the weight as typed, both read from the state at the time of the
     * update.
     */
    private fun updateTargetWeight(targetWeight: Float, amountPerWeek: Float) = updateState {
        val unit = weightSetting.unit
        val idealWeight = bmiInteractor.getIdealWeight(Height(height.value.toFloat(), height.unit), unit)
        copy(targetWeight = OnboardingTargetWeightPageStateReducer.reduce(
            targetWeight, weightSetting.weight, amountPerWeek, unit, idealWeight
        ))
    }

    fun onOptionSelected(option: FreeTimeOption) = updateState { copy(selectedOption = option) }

    fun setFoodDatabaseLanguage(languageCode: String) = updateState { copy(foodDatabaseLanguage = languageCode) }

    fun showBottomSheet(bottomSheetState: BottomSheetState) =
        updateState { copy(bottomSheetState = bottomSheetState, isBottomSheetVisible = true) }

    fun hideBottomSheet() = updateState { copy(bottomSheetState = null, isBottomSheetVisible = false) }

    /**
     * Makes the food plan: the BMR of the answers times the free time's activity factor is the daily
     * need, less (to lose) or plus (to gain) the energy of the chosen weekly change; the diet of the
     * goal splits it into grams of protein, fat and carbs. The plan runs until the target weight is
     * reached.
     */
    fun generateFoodPlan() = updateState {
        val gender = selectedGender ?: Gender.MALE
        // Onboarding asks no birth date: an unknown age (-1) is taken from the profile's default
        // birth date (1 January 1980), as the plan wizard's first step takes it.
        val age = if (userDetails.getAge() < 0) Calendar.getInstance().get(Calendar.YEAR) -
            VelratoAppBase.prefs.getUserBirthday().get(Calendar.YEAR) else userDetails.getAge()
        val bmr = BmrCalculator.calculateBmr(
            gender, age, currentWeight, Height(height.value.toFloat(), height.unit), PhysicalCondition.NORMAL
        )
        // With a BMR of 1700 kcal, LIGHT (1.375) gives 2337.5 kcal; losing 0.5 kg a week takes 0.5
        // × 7700 / 7 = 550 kcal a day, which leaves 1787.5, rounded to 1788 below. A missing
        // option counts as SITTING, both here and in the stored ordinal.
        val dailyNeed = bmr * (selectedOption ?: FreeTimeOption.SITTING).activityFactor
        val kcalPerWeightUnit = if (weightSetting.unit == WeightUnit.KG) KCAL_PER_KG else KCAL_PER_LBS
        val dailyChange = targetWeight.amountPerWeek * kcalPerWeightUnit / DAYS_PER_WEEK
        val target = targetWeight.targetWeight
        // Only the comparison with the current weight picks the diet: a lower target loses, a
        // higher one gains, and an equal one keeps the daily need with "balanced".
        val (calories, dietId) = when {
            target < weightSetting.weight -> dailyNeed - dailyChange to "weight_loss"
            target > weightSetting.weight -> dailyNeed + dailyChange to "weight_gain"
            else -> dailyNeed to "balanced"
        }
        val diet = Diet.fromDietId(dietId)
        val kcal = calories.roundToInt()
        val now = Timestamp.now()
        // A balanced plan has no change to count weeks for, so it runs MAINTAIN_WEEKS (84 days);
        // otherwise it uses the target page's weeks, e.g. 10 weeks ending 70 days from today.
        val weeks = if (dietId == "balanced") MAINTAIN_WEEKS else targetWeight.amountOfWeeks
        // Each macro takes its percentage of the kcal and divides by the kcal per gram: 1788 kcal
        // with 30% protein gives 1788 × 30 / 100 / 4 = 134.1, so 134 g; fat divides by 9 instead.
        val foodPlan = FoodPlan(
            null, 0L, diet, goalWeight, kcal,
            (kcal * diet.protein / 100.0 / KCAL_PER_GRAM_PROTEIN).roundToInt(),
            (kcal * diet.fat / 100.0 / KCAL_PER_GRAM_FAT).roundToInt(),
            (kcal * diet.carb / 100.0 / KCAL_PER_GRAM_CARBS).roundToInt(),
            dailyNeed.roundToInt(), now.startOfDay(), Timestamp.daysFromToday(weeks * DAYS_PER_WEEK),
            0, 0, 0, (selectedOption ?: FreeTimeOption.SITTING).ordinal, 0, true, now, now
        )
        copy(diet = diet, foodPlan = foodPlan)
    }

    /**
     * Saves the state as it stands, so a plan is stored only if generateFoodPlan has already run.
     */
    fun onResultConfirmed() = onboardingSaveUserInteractor.saveUser(currentState)

    fun navigateNext(navigator: Navigator, onboardingActivity: OnboardingActivity?) {
        navigator.openHome()
        onboardingActivity?.finish()
    }

    companion object {
        private const val INCHES_PER_FOOT = 12
        private const val CM_PER_INCH = 2.54
        private const val KCAL_PER_KG = 7700
        private const val KCAL_PER_LBS = 3500
        private const val DAYS_PER_WEEK = 7
        private const val MAINTAIN_WEEKS = 12
        private const val KCAL_PER_GRAM_PROTEIN = 4
        private const val KCAL_PER_GRAM_FAT = 9
        private const val KCAL_PER_GRAM_CARBS = 4

        /** Starts from what the profile holds; a new user's profile has no height or weight yet. */
        fun initialState(userDetails: UserDetails): OnboardingState {
            // Keeps the profile's height and weight only when they are positive, rounding the
            // height (180.6 to 181); the food database language follows the device locale. Every
            // other field keeps its default, so the onboarding starts at NAME.
            val weight = userDetails.getUserWeight()
            val height = userDetails.getHeight()
            val defaults = OnboardingState()
            return OnboardingState(
                name = userDetails.getFirstName(),
                height = if (height.value > 0f) OnboardingState.HeightSetting(height.value.roundToInt(), height.unit) else defaults.height,
                weightSetting = if (weight.value > 0f) OnboardingState.WeightSetting(weight.value, weight.unit) else defaults.weightSetting,
                foodDatabaseLanguage = Language.getApiLocale(java.util.Locale.getDefault()).language,
            )
        }
    }
}
