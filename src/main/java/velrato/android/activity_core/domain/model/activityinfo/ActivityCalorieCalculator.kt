/*
 * Estimates the calories of an activity. The public overloads bring the weight to kilograms,
 * either the active user's weight or a given one converted from pounds, and all of them meet in
 * one private method that multiplies hours, kilograms and MET. The duration comes in seconds from
 * the injected ActivityDurationCalculator. The heart rate variant reads age and gender from
 * UserDetails instead.
 */
package velrato.android.activity_core.domain.model.activityinfo

import velrato.android.activity_core.domain.model.activity.ActivityDurationCalculator
import velrato.android.common.domain.model.user.UserWeight
import velrato.android.common.structure.data.Gender
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.conversion.WeightConverter
import velrato.android.features.heartrate.domain.model.HeartRate
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The kcal an activity burns: its duration in hours times the weight in kg times the MET of its
 * definition (0 without a definition), or, from a heart rate session, by the average heart rate.
 */
class ActivityCalorieCalculator @Inject constructor() {

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var activityDurationCalculator: ActivityDurationCalculator

    fun calculateCalories(activityInfo: ActivityInfo): Int =
        calculateCalories(activityInfo, userDetails.activeUserWeightInKg)

    fun calculateCalories(activityInfo: ActivityInfo, weight: UserWeight): Int {
        // Only LBS is converted; any other unit is taken as kilograms already.
        val weightInKg = if (weight.weightUnit == WeightUnit.LBS) WeightConverter().lbsToKg(weight.weightValue) else weight.weightValue
        return calculateCalories(activityInfo, weightInKg)
    }

    private fun calculateCalories(activityInfo: ActivityInfo, weightInKg: Float): Int {
        // Returns 0 before the duration is even read when the activity has no definition.
        val met = activityInfo.activityDefinition?.getMET() ?: return 0
        val hours = activityDurationCalculator.calculateDurationInSeconds(activityInfo) / 3600f
        // For example, 1800 s (0.5 h), 70 kg and MET 8 give 0.5 × 70 × 8 = 280.
        return (hours * weightInKg * met).roundToInt()
    }

    /**
     * Kcal from the average heart rate, weight, age and gender (Keytel et al., 2005); never below 0.
     */
    fun calculateCaloriesFromHeartRate(weightInKg: Float, durationInMinutes: Long, heartRateSession: List<HeartRate>): Int {
        // This check is needed because the average of no values is NaN, and roundToInt throws on
        // NaN.
        if (heartRateSession.isEmpty()) return 0
        // Every sample weighs the same in the average, whatever the time between samples.
        val heartRate = heartRateSession.map { it.value }.average()
        val age = userDetails.age
        val kcalPerMinute = if (userDetails.gender == Gender.MALE) {
            -55.0969 + 0.6309 * heartRate + 0.1988 * weightInKg + 0.2017 * age
        } else {
            -20.4022 + 0.4472 * heartRate - 0.1263 * weightInKg + 0.074 * age
        } / 4.184
        return (kcalPerMinute * durationInMinutes).roundToInt().coerceAtLeast(0)
    }
}
