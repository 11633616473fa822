/*
 * Builds an ActivityInfo for a new, unsaved activity. It loads the definition by remote id, fills
 * an Activity with defaults and the definition's values, and pairs the two. It then sets kcal from
 * ActivityCalorieCalculator with the given weight. The Weight overload wraps the weight in a
 * UserWeight and takes the same path. The activity has no local or server id until
 * InsertActivities writes it.
 */
package velrato.android.activity_core.domain.model.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import velrato.android.activity_core.domain.db.activity.ActivityRepository
import velrato.android.activity_core.domain.model.activity.set.SetType
import velrato.android.activity_core.domain.model.activity.set.StrengthSet
import velrato.android.activity_core.domain.model.activityinfo.ActivityCalorieCalculator
import velrato.android.activity_core.domain.model.activityinfo.ActivityInfo
import velrato.android.common.domain.conversion.Duration
import velrato.android.common.domain.model.user.UserWeight
import velrato.android.common.structure.data.unit.Distance
import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.Velocity
import velrato.android.common.structure.data.unit.VelocityUnit
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Makes a new activity of the user from its definition, planned at noon of the given day: a
 * cardio activity gets the definition's duration (or 30 minutes), a strength activity the
 * definition's reps (or 12, 10 and 8), and the kcal that the given weight burns in it.
 */
class ActivityFactory @Inject constructor() {

    @Inject
    lateinit var activityDefinitionRepository: ActivityDefinitionRepository

    @Inject
    lateinit var activityRepository: ActivityRepository

    @Inject
    lateinit var speedUnit: VelocityUnit

    @Inject
    lateinit var distanceUnit: DistanceUnit

    @Inject
    lateinit var weightUnit: WeightUnit

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var activityCalorieCalculator: ActivityCalorieCalculator

    @Inject
    lateinit var activityDurationCalculator: ActivityDurationCalculator

    suspend fun createActivityInfo(
        activityDefinitionRemoteId: Long,
        day: Timestamp,
        done: Boolean,
        order: Int?,
        weight: UserWeight
    ): ActivityInfo {
        val definition: ActivityDefinition? = withContext(Dispatchers.IO) {
            // Blocks on the Single inside the IO context. The definition may be null, and then
            // getDuration, getSets and the rest choice all fall back to their defaults.
            activityDefinitionRepository.findByRemoteId(activityDefinitionRemoteId).toBlocking().value()
        }
        // Positional arguments in constructor order: no local or server id, the definition id, the
        // user from UserDetails, steps 0, kcal 0 for now, zero speed and distance in the injected
        // units, order 0 when none is given, start at noon of the day, edit time now, reps set
        // type, and not in a superset, hidden or deleted.
        val activity = Activity(
            null, null, activityDefinitionRemoteId, userDetails.userId.toLong(),
            if (definition?.hasRestAfterExercise() == true) definition.restAfterExercise else DEFAULT_REST_AFTER_EXERCISE_IN_SECONDS,
            0, getDuration(definition), done, 0, Velocity(0f, speedUnit), Distance(0f, distanceUnit),
            null, null, null, null, null, order ?: 0, day.getNoonOfDay(), Timestamp.now(), getSets(definition), SetType.REPS,
            null, null, null, null, false, null, null, null, false, false, null, null
        )
        val activityInfo = ActivityInfo(activity, definition)
        // The calculator gets the finished ActivityInfo, so kcal is filled in last; until then it
        // is 0.
        activity.kcal = activityCalorieCalculator.calculateCalories(activityInfo, weight)
        return activityInfo
    }

    suspend fun createActivityInfo(activityDefinitionRemoteId: Long, day: Timestamp, done: Boolean, order: Int?, weight: Weight): ActivityInfo =
        createActivityInfo(activityDefinitionRemoteId, day, done, order, UserWeight(weight.unit, weight.value, null))

    private fun getDuration(definition: ActivityDefinition?): Duration = when {
        // A definition that is not cardio, or is missing, gets a zero duration. A cardio one gets
        // its own duration in seconds, or 1800 seconds when it has none.
        definition?.isTypeCardio != true -> Duration.zero()
        definition.hasDuration() -> Duration(definition.duration.getInSeconds(), TimeUnit.SECONDS)
        else -> Duration(DEFAULT_DURATION_IN_SECONDS, TimeUnit.SECONDS)
    }

    private fun getSets(definition: ActivityDefinition?): List<StrengthSet> {
        if (definition?.isTypeStrength != true) return emptyList()
        // Three sets of 12, 10 and 8 reps when the definition lists none. Every set gets weight 0
        // in the injected unit, the reps set type and the same rest.
        val reps = if (definition.hasReps()) definition.reps else listOf(12, 10, 8)
        val restAfterSet = if (definition.hasRestPeriod()) definition.restPeriod else DEFAULT_REST_BETWEEN_SETS_IN_SECONDS
        return reps.map { StrengthSet(it, Weight(0f, weightUnit), SetType.REPS, restAfterSet) }
    }

    companion object {
        /**
         * Rest after each set when a strength definition has no rest period.
         */
        private const val DEFAULT_REST_BETWEEN_SETS_IN_SECONDS = 30
        /**
         * Rest after the exercise when the definition is missing or has none.
         */
        private const val DEFAULT_REST_AFTER_EXERCISE_IN_SECONDS = 45
        private const val DEFAULT_DURATION_IN_SECONDS = 30 * 60
    }
}
