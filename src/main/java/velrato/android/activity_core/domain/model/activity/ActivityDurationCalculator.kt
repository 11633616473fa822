/*
 * Turns an ActivityInfo into a duration in seconds, choosing the method from the definition it
 * carries; ActivityFactory has it injected.
 */
package velrato.android.activity_core.domain.model.activity

import velrato.android.activity_core.domain.model.activityinfo.ActivityInfo
import javax.inject.Inject

/**
 * How long an activity took: a cardio activity its recorded duration; a strength activity an
 * estimate from its sets (4 seconds a rep and the rest after every set but the last).
 */
class ActivityDurationCalculator @Inject constructor() {

    fun calculateDurationInSeconds(activityInfo: ActivityInfo): Long {
        val activity = activityInfo.activity
        // A missing definition counts as not strength, so the recorded duration is used.
        if (activityInfo.activityDefinition?.isTypeStrength != true) {
            return activity.duration.inSeconds()
        }
        val sets = activity.sets
        // Each set adds its amount times 4 plus its rest, then the last set's rest comes off. Sets
        // of 12 and 10 with 30 seconds rest give 78 plus 70, less 30, which is 118; no sets give
        // 0.
        return sets.sumOf { it.amount * SECONDS_PER_REP + it.restAfterSet }.toLong() - (sets.lastOrNull()?.restAfterSet ?: 0)
    }

    companion object {
        private const val SECONDS_PER_REP = 4
    }
}
