/*
 * Removes a plan instance's activities for one day, for a day and every later day, or for the
 * whole plan, and keeps training session records and plan durations in step. Each public method
 * gets the activities it will remove and then runs the separate deletions as async children of one
 * coroutineScope. awaitAll waits for every child, so the call returns only after all branches end,
 * and a failure in one branch cancels the others. The one-day path and the day-and-future path
 * both finish through deleteDataOfPlan, which marks each activity deleted and then recomputes the
 * plan instance durations. The whole-plan path deletes the plan instance row and marks its
 * activities deleted through the data mappers, with no duration update.
 */
package velrato.android.activity_core.domain.db.planinstance

import androidx.core.util.Pair
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper
import velrato.android.activity_core.domain.db.activity.ActivityRepository
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.trainingsessions.db.TrainingSessionRepository
import velrato.android.activity_core.trainingsessions.domain.TrainingSessionInteractor
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.fitpoints.domain.api.FitpointsApiRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

class DeletePlanInstanceInteractor @Inject constructor() {

    @Inject public lateinit var planInstanceDataMapper: PlanInstanceDataMapper
    @Inject public lateinit var activityDataMapper: ActivityDataMapper

    @Inject lateinit var userDetails: UserDetails
    @Inject lateinit var activityRepository: ActivityRepository
    @Inject lateinit var planInstanceDurationInteractor: PlanInstanceDurationInteractor
    @Inject lateinit var planInstanceRepository: PlanInstanceRepository
    @Inject lateinit var fitpointsApiRepository: FitpointsApiRepository

    suspend fun deletePlanInstanceFromDay(
        selectedTrainingSessionGuid: String?,
        timestamp: Timestamp,
        localPlanInstanceId: Long,
        remotePlanInstanceId: Long,
    ) = coroutineScope {

        // A one-shot gate between the two tasks. The clearing task waits on it until the loading
        // task has read the session's activity links, so the session is cleared only after its
        // links are read. If loading fails, the scope's cancellation also ends the waiting task.
        val activitiesLoaded = CompletableDeferred<Unit>()
        val tasks = arrayOf(
            async {
                activitiesLoaded.await()
                // With no selected session this task only waits on the gate and does nothing more.
                selectedTrainingSessionGuid?.let {
                    TrainingSessionInteractor.clearTrainingSessionActivities(it)
                }
            },
            async {
                // Without a selected training session all plan activities of the day are deleted
                val activitiesToDelete = if (selectedTrainingSessionGuid == null) {
                    activityRepository.getPlanInstanceActivitiesOnDay(
                        timestamp = timestamp,
                        parentPlanInstanceLocalId = localPlanInstanceId,
                        parentPlanInstanceRemoteId = remotePlanInstanceId,
                        userId = userDetails.userId,
                    )
                } else {
                    // Each session activity is looked up by its local id first, then by its remote
                    // id. Entries that have neither id, or whose lookup gives null, are dropped by
                    // mapNotNull.
                    TrainingSessionRepository
                        .getTrainingSessionActivitiesByGuids(listOf(selectedTrainingSessionGuid))
                        .mapNotNull { trainingSessionActivity ->
                            val localId = trainingSessionActivity.activityInstanceLocalId
                            val remoteId = trainingSessionActivity.activityInstanceRemoteId
                            if (localId != null) {
                                activityRepository.getActivityByLocalId(localId)
                            } else if (remoteId != null) {
                                activityRepository.getActivityByRemoteId(remoteId)
                            } else {
                                null
                            }
                        }
                }
                // Completed once the list is built and before any deletion begins, which releases
                // the clearing task.
                activitiesLoaded.complete(Unit)
                deleteDataOfPlan(
                    activitiesToDelete = activitiesToDelete,
                    localPlanInstanceId = localPlanInstanceId,
                    remotePlanInstanceId = remotePlanInstanceId,
                )
            }
        )

        awaitAll(*tasks)
    }

    suspend fun deletePlanInstanceFromDayAndFuture(
        timestamp: Timestamp,
        localPlanInstanceId: Long,
        remotePlanInstanceId: Long,
        selectedTrainingSessionGuid: String?,
    ) = coroutineScope {

        // Loaded before the tasks start because the session deletion and deleteDataOfPlan both use
        // this same list. The selected session is cleared here with no gate, since this list is
        // not read from that session.
        val activitiesToDelete = activityRepository.getPlanInstanceActivitiesFromDay(
            timestamp = timestamp,
            parentPlanInstanceLocalId = localPlanInstanceId,
            parentPlanInstanceRemoteId = remotePlanInstanceId,
            userId = userDetails.userId,
        )

        val tasks = arrayOf(
            async {
                TrainingSessionInteractor
                    .deleteTrainingSessionsOfActivities(activitiesToDelete)
            },
            async {
                deleteDataOfPlan(
                    activitiesToDelete = activitiesToDelete,
                    localPlanInstanceId = localPlanInstanceId,
                    remotePlanInstanceId = remotePlanInstanceId,
                )
            },
            async {
                // Optional: runs only when a session guid is given.
                selectedTrainingSessionGuid?.let {
                    TrainingSessionInteractor.clearTrainingSessionActivities(it)
                }
            }
        )

        awaitAll(*tasks)
    }

    suspend fun deletePlanInstanceWithActivities(
        localPlanInstanceId: Long,
        remotePlanInstanceId: Long,
        guid: String?
    ) = coroutineScope {

        // The !! throws if no plan instance has this local id, which ends the call before any
        // deletion starts.
        val planInstance = planInstanceRepository.getPlanInstanceByLocalId(localPlanInstanceId)!!

        // Passing the plan's own startDate collects the plan's activities from its first day
        // onward.
        val activitiesToDelete = activityRepository.getPlanInstanceActivitiesFromDay(
            timestamp = planInstance.startDate,
            parentPlanInstanceLocalId = localPlanInstanceId,
            parentPlanInstanceRemoteId = remotePlanInstanceId,
            userId = userDetails.userId,
        )

        // Four separate tasks run here. The activities are marked deleted in one call keyed by the
        // plan ids rather than one by one, and the durations are not updated because the plan
        // instance itself is deleted.
        val tasks = arrayOf(
            async {
                planInstanceDataMapper.deletePlanInstanceByLocalId(localPlanInstanceId)
            },
            async {
                activityDataMapper
                    .markActivitiesDeletedByPlanInstance(
                        planInstanceLocalId = localPlanInstanceId,
                        planInstanceRemoteId = remotePlanInstanceId
                    )
            },
            async {
                TrainingSessionInteractor
                    .deleteTrainingSessionsOfActivities(activitiesToDelete)
            },
            async {
                guid?.let {
                    TrainingSessionInteractor.clearTrainingSessionActivities(it)
                }
            }
        )
        awaitAll(*tasks)
    }

    private suspend fun deleteDataOfPlan(
        activitiesToDelete: List<Activity>,
        localPlanInstanceId: Long,
        remotePlanInstanceId: Long,
    ) {

        // Delete the activities
        activitiesToDelete.forEach { activityDataMapper.markAsDeletedAsync(it) }

        // Update the durations
        val planInstancePair = Pair.create(
            localPlanInstanceId,
            remotePlanInstanceId
        )
        // Runs after every activity has been passed to markAsDeletedAsync, and it also runs when
        // the list is empty. The ids are wrapped in an androidx Pair with the local id first.
        planInstanceDurationInteractor.updateDurations(planInstancePair)
    }
}
