/*
 * The steps chain together. First the BMR comes from the profile values. The daily need comes from
 * the BMR and the activity answers, and the intake goal from the need and the target date. Last,
 * the grams of each macro come from the intake and that macro's percentage. Only getHeight reads
 * stored user data, and calculateIntakeGoal reads the clock; the rest depend on their arguments
 * alone.
 */
package velrato.virtuagym.foodtracker.domain.util

import velrato.android.common.domain.model.physicalcondition.PhysicalCondition
import velrato.android.common.structure.data.Gender
import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.foodplan.Diet
import velrato.virtuagym.foodtracker.domain.model.bmr.BmrCalculator
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.FreeTimeOption
import java.util.Date
import kotlin.math.roundToInt

/**
 * The plan wizard's calculations: the BMI and healthy weights of its goal page, the diets offered
 * for a goal, and the daily need (BMR times the free time's factor, plus the sport of a week
 * spread over its days) and intake goal that its last page stores as the plan, with the same
 * rates as the onboarding's plan (7700 kcal a kg, 4 kcal a gram of protein or carbs, 9 of fat).
 */
object FoodPlanUtils {

    private const val KCAL_PER_KG = 7700
    private const val KCAL_PER_GRAM_PROTEIN = 4
    private const val KCAL_PER_GRAM_FAT = 9
    private const val KCAL_PER_GRAM_CARBS = 4
    private const val DAYS_PER_WEEK = 7
    /**
     * Equals 86,400,000 ms, used to turn the time left until the end date into whole days.
     */
    private const val MILLIS_PER_DAY = 24 * 60 * 60 * 1000L

    /** The kcal a minute of sport burns for each sport intensity (light, moderate, hard). */
    private val SPORT_KCAL_PER_MINUTE = listOf(4.0, 7.0, 10.0)

    /** The work's share added to the free time's factor (sitting, standing, physical work). */
    private val WORK_FACTOR = listOf(0.0, 0.1, 0.2)

    /** The diets of each goal of the goal page: lose, maintain, gain, gain muscle. */
    private val GOAL_DIET_TYPES = listOf(
        Diet.DietType.LOSE, Diet.DietType.MAINTAIN, Diet.DietType.GAIN_WEIGHT, Diet.DietType.GAIN_MUSLE
    )
    /**
     * The diet ids that getDietsByGoal looks at; a diet not listed here is never offered for any
     * goal.
     */
    private val DIET_IDS = listOf("balanced", "weight_loss", "low_carb", "weight_gain", "muscle_gain")

    /** The BMI of a weight in kg at a height in metres. */
    fun calculateBmi(weight: Float, height: Float): Float = weight / (height * height)

    /** The weight in kg that gives the BMI at the height in metres, to one decimal. */
    fun weightForBmi(bmi: Double, height: Double): Float = (10 * bmi * height * height).roundToInt() / 10f

    /**
     * An unknown goal index falls back to the maintain diets. Goal 0 gives the diets whose type is
     * LOSE, in the order of DIET_IDS.
     */
    fun getDietsByGoal(goal: Int): MutableList<Diet> {
        val type = GOAL_DIET_TYPES.getOrElse(goal) { Diet.DietType.MAINTAIN }
        return DIET_IDS.map { Diet.fromDietId(it) }.filter { it.type == type }.toMutableList()
    }

    fun getDietById(id: String): Diet = Diet.fromDietId(id)

    /** The user's height as the profile holds it. */
    fun getHeight(): Height = UserDetails().getHeight()

    /**
     * Always passes NORMAL as the activity level; the plan's activity enters later, through the
     * factor in calculateTdee.
     */
    fun calculateBmr(male: Boolean, age: Int, height: Height, weight: Weight): Double =
        BmrCalculator.calculateBmr(if (male) Gender.MALE else Gender.FEMALE, age, weight, height, PhysicalCondition.NORMAL)

    /**
     * The daily need: the BMR times the free time's factor (with the work's share), plus the kcal
     * of [exerciseFrequency] sessions a week of [sportMinutes] minutes each at the sport's
     * intensity, spread over the week.
     */
    fun calculateTdee(bmr: Double, activityLevel: Int, exerciseFrequency: Int, workIntensity: Int, sportIntensity: Int, sportMinutes: Int): Int {
        // The indices come straight from the wizard's choices. An index outside
        // FreeTimeOption.entries, WORK_FACTOR or SPORT_KCAL_PER_MINUTE throws an index exception.
        val factor = FreeTimeOption.entries[activityLevel].activityFactor + WORK_FACTOR[workIntensity]
        // For example, 3 sessions of 60 minutes at moderate intensity give 3 × 60 × 7 / 7 = 180
        // kcal a day.
        val sportKcal = exerciseFrequency * sportMinutes * SPORT_KCAL_PER_MINUTE[sportIntensity] / DAYS_PER_WEEK
        // With a BMR of 1780, a free-time factor f and standing work, the need is 1780 × (f + 0.1)
        // plus the sport kcal, rounded to the nearest whole kcal.
        return (bmr * factor + sportKcal).roundToInt()
    }

    /**
     * The daily kcal that reaches the weight change (negative to lose) by [endDate]: the daily
     * need plus the change's energy spread over the days until then; the daily need to maintain.
     */
    fun calculateIntakeGoal(goal: Int, weightDifferenceKg: Float, tdee: Int, endDate: Date): Int {
        // Whole days are truncated and held at 1 or more, so a past or same-day end date divides
        // by 1 instead of by zero or a negative count.
        val days = ((endDate.time - System.currentTimeMillis()) / MILLIS_PER_DAY).coerceAtLeast(1)
        // Goal 1, the maintain entry in GOAL_DIET_TYPES, ignores the weight difference and the
        // date.
        if (goal == 1) return tdee
        // For example, losing 5 kg (−5) in 50 days from a need of 2200 gives 2200 − 5 × 7700 / 50
        // = 2200 − 770 = 1430 kcal.
        return (tdee + weightDifferenceKg * KCAL_PER_KG / days).roundToInt()
    }

    /**
     * Integer arithmetic truncates at each step: 2000 kcal at 30% gives 2000 × 30 / 100 / 4 = 150
     * g.
     */
    fun calculateProtein(intakeGoal: Int, percentage: Int): Int = intakeGoal * percentage / 100 / KCAL_PER_GRAM_PROTEIN

    /**
     * 2000 kcal at 30% gives 600 / 9 = 66 g, with the remainder dropped.
     */
    fun calculateFat(intakeGoal: Int, percentage: Int): Int = intakeGoal * percentage / 100 / KCAL_PER_GRAM_FAT

    /**
     * Carbs use the same 4 kcal per gram as protein, so 2000 kcal at 40% gives 200 g.
     */
    fun calculateCarbs(intakeGoal: Int, percentage: Int): Int = intakeGoal * percentage / 100 / KCAL_PER_GRAM_CARBS
}
