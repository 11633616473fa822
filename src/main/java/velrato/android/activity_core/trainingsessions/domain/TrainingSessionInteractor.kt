/*
 * Keeps training sessions and their linked local activity ids in step with activity changes,
 * reading sessions from TrainingSessionRepository and writing them back through
 * TrainingSessionDataMapper. Edits load a session by guid, change its activity list or deletion
 * state, mark it modified and save it. Removals soft-delete a session through markDeleted instead
 * of removing its row, and adding activities clears the deletion timestamp again. The main save
 * path handles heart rate and GPS data before building the session with the factory. It can adjust
 * a lone activity's duration, distance and calories before inserting the session.
 */
package velrato.android.activity_core.trainingsessions.domain

import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.trainingsessions.db.TrainingSessionDataMapper
import velrato.android.activity_core.trainingsessions.db.TrainingSessionRepository
import velrato.android.activity_core.trainingsessions.model.TrainingSession
import velrato.android.activity_core.trainingsessions.model.TrainingSessionActivity
import velrato.android.activity_core.trainingsessions.model.TrainingSessionPauseTimeFrame
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.extensions.forEachAsync
import velrato.android.features.heartrate.domain.MaxHeartRateManager
import velrato.android.features.heartrate.domain.model.HeartRate
import velrato.android.features.heartrate.domain.model.HeartRateSessionSquasher
import velrato.android.gps_tracking.domain.model.gpspoint.GpsPathValidator
import velrato.android.gps_tracking.domain.model.gpspoint.GpsPoint
import velrato.android.gps_tracking.domain.model.gpspoint.GpsPointSquasher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

object TrainingSessionInteractor {

    /**
     * Appends to the existing list without checking for duplicates, so an id already linked gets a
     * second entry. The `!!` calls throw if the guid is unknown or the session has no activity
     * list. Clearing timestampDeleted brings a soft-deleted session back.
     */
    suspend fun addActivitiesToTrainingSession(trainingSessionGuid: String, localActivityIds: List<Long>) {
        val trainingSession = TrainingSessionRepository.getByGuid(trainingSessionGuid, true)!!
        val newTrainingSessionActivities = localActivityIds.map {
            TrainingSessionActivity(trainingSessionGuid, it, null)
        }
        trainingSession.setTrainingSessionActivities(trainingSession.trainingSessionActivities!! + newTrainingSessionActivities)
        trainingSession.setTimestampDeleted(null)
        trainingSession.markModified()
        TrainingSessionDataMapper.update(trainingSession)
    }

    /**
     * Replaces the whole activity list. For ids [5, 7] the session gets two fresh entries and is
     * undeleted. For an empty list the old entries stay and the session is marked deleted instead.
     */
    suspend fun updateTrainingSessionActivitiesByGuid(trainingSessionGuid: String, localActivityIds: List<Long>) {
        val trainingSession = TrainingSessionRepository.getByGuid(trainingSessionGuid, true)!!
        if (localActivityIds.isNotEmpty()) {
            trainingSession.setTimestampDeleted(null)
            val newTrainingSessionActivities = localActivityIds.map {
                TrainingSessionActivity(trainingSessionGuid, it, null)
            }
            trainingSession.setTrainingSessionActivities(newTrainingSessionActivities.toMutableList())
        } else {
            trainingSession.markDeleted()
        }
        trainingSession.markModified()
        TrainingSessionDataMapper.update(trainingSession)
    }

    /**
     * Clear all activities of the provided training session.
     */
    suspend fun clearTrainingSessionActivities(guid: String) {
        // Because the list is empty, this soft-deletes the session and leaves its existing entries
        // in place.
        updateTrainingSessionActivitiesByGuid(guid, emptyList())
    }

    /**
     * Save a training with the given date and activity instances as training session.
     */
    suspend fun saveAsTrainingSession(
        userId: Int,
        newDate: Date,
        timestampStarted: Timestamp?,
        newActivityInstanceIds: List<Long>
    ): TrainingSession {
        // A planned date after the current moment makes the new session get timestampDeleted set
        // to now at creation.
        val isLegacyTrainingInFuture = Timestamp.fromMillis(newDate.time).isInFuture()
        val trainingSession = TrainingSession.Factory.createWithActivityIds(
            userId = userId,
            plannedDate = newDate,
            newActivityInstanceIds = newActivityInstanceIds,
            dirty = true,
            timestampStarted = timestampStarted,
            timestampDeleted = if (isLegacyTrainingInFuture) Timestamp.now() else null
        )
        TrainingSessionDataMapper.insert(trainingSession)
        return trainingSession
    }

    suspend fun saveAsTrainingSession(
        userId: Int,
        activities: List<Activity>,
        timestampSessionStarted: Timestamp?,
        heartRateSession: List<HeartRate>,
        maxHeartRateManager: MaxHeartRateManager,
        heartRateCardioSessionInteractor: HeartRateCardioSessionInteractor,
        gpsCardioSessionInteractor: GpsCardioSessionInteractor,
        gpsData: List<GpsPoint>? = null,
        pauses: List<TrainingSessionPauseTimeFrame>? = null,
        shouldCalculateDistance: Boolean = true,
        shouldCalculateDurationFromHeartRate: Boolean = true,
        shouldCalculateCaloriesFromHeartRate: Boolean = true,
        markHeartRateEndWithNow: Boolean = true
    ): TrainingSession? {
        // Null is returned here without inserting anything.
        if (activities.isEmpty()) {
            // At least one activity is needed to create a training session.
            return null
        }

        // The first activity's 'timestamp' is used as training date.
        val trainingDate = activities.first().timestamp!!
        // The comparison is against the end of today, so a date later today is not treated as
        // future. Only a later day leaves timestampEnded null.
        val isLegacyTrainingInFuture = trainingDate.isAfter(Timestamp.now().getEndOfDay())
        var timestampEnded = if (isLegacyTrainingInFuture) null else Timestamp.now()

        // The closing reading is added only when no pauses are given, whether null or empty.
        // Example: readings [120 at t1, 130 at t2] become [120 at t1, 130 at t2, 130 at now].
        val endedHeartRateSession = when {
            // Add an 'end' heart rate at the current time with the value of the last known heart rate.
            heartRateSession.isNotEmpty() && pauses.isNullOrEmpty() && markHeartRateEndWithNow -> heartRateSession.withEndHeartRate()
            else -> heartRateSession
        }

        val squashedHeartRateSession = if (heartRateSession.isNotEmpty()) {
            // Duration, distance and calories are only adjusted when the session holds exactly one
            // activity, which is always activities.first().
            if (activities.size == 1 && shouldCalculateDurationFromHeartRate) {
                heartRateCardioSessionInteractor.updateCardioActivityBasedOnHeartRateDuration(
                    endedHeartRateSession,
                    activities.first()
                )
            }
            // With markHeartRateEndWithNow off, the completion time is the last raw reading's
            // timestamp. This replaces the null that a future-dated session would otherwise keep.
            timestampEnded = if (!markHeartRateEndWithNow) heartRateSession.last().timestamp else timestampEnded
            val heartRateSessionSquasher = HeartRateSessionSquasher().squash(endedHeartRateSession)
            // This must run before the factory call, which reads getMaxHeartRate, so the stored
            // maximum already includes this session.
            maxHeartRateManager.updateMaxHeartRate(heartRateSessionSquasher)
            heartRateSessionSquasher
        } else {
            emptyList()
        }

        // An empty GPS list passes through as the same empty list, and null stays null.
        val squashedGpsPoints = if (gpsData != null && gpsData.isNotEmpty()) {
            val gpsSession = GpsPointSquasher().squash(gpsData)
            if (GpsPathValidator.isScattered(gpsSession) && activities.size == 1 && shouldCalculateDistance) {
                // timestampSessionStarted must be non-null whenever this branch runs, or the `!!`
                // throws.
                gpsCardioSessionInteractor.updateDistance(timestampSessionStarted!!, gpsSession, activities.first(), pauses)
            }
            gpsSession
        } else {
            gpsData
        }

        // Calories are computed from endedHeartRateSession, which may hold the appended closing
        // reading, not from the squashed list.
        if (activities.size == 1 && heartRateSession.isNotEmpty() && shouldCalculateCaloriesFromHeartRate) {
            heartRateCardioSessionInteractor.updateCardioActivityCaloriesBasedOnHeartRateSession(
                endedHeartRateSession, activities.first()
            )
        }

        // The interactor calls above run first, so whatever they change on the single activity is
        // in place when the factory reads the activities.
        val trainingSession = TrainingSession.Factory.create(
            userId = userId,
            plannedDate = trainingDate.toDate(),
            activities = activities,
            heartRateSession = squashedHeartRateSession,
            userMaxHeartRate = maxHeartRateManager.getMaxHeartRate(),
            dirty = true,
            timestampStarted = timestampSessionStarted,
            timestampDeleted = null,
            timestampCompleted = timestampEnded,
            gpsPoints = squashedGpsPoints,
            pauses = pauses
        )

        TrainingSessionDataMapper.insert(trainingSession)
        return trainingSession
    }

    /**
     * last() throws on an empty list, so callers only use this after checking isNotEmpty.
     */
    private fun List<HeartRate>.withEndHeartRate(): List<HeartRate> {
        return this + HeartRate(value = this.last().value, timestamp = Timestamp.now())
    }

    /**
     * Activities with a null id add nothing to the removal set, and entries with a null local id
     * are dropped by mapNotNull when the list is rewritten. A session left with no entries ends up
     * marked deleted by updateTrainingSessionActivitiesByGuid, which loads the session again by
     * guid.
     */
    suspend fun cleanUpTrainingSessionsByRemovedActivities(removedActivities: List<Activity>) {
        val removedLocalIds = removedActivities.mapNotNull { it.id }
        TrainingSessionRepository.getByActivities(removedActivities).forEach { trainingSession ->
            val mutableActivityList = trainingSession.trainingSessionActivities?.toMutableList() ?: mutableListOf()
            mutableActivityList.removeAll { removedLocalIds.contains(it.activityInstanceLocalId) }
            updateTrainingSessionActivitiesByGuid(
                trainingSession.guid,
                mutableActivityList.mapNotNull { it.activityInstanceLocalId }
            )
        }
    }

    suspend fun deleteTrainingSessionsOfActivities(activities: List<Activity>) {
        // The lookup and every soft-delete run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            val relatedTrainingSessions = TrainingSessionRepository.getByActivities(activities)
            relatedTrainingSessions.forEachAsync { trainingSession ->
                trainingSession.markDeleted()
                TrainingSessionDataMapper.update(trainingSession)
            }
        }
    }

    /**
     * The session is fetched without the second argument used in the other lookups and throws if
     * the guid is unknown. updateAction mutates the same instance that is saved, and markModified
     * is not called here.
     */
    suspend fun updateByGuid(
        sessionGuid: String,
        updateAction: (TrainingSession) -> Unit
    ) {
        val trainingSession = TrainingSessionRepository.getByGuid(sessionGuid)!!
        updateAction.invoke(trainingSession)
        TrainingSessionDataMapper.update(trainingSession)
    }
}
