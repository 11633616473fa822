/*
 * Computes one figure from the activities given at construction. Activities that are not done add
 * nothing, and an empty list gives 0.0.
 */
package velrato.virtuagym.foodtracker.domain.util.conversion

import velrato.android.activity_core.domain.model.activity.Activity

/**
 * The kcal that a day's done activities burn beyond what the food plan's activity level already
 * counts for the same time.
 */
class ActivityInstanceCalculator(private val activities: List<Activity>) {

    /**
     * Each done activity adds its kcal less the plan's MET times the user's weight in kg times
     * its hours, and never less than 0; 300 kcal in one hour at MET 1.5 and 80 kg add 180.
     */
    fun calculateKcal(met: Double, weightInKg: Float): Double =
        activities.filter { it.done }.sumOf { activity ->
            val kcal = activity.kcal
            // The duration is taken in seconds and divided by 3600 to get hours, so 30 minutes
            // counts as 0.5 h.
            val counted = met * weightInKg * activity.duration.inSeconds() / 3600.0
            (kcal - counted).coerceAtLeast(0.0)
        }
}
