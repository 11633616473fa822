/*
 * Runs a heart rate session from a bonded Bluetooth device as an Android started service, and can
 * also forward the readings to a fitzone hub over a websocket. Commands arrive as intent actions
 * in onStartCommand. ACTION_START launches a coroutine that moves the service to the foreground,
 * registers a listener with the interactor and waits up to 15 seconds for a connection. Listener
 * callbacks move the BluetoothSessionState in a shared companion MutableStateFlow, record
 * readings, refresh the notification and relay readings or status to the hub when the websocket
 * state allows it. Hub messages read the user and club ids from that same flow, so those ids must
 * be stored there before registration or sending.
 */
package velrato.android.features.devices.domain.heartrate

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.injection.CommonInjector
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.image.loader.ImageQualityPath
import velrato.android.features.devices.domain.api.fitzone.socket.FitzoneSocketInteractor
import velrato.android.features.devices.domain.api.heartrate.jsonmodel.HeartRateMessage
import velrato.android.features.devices.domain.api.heartrate.jsonmodel.HeartRateStatus
import velrato.android.features.devices.domain.api.heartrate.jsonmodel.OpenConnectionMessage
import velrato.android.features.devices.domain.api.heartrate.jsonmodel.StatusMessage
import velrato.android.features.devices.injection.component.ExternalDevicesApplicationComponent
import velrato.android.features.fitpoints.domain.model.FitpointsCalculator
import velrato.android.features.heartrate.domain.MaxHeartRateManager
import velrato.android.features.heartrate.domain.model.HeartRate
import velrato.android.features.heartrate.domain.model.HeartRateSessionSquasher
import velrato.android.features.heartrate.domain.model.HeartRateSessionState
import velrato.android.features.heartrate.domain.model.HeartRateSessionState.BluetoothSessionState
import velrato.android.features.heartrate.domain.model.HeartRateZone
import velrato.android.features.heartrate.domain.notification.HeartRateSessionNotificationManager
import velrato.android.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * Besides the shared flow, each instance keeps two pieces of state: the session coroutine job and
 * a flag that is set once a stop has finished.
 */
class BluetoothDeviceHeartRateSessionService : Service() {

    /**
     * Every lateinit field below is filled by injectDependencies in onCreate; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var bluetoothDeviceHeartRateInteractor: BluetoothDeviceHeartRateInteractor

    @Inject
    lateinit var heartRateNotificationManager: HeartRateSessionNotificationManager

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var fitzoneSocketInteractor: FitzoneSocketInteractor

    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
    lateinit var heartRateSessionSquasher: HeartRateSessionSquasher

    /**
     * onStartCommand matches these action strings; of them, only ACTION_STOP has a sending helper
     * in this class.
     */
    companion object {
        private const val ACTION_START = "action_command_start"
        private const val ACTION_STOP = "action_command_stop"
        private const val ACTION_ACTIVATE_RECORDING = "action_command_activate_recording"
        private const val ACTION_START_FITZONE_HUB_CONNECTION = "action_command_start_fitzone_hub_connection"
        private const val ACTION_FINISHED_FITZONE_HUB_CONNECTION = "action_command_finished_fitzone_hub_connection"
        private const val ACTION_STOP_FITZONE_HUB_CONNECTION = "action_command_stop_fitzone_hub_connection"

        private const val NOTIFICATION_ID = 192674

        /**
         * The flow lives in the companion, so it outlives any single service instance. It starts
         * from a default HeartRateSessionState and is reset to that default on every stop.
         */
        private val sessionStateFlow = MutableStateFlow(HeartRateSessionState())

        /**
         * Sends ACTION_STOP through startService. If no instance is running, Android creates one
         * first, and that instance then runs stopHeartRateSession.
         */
        fun stopService(context: Context) {
            Intent(context, BluetoothDeviceHeartRateSessionService::class.java).also { intent ->
                intent.action = ACTION_STOP
                context.startService(intent)
            }
        }

        /**
         * Returns the mutable flow itself rather than a read-only view, so callers can both
         * observe the state and write to it.
         */
        fun getState(): MutableStateFlow<HeartRateSessionState> {
            return sessionStateFlow
        }
    }

    /**
     * Holds the coroutine launched for ACTION_START; stopHeartRateSession cancels it and clears
     * the reference.
     */
    private var sessionJob: Job? = null
    /**
     * Set at the end of a stop; onHeartRateChanged checks it to end any readings that still arrive
     * afterwards.
     */
    private var sessionStopped = false

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Dependencies are injected here, after super.onCreate, so they are ready before the first
     * onStartCommand.
     */
    override fun onCreate() {
        log("onCreate")
        super.onCreate()
        injectDependencies()
    }

    override fun onDestroy() {
        log("onDestroy")
        super.onDestroy()
    }

    /**
     * A null action maps to an empty string, which matches no branch. START_NOT_STICKY means
     * Android does not recreate the service after its process is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        log("onStartCommand : ${intent?.action ?: "NO ACTION"}")
        when (intent?.action ?: "") {
            ACTION_START -> {
                // Each start launches a new coroutine on Dispatchers.Default and replaces the
                // reference held in sessionJob.
                sessionJob = CoroutineScope(Dispatchers.Default).launch {
                    startSession()
                }
            }
            ACTION_STOP -> {
                stopHeartRateSession(0)
            }
            ACTION_ACTIVATE_RECORDING -> {
                val bluetoothStateNames = listOf(
                    BluetoothSessionState.ACTIVATING,
                    BluetoothSessionState.ACTIVE_PENDING_RECORD
                )
                // Recording is switched on only from ACTIVATING or ACTIVE_PENDING_RECORD; in any
                // other state this action is ignored.
                if (bluetoothStateNames.contains(sessionStateFlow.value.bluetoothSessionState)) {
                    sessionStateFlow.value = sessionStateFlow.value.copy(
                        bluetoothSessionState = BluetoothSessionState.ACTIVE_RECORDING
                    )

                    // Activate recording.
                    bluetoothDeviceHeartRateInteractor.stopMeasuring()
                }
            }
            ACTION_START_FITZONE_HUB_CONNECTION -> {
                // Stores the user id and max heart rate from userDetails, and keeps an existing
                // clubId. These ids are later read with !! when hub messages are built.
                sessionStateFlow.value = sessionStateFlow.value.copy(
                    userId = userDetails.userId,
                    userMaxHr = userDetails.maxHeartRate,
                    clubId = sessionStateFlow.value.clubId ?: userDetails.clubId.toInt()
                )
                fitzoneSocketInteractor.connect {
                    handleWebsocketConnectionState(it)
                }
            }
            // The status is sent before disconnecting so that it can go out while the socket is
            // still open; sendStatus skips it while the websocket is still INITIAL.
            ACTION_STOP_FITZONE_HUB_CONNECTION -> {
                sendStatus(HeartRateStatus.DISCONNECTED)
                fitzoneSocketInteractor.disconnect()
            }
            ACTION_FINISHED_FITZONE_HUB_CONNECTION -> {
                sendStatus(HeartRateStatus.TRAINING_FINISHED)
                fitzoneSocketInteractor.disconnect()
            }
        }
        return START_NOT_STICKY
    }

    /**
     * Called when the app's task is removed. It disconnects the hub and stops the session without
     * any delay.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        log("onTaskRemoved")
        super.onTaskRemoved(rootIntent)
        fitzoneSocketInteractor.disconnect()
        stopHeartRateSession(0)
    }

    /**
     * The service goes to the foreground with its notification before connecting. If onConnected
     * has not resumed the continuation within 15000 ms, withTimeoutOrNull cancels the wait and
     * returns null, and the session is stopped.
     */
    private suspend fun startSession() {
        val notification = heartRateNotificationManager.createNotification()
        startForeground(NOTIFICATION_ID, notification)
        heartRateNotificationManager.updateNotification(sessionStateFlow.value)

        val connect = withTimeoutOrNull(15000) {
            connectToHeartRateBondedDevice()
        }
        if (connect == null) {
            stopHeartRateSession(0)
        }
    }

    /**
     * Runs on a new coroutine, so callers return at once. The failure callbacks pass 1000, which
     * keeps their failure state (for example DEVICE_NOT_FOUND) in the flow for one second before
     * it is reset to the default. stopForeground(true) also removes the notification.
     */
    private fun stopHeartRateSession(delayInMillis: Long) {
        log("stopSession")
        CoroutineScope(Dispatchers.Default).launch {
            delay(delayInMillis)

            bluetoothDeviceHeartRateInteractor.stopMeasuringHeartRateBondedDevice()
            sessionJob?.cancel()
            sessionJob = null
            sessionStateFlow.value = HeartRateSessionState()
            stopForeground(true)
            stopSelf()

            sessionStopped = true
        }
    }

    /**
     * Connect to heart rate device.
     */
    private suspend fun connectToHeartRateBondedDevice(): Boolean {
        // Assigned once startMeasuring has returned and the coroutine suspends at the end of this
        // method; onConnected resumes it with true.
        var continuation: CancellableContinuation<Boolean>? = null

        // Start measuring heart rate.
        bluetoothDeviceHeartRateInteractor.startMeasuring(object :
            BluetoothDeviceHeartRateInteractor.Listener {
            // Stores the found device, whose name logDeviceState later reads.
            override fun onDeviceFound(device: BluetoothDevice) {
                log("onConnecting")
                sessionStateFlow.value = sessionStateFlow.value.copy(
                    bluetoothSessionState = BluetoothSessionState.CONNECTING,
                    device = device
                )
            }

            override fun onConnected() {
                log("onActivating")
                sessionStateFlow.value = sessionStateFlow.value.copy(
                    bluetoothSessionState = BluetoothSessionState.ACTIVATING
                )

                // onConnected can fire again after a reconnect. Resuming an already resumed
                // continuation throws IllegalStateException, which this catch absorbs.
                try {
                    continuation?.resume(true)
                } catch (e: Exception) {
                    // Do nothing.
                }
            }

            // A disconnect does not end the session. It notifies the hub, marks the state
            // RECONNECTING and waits for the interactor to connect again.
            override fun onDisconnected() {
                sendStatus(HeartRateStatus.BLUETOOTH_DISCONNECTED)
                logDeviceState(sessionStateFlow.value.device, "Reconnecting")
                sessionStateFlow.value = sessionStateFlow.value.copy(
                    bluetoothSessionState = BluetoothSessionState.RECONNECTING
                )
            }

            override fun onStopped() {
                sessionStateFlow.value = sessionStateFlow.value.copy(
                    bluetoothSessionState = BluetoothSessionState.ENABLING_BLUETOOTH_FAILED
                )
                stopHeartRateSession(1000)
            }

            // This callback is treated as device not found and ends the session after one second.
            override fun onConnecting() {
                logDeviceState(sessionStateFlow.value.device, "Device not found")
                sessionStateFlow.value = sessionStateFlow.value.copy(
                    bluetoothSessionState = BluetoothSessionState.DEVICE_NOT_FOUND
                )
                stopHeartRateSession(1000)
            }

            // Example: in ACTIVATING with an empty list, a reading of 72 gives
            // ACTIVE_PENDING_RECORD with hrValue 72 and records nothing. After
            // ACTION_ACTIVATE_RECORDING, a reading of 80 appends 80 with the current time.
            // Readings of 0 or less are never recorded.
            override fun onHeartRateChanged(heartRate: Int) {
                // A stop has already completed, so any late reading triggers another stop instead
                // of changing state.
                if (sessionStopped) {
                    stopHeartRateSession(0)
                    return
                }
                val isActive =
                    sessionStateFlow.value.bluetoothSessionState == BluetoothSessionState.ACTIVE_RECORDING
                val isFirstRecord = sessionStateFlow.value.recordedHeartRate.isEmpty()

                // The reading goes to the hub before the list is updated, so its fitpoints are
                // computed without this reading.
                sendHeartRate(heartRate)

                if (!isActive && isFirstRecord) {
                    // Detected heart rate, but not active yet.
                    sessionStateFlow.value = sessionStateFlow.value.copy(
                        bluetoothSessionState = BluetoothSessionState.ACTIVE_PENDING_RECORD,
                        hrValue = heartRate,
                    )
                } else {
                    if (heartRate > 0) {
                        val list = sessionStateFlow.value.recordedHeartRate.toMutableList()
                        list.add(HeartRate(heartRate, Timestamp.now()))
                        sessionStateFlow.value = sessionStateFlow.value.copy(
                            bluetoothSessionState = BluetoothSessionState.ACTIVE_RECORDING,
                            hrValue = heartRate,
                            recordedHeartRate = list
                        )
                    }
                }

                heartRateNotificationManager.updateNotification(sessionStateFlow.value)
            }

            // Only the state is updated and an exception is logged. The continuation is never
            // resumed here, so startSession's 15 second timeout ends the session.
            override fun onError() {
                sessionStateFlow.value = sessionStateFlow.value.copy(
                    bluetoothSessionState = BluetoothSessionState.NO_BLUETOOTH_PERMISSION
                )
                Logger.logException(Exception("No bluetooth permissions to start tracking heart rate. Make sure this permission is checked when starting heart rate tracking."))
            }
        })

        // Suspends until onConnected resumes it, or until the timeout or a sessionJob cancel
        // cancels it.
        return suspendCancellableCoroutine { continuation = it }
    }

    /**
     * The registry component is cast to ExternalDevicesApplicationComponent; a different
     * registered type throws ClassCastException.
     */
    private fun injectDependencies() {
        (CommonInjector.componentRegistry.getComponent(ExternalDevicesApplicationComponent::class) as ExternalDevicesApplicationComponent)
            .injectHeartRateSessionService(this)
    }

    /**
     * Logs a change of the heart rate state for the given device.
     */
    private fun logDeviceState(device: BluetoothDevice?, state: String) {
        // When no device was stored yet, an empty name is logged.
        val name = device?.name ?: ""
        Logger.log("Heart rate state changed to: $state for device $name")
    }

    /*
     * FITZONE HUB WEBSOCKET CONNECTION
     */

    /**
     * Handle changes in the fitzone hub websocket state
     */
    private fun handleWebsocketConnectionState(connectionState: HeartRateSessionState.WebsocketConnectionState) {
        // Only ACTIVE triggers registration. Every state is stored, and that stored state gates
        // sendHeartRate and sendStatus.
        when (connectionState) {
            HeartRateSessionState.WebsocketConnectionState.ACTIVE -> {
                sendConnectionOpened()
            }
            else -> {}
        }
        sessionStateFlow.value =
            sessionStateFlow.value.copy(websocketSessionState = connectionState)
    }

    /**
     * Registers the user's heart rate session with the fitzone hub.
     */
    private fun sendConnectionOpened() {

        // The join time is the timestamp of the first recorded reading, or now when nothing has
        // been recorded yet, converted to whole seconds.
        val joinTime =
            if (sessionStateFlow.value.recordedHeartRate.isNotEmpty()) sessionStateFlow.value.recordedHeartRate.first().timestamp else Timestamp.now()

        // Fills the ids from userDetails when they are missing, so the !! reads below have values
        // to use.
        if (sessionStateFlow.value.clubId == null) {
            updateSessionDetails()
        }
        val openConnectionMessage = OpenConnectionMessage(
            clubId = sessionStateFlow.value.clubId!!,
            zoneId = sessionStateFlow.value.zoneId,
            userId = sessionStateFlow.value.userId!!,
            photo = imageLoader.getImageUrl(
                userDetails.avatar,
                ImageQualityPath.CHALLENGE_THUMB_600_600
            ),
            name = userDetails.displayName,
            joinTime = joinTime.toSeconds().toInt(),
            trainingType = sessionStateFlow.value.content?.type?.key,
            trainingName = sessionStateFlow.value.content?.title,
        )
        // The result of registerConnection is only logged and does not change the session state.
        val connected = fitzoneSocketInteractor.registerConnection(openConnectionMessage)
        log("onConnectionOpened: connected : $connected | info : $openConnectionMessage")
    }

    /**
     * If there is an open connection, then send an updated heart rate message.
     */
    private fun sendHeartRate(heartRate: Int) {
        // Messages are sent only while the websocket is ACTIVE. The zone uses userMaxHr stored in
        // the flow, while fitpoints use MaxHeartRateManager.
        if (sessionStateFlow.value.websocketSessionState == HeartRateSessionState.WebsocketConnectionState.ACTIVE) {
            val heartRateMessage = HeartRateMessage(
                hr = heartRate,
                clubId = sessionStateFlow.value.clubId!!,
                zoneId = sessionStateFlow.value.zoneId,
                userId = sessionStateFlow.value.userId!!,
                zone = HeartRateZone.calculateZone(
                    heartRate,
                    sessionStateFlow.value.userMaxHr!!
                ),
                fitPoints = calculateFitpoints()
            )
            log("sendHeartRate: $heartRateMessage")

            fitzoneSocketInteractor.sendHeartRateMessage(heartRateMessage)
        }
    }

    /**
     * Sends a status message once the websocket connection has left its initial state.
     */
    private fun sendStatus(status: HeartRateStatus) {
        // Status is sent in every websocket state except INITIAL, including states after a
        // disconnect.
        if (sessionStateFlow.value.websocketSessionState != HeartRateSessionState.WebsocketConnectionState.INITIAL) {
            val statusMessage = StatusMessage(
                status = status.value,
                userId = sessionStateFlow.value.userId!!,
                clubId = sessionStateFlow.value.clubId!!,
                zoneId = sessionStateFlow.value.zoneId
            )
            log("sendStatus: $statusMessage")

            fitzoneSocketInteractor.sendStatusMessage(statusMessage)
        }
    }

    /**
     * Returns 0 when fitpoints are disabled or nothing has been recorded. Otherwise the recorded
     * list is squashed and scored against the max heart rate from MaxHeartRateManager.
     */
    private fun calculateFitpoints(): Int {
        if (clubFeatures.isFitpointsEnabled()) {
            if (sessionStateFlow.value.recordedHeartRate.isNotEmpty()) {
                val maxHeartRate = MaxHeartRateManager(userDetails).calculateMaxHeartRate()
                val squashedHeartRate = heartRateSessionSquasher.squash(
                    sessionStateFlow.value.recordedHeartRate
                )
                return FitpointsCalculator.calculatePoints(
                    squashedHeartRate,
                    maxHeartRate
                )
            }
        } else {
            return 0
        }
        return 0
    }

    /**
     * Overwrites userId and userMaxHr from userDetails, but keeps an existing clubId.
     */
    private fun updateSessionDetails() {
        sessionStateFlow.value = sessionStateFlow.value.copy(
            userId = userDetails.userId,
            userMaxHr = userDetails.maxHeartRate,
            clubId = sessionStateFlow.value.clubId ?: userDetails.clubId.toInt()
        )
    }

    private fun log(info: String) {
        // Writes to standard output through println, not through Logger.
        println(BluetoothDeviceHeartRateSessionService::class.java.name + " : " + info)
    }
}
