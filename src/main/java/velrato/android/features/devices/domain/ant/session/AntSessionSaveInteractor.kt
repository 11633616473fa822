/*
 * Saves a finished ANT group session: each participant whose device is no longer connected gets a
 * stored activity, a heart rate maximum check and a training session. save is the entry point; it
 * computes one duration from the recording start to now and runs the per-participant work through
 * forEachAsync. saveHeartRateSession decides whether a new maximum heart rate should be stored,
 * and storeCoachClientMaxHeartRate writes it to the selected coach client. All dependencies are
 * field-injected, so they must be set before any call.
 */
package velrato.android.features.devices.domain.ant.session

import velrato.android.activity_core.domain.db.activity.ActivityDataMapper
import velrato.android.activity_core.domain.model.activity.ActivityFactory
import velrato.android.activity_core.domain.model.activityinfo.ActivityCalorieCalculator
import velrato.android.activity_core.trainingsessions.domain.GpsCardioSessionInteractor
import velrato.android.activity_core.trainingsessions.domain.HeartRateCardioSessionInteractor
import velrato.android.activity_core.trainingsessions.domain.TrainingSessionInteractor
import velrato.android.coaching.domain.db.client.CoachClientDataMapper
import velrato.android.coaching.domain.db.client.CoachClientRepository
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.conversion.Duration
import velrato.android.common.domain.model.user.UserWeight
import velrato.android.common.extensions.forEachAsync
import velrato.android.features.heartrate.domain.MaxHeartRateManager
import velrato.android.features.heartrate.domain.model.HeartRate
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AntSessionSaveInteractor @Inject constructor() {
    @Inject
    lateinit var activityFactory: ActivityFactory
    @Inject
    lateinit var activityDataMapper: ActivityDataMapper
    @Inject
    lateinit var userDetails: UserDetails
    @Inject
    lateinit var activityCalorieCalculator: ActivityCalorieCalculator
    @Inject
    lateinit var heartRateCardioSessionInteractor: HeartRateCardioSessionInteractor
    @Inject
    lateinit var gpsCardioSessionInteractor: GpsCardioSessionInteractor
    @Inject
    lateinit var coachClientRepository: CoachClientRepository
    @Inject
    lateinit var coachClientDataMapper: CoachClientDataMapper

    /**
     * Does nothing when no coach client is selected; otherwise marks the client dirty and saves it
     * both as the selected client and by its local id.
     */
    private suspend fun storeCoachClientMaxHeartRate(highestHeartRate: Int) {
        coachClientRepository.findSelectedAsync()?.let { coachClient ->
            coachClient.maxHeartRate = highestHeartRate
            coachClient.setDirty(true)
            coachClientDataMapper.saveSelectedCoachClient(coachClient)
            coachClientDataMapper.updateByLocalIdAsync(coachClient)
        }
    }

    suspend fun save(state: AntSessionFitzoneInteractor.AntSessionState) {
        val unit = userDetails.distanceAndWeightUnit
        val now = Timestamp.now()

        // Recording must have started, or this throws. Every participant gets the same duration; a
        // start at 1,000,000 ms and now at 1,600,000 ms gives 600,000 ms.
        val recordingStartTs = state.timestampRecordingStarted!!.timestamp
        val duration =
            Duration(
                (now.timestamp - recordingStartTs),
                TimeUnit.MILLISECONDS
            )

        // Participants that are still connected are not saved here.
        val disconnectedParticipants = state.participants.filter { !it.isConnected }

        disconnectedParticipants.forEachAsync { participant ->
            val device = participant.clubMemberDevice!!
            val clubMemberId = device.userId!!
            val weight: UserWeight = UserWeight(clubMemberId, device.weight, unit)
            val activityInfo = activityFactory.createActivityInfo(
                state.selectedActivityDefinitionId,
                now,
                false,
                0,
                weight
            )

            val activity = activityInfo.activity

            activity.resetIds()
            activity.duration = duration
            // Calories come from the activity info and the weight on the participant's device.
            activity.calories = activityCalorieCalculator.calculateCalories(activityInfo, weight)
            activity.markDirty()
            activityDataMapper.insertActivity(activity)

            // Samples from before recording began are dropped, so the maximum check and the
            // training session both see only recorded samples.
            val participantHeartRates = participant.heartRates.filter { it.timestamp.timestamp >= recordingStartTs }

            saveHeartRateSession(participantHeartRates)

            TrainingSessionInteractor.buildTrainingSession(
                clubMemberId.toInt(),
                listOf(activity),
                state.timestampRecordingStarted!!,
                participantHeartRates,
                MaxHeartRateManager(userDetails),
                heartRateCardioSessionInteractor,
                gpsCardioSessionInteractor,
                null,
                useExternalHRMonitor = false,
                useInternalHRMonitor = false,
                useGps = false,
            )
        }
    }

    suspend fun saveHeartRateSession(heartRateSession: List<HeartRate>) {
        // An empty list gives null, and then nothing is stored.
        val highestHeartRate = heartRateSession.maxOfOrNull { it.value }

        val currentMaxHeartRate = userDetails.getMaxHeartRate()
        val expectedMaxHeartRate = userDetails.getExpectedMaxHeartRate()
        val age = userDetails.calculateMaxHeartRate()
        // The current maximum counts as not yet calculated while it is below the expected value.
        val maxHeartRateNotCalculated = currentMaxHeartRate < expectedMaxHeartRate

        // With current 180 and expected 190, a highest reading of 170 and a calculated value of
        // 185 stores 185. With current 195 and expected 190, a reading of 200 stores 200, and a
        // reading of 190 stores nothing.
        if (highestHeartRate != null && (highestHeartRate > currentMaxHeartRate || maxHeartRateNotCalculated)) {
            storeCoachClientMaxHeartRate(
                if (maxHeartRateNotCalculated) {
                    highestHeartRate.coerceAtLeast(age)
                } else {
                    highestHeartRate
                }
            )
        }
    }
}
