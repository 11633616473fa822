/*
 * Recomputes a cardio activity's distance from its GPS points, then its speed, calories and edit
 * time, and writes those four columns back to the activity's stored row. The definition is looked
 * up first because both the cardio check and the calorie calculation need it. The distance is
 * summed over consecutive point pairs that lie outside every pause and converted to the user's
 * unit; only then are speed and kcal derived, so both follow the new distance.
 */
package velrato.android.activity_core.trainingsessions.domain

import android.content.ContentValues
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper
import velrato.android.activity_core.domain.db.activity.ActivityTable
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.model.activityinfo.ActivityCalorieCalculator
import velrato.android.activity_core.domain.model.activityinfo.ActivityInfo
import velrato.android.activity_core.trainingsessions.model.TrainingSessionPauseTimeFrame
import velrato.android.common.structure.data.unit.Distance
import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.conversion.DistanceConverter
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository
import velrato.android.gps_tracking.domain.model.gpspoint.GpsPoint
import javax.inject.Inject

/**
 * Gives a cardio activity the distance of its GPS path (without the stretches walked during a
 * pause), with the speed and kcal that follow from it.
 */
class GpsCardioSessionInteractor @Inject constructor() {

    @Inject
    lateinit var activityDataMapper: ActivityDataMapper

    @Inject
    lateinit var activityCalorieCalculator: ActivityCalorieCalculator

    @Inject
    lateinit var activityDefinitionRepository: ActivityDefinitionRepository

    @Inject
    lateinit var userDetails: UserDetails

    /**
     * Does nothing unless the activity's definition exists and is cardio. Pause times are seconds
     * after the session's start.
     */
    suspend fun updateDistance(
        timestampSessionStarted: Timestamp,
        gpsSession: List<GpsPoint>,
        activity: Activity,
        pauses: List<TrainingSessionPauseTimeFrame>?
    ) {
        // Blocks on the lookup; a null result means no definition is stored for the activity's
        // remote id.
        val activityDefinition = activityDefinitionRepository.findByRemoteId(activity.activityId).toBlocking().value()
        if (activityDefinition == null || !activityDefinition.isTypeCardio) return

        val startSeconds = timestampSessionStarted.getSeconds()
        val isPaused = { point: GpsPoint ->
            pauses.orEmpty().any { pause ->
                val seconds = point.timestampSeconds - startSeconds
                // Both ends of a pause count as paused, and a pause with no end reaches to
                // Long.MAX_VALUE, so every later point is paused. Example: with a start at 1000 s
                // and a pause from 60 to 90, a point at 1075 s is 75 s in and paused.
                seconds >= pause.pauseStart && seconds <= (pause.pauseEnd ?: Long.MAX_VALUE)
            }
        }
        // A pair is dropped when either of its points is paused, so neither the step into a pause
        // nor the step out of it is counted; fewer than two points give no pairs and a distance of
        // 0.
        val meters = gpsSession.zipWithNext()
            .filter { (from, to) -> !isPaused(from) && !isPaused(to) }
            .sumOf { (from, to) -> from.distanceTo(to) }
        val kilometers = (meters / 1000).toFloat()
        val unit = userDetails.distanceUnit
        // Example: 2500 m gives 2.5 km, which is stored as is for a kilometre user and as
        // kmToMiles(2.5) for a miles user.
        activity.distance = Distance(if (unit == DistanceUnit.MILES) DistanceConverter().kmToMiles(kilometers) else kilometers, unit)
        // Runs after the distance is set, because the speed is derived from it.
        activity.recalculateSpeed()
        activity.kcal = activityCalorieCalculator.calculateCalories(ActivityInfo(activity, activityDefinition))
        activity.timestampEdit = Timestamp.now()

        // Only these four columns go into the update, which is matched by the activity's local id.
        val values = ContentValues()
        values.put(ActivityTable.distance, activity.distance.value)
        values.put(ActivityTable.speed, activity.speed.value)
        values.put(ActivityTable.kcal, activity.kcal)
        values.put(ActivityTable.editTimestamp, activity.timestampEdit.getSeconds())
        activityDataMapper.updateByLocalIdAsync(activity, values)
    }
}
