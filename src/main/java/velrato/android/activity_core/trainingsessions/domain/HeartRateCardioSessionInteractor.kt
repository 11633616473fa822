/*
 * Updates a cardio activity from a recorded heart-rate session. Both public entry points first
 * look up the activity's definition by remote id and go on only for a cardio type. One then takes
 * the duration from the time between the first and last reading; the other computes calories from
 * the heart rate. Each path changes the Activity object in place and then writes only the changed
 * columns through the data mapper's update by local id. The dependencies are injected into fields
 * after construction, so they must be set before any public call.
 */
package velrato.android.activity_core.trainingsessions.domain

import android.content.ContentValues
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper
import velrato.android.activity_core.domain.db.activity.ActivityTable
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.model.activityinfo.ActivityCalorieCalculator
import velrato.android.activity_core.domain.model.activityinfo.ActivityInfo
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository
import velrato.android.common.domain.conversion.Duration
import velrato.android.features.heartrate.domain.model.HeartRate
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HeartRateCardioSessionInteractor  @Inject constructor(

) {

    @Inject
    lateinit var activityDataMapper: ActivityDataMapper

    @Inject
    lateinit var activityCalorieCalculator: ActivityCalorieCalculator

    @Inject
    lateinit var activityDefinitionRepository: ActivityDefinitionRepository

    @Inject
    lateinit var userDetails: UserDetails

    // Returns an info only when the activity's definition is a cardio one.
    private suspend fun findCardioActivityInfoForActivity(activity: Activity): ActivityInfo? {
        // The repository's single result is read with toBlocking().value(), so this call blocks
        // the coroutine's thread until the lookup finishes; a null definition gives no info and so
        // no update.
        val activityDefinition = activityDefinitionRepository.findByRemoteId(
            activity.activityId
        ).toBlocking().value()
        if (activityDefinition != null) {
            val activityInfo = ActivityInfo(activity, activityDefinition)
            if (activityDefinition.isTypeCardio) {
                return activityInfo
            }
        }

        return null
    }

    /**
     * Expects a non-empty list in time order; both callers return early on an empty one. For
     * example, readings at 100 s and 1900 s give 1800 s, and a single reading gives zero.
     */
    private fun calculateSessionDuration(heartRateSession: List<HeartRate>): Duration {
        val firstMeasurement = heartRateSession[0]
        val lastMeasurement = heartRateSession[heartRateSession.size - 1]
        val secondsElapsed = lastMeasurement.timestamp.getSeconds() -
            firstMeasurement.timestamp.getSeconds()
        return Duration(secondsElapsed, TimeUnit.SECONDS)
    }

    private suspend fun applyHeartRateDurationToActivity(
        heartRateSession: List<HeartRate>,
        activityInfo: ActivityInfo
    ) {
        if (heartRateSession.isEmpty()) {
            return
        }

        val duration = calculateSessionDuration(heartRateSession)

        // A zero or negative span, such as from one reading or a list out of order, leaves the
        // activity and its row untouched.
        if (duration.inSeconds() > 0) {
            val activity = activityInfo.activity
            // The duration is set before the calories are calculated, so any duration the
            // calculator reads through the same info is the new one.
            activity.duration = duration
            activity.kcal = activityCalorieCalculator.calculateCalories(activityInfo)
            activity.done = true
            activity.timestampEdit = Timestamp.now()
            // Only these four columns are put into the update, so the row's other columns keep
            // their stored values; done is written as 1.
            val values = ContentValues()
            values.put(ActivityTable.duration, activity.duration.inSeconds())
            values.put(ActivityTable.kcal, activity.kcal)
            values.put(ActivityTable.done, 1)
            values.put(ActivityTable.editTimestamp, activity.timestampEdit.getSeconds())

            activityDataMapper.updateByLocalIdAsync(activity, values)
        }
    }

    private suspend fun applyHeartRateCaloriesToActivity(
        heartRateSession: List<HeartRate>,
        activityInfo: ActivityInfo
    ) {
        if (heartRateSession.isEmpty()) {
            return
        }

        val duration = calculateSessionDuration(heartRateSession)
        // Uses the active user's weight, the session length in minutes and all the readings.
        val calories = activityCalorieCalculator.calculateCaloriesFromHeartRate(
            userDetails.activeUserWeightInKg,
            duration.inMinutes(),
            heartRateSession
        )

        val activity = activityInfo.activity
        // A zero or negative result keeps the activity's earlier kcal value.
        if (calories > 0) {
            activity.kcal = calories
        }

        // The row is written even when the calories stayed the same, so the edit time is still
        // stored (and the row marked to be sent).
        activity.timestampEdit = Timestamp.now()
        val values = ContentValues()
        values.put(ActivityTable.kcal, activity.kcal)
        values.put(ActivityTable.editTimestamp, activity.timestampEdit.getSeconds())

        activityDataMapper.updateByLocalIdAsync(activity, values)
    }

    /**
     * Activities with no definition or a non-cardio one are left unchanged, and nothing is
     * written.
     */
    suspend fun updateCardioActivityBasedOnHeartRateDuration(
        heartRateSession: List<HeartRate>,
        activity: Activity
    ) {
        val activityInfo = findCardioActivityInfoForActivity(activity)
        if (activityInfo != null) {
            applyHeartRateDurationToActivity(heartRateSession, activityInfo)
        }
    }

    /**
     * Same cardio check as above, but only kcal and the edit time are written.
     */
    suspend fun updateCardioActivityCaloriesBasedOnHeartRateSession(
        heartRateSession: List<HeartRate>,
        activity: Activity
    ) {
        val activityInfo = findCardioActivityInfoForActivity(activity)
        if (activityInfo != null) {
            applyHeartRateCaloriesToActivity(heartRateSession, activityInfo)
        }
    }
}
