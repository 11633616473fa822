/*
 * Runs an ANT heart-rate session over a Fitzone socket. initSetup stores the zone id, loads the
 * club's member devices and then opens the socket. updateStatusLostParticipants moves silent
 * participants from ACTIVE to DISCONNECTED to DISCONNECTED_REMOVED and sends a status message at
 * each step; when fake guests are enabled, that message is also copied to fake guests. saveSession
 * persists the current state. stop broadcasts TRAINING_FINISHED, disconnects the socket and resets
 * the state, so a later initSetup starts from defaults.
 */
package velrato.android.features.devices.domain.ant.session

import android.os.CountDownTimer
import velrato.android.coaching.domain.api.clubmemberdevice.jsonmodel.ClubMemberDeviceJsonModel
import velrato.android.coaching.domain.api.clubmemberdevice.requester.ClubMemberDeviceRequester
import velrato.android.coaching.domain.db.client.CoachClientRepository
import velrato.android.coaching.domain.model.clubmemberdevice.ClubMemberDevice
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.conversion.Duration
import velrato.android.common.domain.conversion.DurationFormatter
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.domain.prefs.VelratoPrefs
import velrato.android.common.extensions.forEachAsync
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.devices.domain.api.fitzone.socket.FitzoneSocketInteractor
import velrato.android.features.devices.domain.api.heartrate.jsonmodel.HeartRateStatus
import velrato.android.features.devices.domain.api.heartrate.jsonmodel.StatusMessage
import velrato.android.features.heartrate.domain.model.HeartRateSessionSquasher
import velrato.android.features.heartrate.domain.model.HeartRateSessionState
import velrato.android.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AntSessionFitzoneInteractor @Inject constructor() {

    companion object {

        /**
         * Seconds without a reading before a DISCONNECTED participant is removed once recording
         * has started; the 15-second limit below applies before recording starts.
         */
        private const val DURATION_LIMIT_OF_LOST_PARTICIPANT_WHEN_MIDDLE_OF_SESSION_IN_SECONDS: Int = 60
        private const val DURATION_LIMIT_OF_LOST_PARTICIPANT_NORMAL_SESSION_IN_SECONDS: Int = 15
        /**
         * Minimum silence before any status change is considered, and the point at which an ACTIVE
         * participant becomes DISCONNECTED.
         */
        private const val DURATION_THRESHOLD_FOR_PARTICIPANT_STATUS_REFRESH_IN_SECONDS: Int = 5
    }

    @Inject lateinit var userDetails: UserDetails
    @Inject lateinit var fitzoneSocketInteractor: FitzoneSocketInteractor
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var coachClientRepository: CoachClientRepository
    @Inject lateinit var clubMemberDeviceRequester: ClubMemberDeviceRequester
    @Inject lateinit var antSessionSaveInteractor: AntSessionSaveInteractor
    @Inject lateinit var resourceRetriever: ResourceRetriever
    @Inject lateinit var durationFormatter: DurationFormatter
    @Inject lateinit var antSessionConnectionMessageFactory: AntSessionConnectionMessageFactory
    @Inject lateinit var clubFeatures: ClubFeatures
    @Inject lateinit var heartRateSessionSquasher: HeartRateSessionSquasher

    /**
     * Cancelled by finishSession; DurationTimer.onFinish restarts whatever timer this holds, so
     * the timer keeps cycling until it is cancelled.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Set by initSetup, so messages logged before setup only reach Logger.
     */
    private var logAction: ((String) -> Unit)? = null

    /**
     * Replaced wholesale by finishSession, which is why retrieveAllClientsWithDeviceId keeps its
     * own reference to the object.
     */
    private var state: AntSessionState = AntSessionState()

    /**
     * Every entry's user_id receives a copy of the status messages forwarded to fake guests.
     */
    private val participants: MutableList<AntSessionDeviceParticipant> = mutableListOf()

    private fun log(message: String) {
        Logger.d("ANT - $message")
        logAction?.invoke(message)
    }

    /**
     * Within each device_id group of two or more, keeps the first entry with a user_id, or else
     * the first entry, and drops the rest. For example, for three entries with id 123 and user_ids
     * null, 7 and 9, only user 7 stays. Ungrouped entries and the original order are kept.
     */
    private fun filterDuplicateDevices(clubMemberDeviceJsonModels: List<ClubMemberDeviceJsonModel>): List<ClubMemberDeviceJsonModel> {
        val deviceIdGroupedList = clubMemberDeviceJsonModels.groupByTo(mutableMapOf()) { it.device_id }.filter { it.value.size > 1 }
        val duplicatesToRemove: MutableList<ClubMemberDeviceJsonModel> = mutableListOf()

        deviceIdGroupedList.values.forEach {
            val primary = it.firstOrNull { it.user_id != null } ?: it.first()

            // remove duplicates of this type from deviceJsonModels.
            val filtered = it.filter { it != primary }
            duplicatesToRemove.addAll(filtered)
        }
        return clubMemberDeviceJsonModels.toMutableList().apply {
            removeAll(duplicatesToRemove)
        }
    }

    /**
     * Statuses go out before disconnect so that they travel over a still-open socket; the state is
     * reset last.
     */
    private fun finishSession() {
        // Stop the duration timer
        countDownTimer?.cancel()

        log("Statusses sending started")
        fitzoneSocketInteractor.sendStatusToAllConnections(HeartRateStatus.TRAINING_FINISHED)
        log("Statusses send")

        log("Socket start closing")
        fitzoneSocketInteractor.disconnect()
        log("Socket closed")

        // Reset session state
        state = AntSessionState()
    }

    /**
     * Switches to the main dispatcher before cancelling the timer and replacing the state.
     */
    suspend fun stop() {
        withContext(Dispatchers.Main) {
            finishSession()
            log("onStopped")
        }
    }

    private fun forwardStatusToAllFakeGuestUsers(deviceConnection: AntSessionDeviceParticipant, statusMessage: StatusMessage) {
        // Forward to all fake-guests
        if (VelratoPrefs.fakeGuestUsersEnabled && state.participants[0].name == deviceConnection.name) {
            participants.forEachAsync { it ->
                val userId = it.openConnectionMessage.user_id
                fitzoneSocketInteractor.sendStatusMessage(statusMessage.copy(user_id = userId))
            }
        }
    }

    /**
     * Selects which removal limit applies: 60 seconds once recording has started, 15 seconds
     * before.
     */
    private fun hasRecordingStarted() = state.timestampRecordingStarted != null

    private suspend fun retrieveAllClientsWithDeviceId() {
        try {
            // The devices are stored on the session that was active when the request started
            val currentState = state
            val clubMemberDeviceJsonModels = clubMemberDeviceRequester.getAllByPagination(userDetails.getClubId())
            // Zeros are trimmed before filtering, so "00123" and "123" fall into the same group
            // and are treated as duplicates.
            val deviceJsonModels = filterDuplicateDevices(clubMemberDeviceJsonModels.padDeviceIds())
            currentState.allClubMemberDevices = deviceJsonModels.map { ClubMemberDevice(it) }
        } catch (e: Throwable) {
            Logger.logException(e)
        }
    }

    private fun sendStatus(deviceConnection: AntSessionDeviceParticipant, status: HeartRateStatus) {
        val userId = deviceConnection.openConnectionMessage.user_id
        val clubId = deviceConnection.openConnectionMessage.club_id
        // The message combines the participant's own user and club ids with the session's current
        // zone.
        val message = StatusMessage(status.value,
                                    user_id = userId,
                                    club_id = clubId,
                                    zone_id = state.zoneId)
        fitzoneSocketInteractor.sendStatusMessage(message)
        forwardStatusToAllFakeGuestUsers(deviceConnection, message)
    }

    private fun sendDisconnectedStatus(deviceConnection: AntSessionDeviceParticipant) {
        sendStatus(deviceConnection, HeartRateStatus.BLUETOOTH_DISCONNECTED)
        log("sendStatusUserDisconnected : userid: ${deviceConnection.openConnectionMessage.user_id}")
    }

    private fun sendRemovedStatus(deviceConnection: AntSessionDeviceParticipant) {
        sendStatus(deviceConnection, HeartRateStatus.TRAINING_FINISHED)
        log("sendStatusUserDisconnectedRemove : userid: ${deviceConnection.openConnectionMessage.user_id}")
    }

    /**
     * Mutates each model in place rather than copying it, stripping leading zeros, so "000452"
     * becomes "452".
     */
    private fun List<ClubMemberDeviceJsonModel>.padDeviceIds(): List<ClubMemberDeviceJsonModel> {
        val paddedList = mutableListOf<ClubMemberDeviceJsonModel>()
        for (deviceJson in this) {
            deviceJson.device_id = deviceJson.device_id.trimStart('0')
            paddedList.add(deviceJson)
        }
        return paddedList
    }

    /**
     * Moves a participant at most one status step per call, so ACTIVE to removed needs two calls.
     * For example, before recording, a participant silent for 20 seconds goes ACTIVE to
     * DISCONNECTED on one call and DISCONNECTED_REMOVED on the next. After recording has started,
     * a 30-second silence leaves a DISCONNECTED participant in place.
     */
    private fun updateStatusLostParticipants(participant: AntSessionDeviceParticipant,
                                             participants: MutableList<AntSessionDeviceParticipant>) {
        // Participants without a timestamp are skipped entirely.
        val timestamp = participant.timestamp?.toLong() ?: return
        val lastSeenDurationInMillis =
                System.currentTimeMillis() - timestamp
        if (lastSeenDurationInMillis >= DURATION_THRESHOLD_FOR_PARTICIPANT_STATUS_REFRESH_IN_SECONDS * 1000) {


            // DISCONNECTED_REMOVED matches no branch, so a removed participant is never appended
            // twice.
            when {
                participant.status == AntSessionDeviceParticipant.Status.ACTIVE -> {
                    participant.status = AntSessionDeviceParticipant.Status.DISCONNECTED
                    sendDisconnectedStatus(participant)
                }
                participant.status == AntSessionDeviceParticipant.Status.DISCONNECTED -> {

                    val deviceParticipantIsMiddleOfSession =
                            lastSeenDurationInMillis >= DURATION_LIMIT_OF_LOST_PARTICIPANT_WHEN_MIDDLE_OF_SESSION_IN_SECONDS * 1000 && hasRecordingStarted()
                    val disconnectedDeviceIsNotMiddleOfSession =
                            lastSeenDurationInMillis >= DURATION_LIMIT_OF_LOST_PARTICIPANT_NORMAL_SESSION_IN_SECONDS * 1000 && !hasRecordingStarted()
                    if (deviceParticipantIsMiddleOfSession || disconnectedDeviceIsNotMiddleOfSession) {
                        participant.status = AntSessionDeviceParticipant.Status.DISCONNECTED_REMOVED
                        // Appended to the caller's list, not to the field of the same name.
                        participants.add(participant)
                        sendRemovedStatus(participant)
                    }
                }
            }
        }
    }

    /***
     * @param debugLogAction is invoked with every message logged by this interactor.
     * @param socketStatusChanged is invoked when the socket connection state changes.
     */
    suspend fun initSetup(zoneId: String,
                          debugLogAction: (String) -> Unit,
                          socketStatusChanged: (HeartRateSessionState.WebsocketConnectionState) -> Unit) {
        // The zone must be set before any status is sent, because sendStatus reads it from state.
        state.zoneId = zoneId
        logAction = debugLogAction

        // Devices are fetched before the socket opens; a failed fetch does not stop the connect.
        retrieveAllClientsWithDeviceId()

        // Open connection socket
        fitzoneSocketInteractor.connect(socketStatusChanged)

        log("onSetupIntialized")
    }

    suspend fun saveSession() {
        // Passes the live state object rather than a snapshot.
        antSessionSaveInteractor.save(state)
        log("onSessionSaved")
    }

    /***
     * On every tick, passes the formatted time elapsed since startTimeMillis to durationCallback.
     */
    class DurationTimer protected constructor(): CountDownTimer(0L, 0L) {

        /**
         * Epoch milliseconds; for example, a start 90,000 ms ago gives a 90-second duration to the
         * formatter on each tick.
         */
        var startTimeMillis = 0L

        override fun onFinish() {
            // Restarts the interactor's timer rather than this one, which loops the count only if
            // that field holds this timer.
            interactor.countDownTimer?.start()
        }

        /**
         * Must be set before the first tick, since onTick reads its durationFormatter.
         */
        lateinit var interactor: AntSessionFitzoneInteractor

        override fun onTick(millisRemaining: Long) {

            val elapsedDuration = (System.currentTimeMillis() - startTimeMillis)
            val durationString = interactor.durationFormatter.format(
                    Duration(elapsedDuration, TimeUnit.MILLISECONDS))
            durationCallback(durationString)
        }

        /**
         * Must be assigned before the first tick, or onTick throws because the lateinit is
         * uninitialized.
         */
        lateinit var durationCallback: (String) -> Unit
    }

    /**
     * Mutable session data saved by saveSession; finishSession swaps in a fresh instance with
     * these defaults.
     */
    data class AntSessionState(var zoneId: String = "",
                               var allClubMemberDevices: List<ClubMemberDevice> = listOf(),
                               var selectedActivityDefinitionId: Long = 286L,
                               var websocketSessionState: HeartRateSessionState.WebsocketConnectionState = HeartRateSessionState.WebsocketConnectionState.INITIAL,
                               var participants: List<AntSessionDeviceParticipant> = mutableListOf(),
                               var timestampRecordingStarted: Timestamp? = null)

}
