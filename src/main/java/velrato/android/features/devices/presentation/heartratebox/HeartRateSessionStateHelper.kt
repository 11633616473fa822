/*
 * Translates the Bluetooth heart rate session state stream into calls on a View, with one call
 * pattern per session state, and separately forwards websocket connection changes.
 * subscribeToHeartRateSessionChanges stores the view that stopHeartRateSession later uses, so it
 * must have run before any failure state can be handled. Both subscribe methods suspend while
 * collecting from BluetoothDeviceHeartRateSessionService.getState(), so running both at once needs
 * separate coroutines.
 */
package velrato.android.features.devices.presentation.heartratebox

import android.app.Activity
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.features.devices.domain.heartrate.BluetoothDeviceHeartRateSessionService
import velrato.android.features.heartrate.domain.model.HeartRateSessionSquasher
import velrato.android.features.heartrate.domain.model.HeartRateSessionState
import velrato.android.logging.Logger
import javax.inject.Inject

public class HeartRateSessionStateHelper @Inject constructor() {

    @Inject
    public lateinit var activity: Activity

    @Inject
    public lateinit var clubFeatures: ClubFeatures

    @Inject
    public lateinit var userDetails: UserDetails

    @Inject
    public lateinit var heartRateSessionSquasher: HeartRateSessionSquasher

    private lateinit var view: View

    /**
     * Holds the last websocket state forwarded to a view. Because it starts at INITIAL, an INITIAL
     * state arriving first from the stream is not shown.
     */
    public var websocketConnectionState: HeartRateSessionState.WebsocketConnectionState = HeartRateSessionState.WebsocketConnectionState.INITIAL

    public interface View {
        public fun showInitial()
        public fun showActivating()
        public fun showRecording()
        public fun showHeartRate(heartRateValue: Int)
        public fun showDeviceName(name: String)
        public fun showReconnecting()
        public fun showBluetoothEnablingFailed()
        public fun showNoBluetoothPermission()
        public fun showIdle()
        public fun showDeviceNotFound()
        public fun showPendingRecord(heartRateValue: Int)
        public fun showWebsocketState(state: HeartRateSessionState.WebsocketConnectionState)
    }

    public suspend fun subscribeToHeartRateSessionChanges(view: View) {

        this.view = view

        BluetoothDeviceHeartRateSessionService.getState().collect { session ->

            Logger.d("State changed : ${session.bluetoothSessionState} : ${session.hrValue}")

            when (session.bluetoothSessionState) {

                HeartRateSessionState.BluetoothSessionState.INITIAL -> {
                    view.showInitial()

                    view.showIdle()
                }

                HeartRateSessionState.BluetoothSessionState.CONNECTING -> {

                    // Until any heart rate has been recorded, the device title is shown, or an
                    // empty string if no device is set. Once readings exist, the latest hrValue is
                    // shown instead.
                    if (session.recordedHeartRate.isEmpty()) {

                        view.showDeviceName(session.device?.title ?: "")
                    } else {

                        view.showHeartRate(session.hrValue)
                    }
                }

                HeartRateSessionState.BluetoothSessionState.ACTIVATING -> {
                    view.showActivating()

                    // When nothing has been recorded yet, the pending record display shows 0
                    // instead of session.hrValue.
                    if (session.recordedHeartRate.isEmpty()) {
                        view.showPendingRecord(0)
                    } else {
                        view.showHeartRate(session.hrValue)
                    }
                }

                HeartRateSessionState.BluetoothSessionState.ACTIVE_PENDING_RECORD -> {
                    view.showPendingRecord(session.hrValue)
                }

                HeartRateSessionState.BluetoothSessionState.ACTIVE_RECORDING -> {
                    view.showHeartRate(session.hrValue)
                    view.showRecording()
                }

                HeartRateSessionState.BluetoothSessionState.RECONNECTING -> {
                    view.showReconnecting()
                }

                // Both failure states stop the service first, which also calls showInitial, so the
                // error view is shown after that reset.
                HeartRateSessionState.BluetoothSessionState.ENABLING_BLUETOOTH_FAILED -> {
                    stopHeartRateSession()
                    view.showBluetoothEnablingFailed()
                }

                // Unlike the two failure states, a missing permission does not stop the service.
                HeartRateSessionState.BluetoothSessionState.NO_BLUETOOTH_PERMISSION -> {
                    view.showNoBluetoothPermission()
                }

                HeartRateSessionState.BluetoothSessionState.DEVICE_NOT_FOUND -> {
                    stopHeartRateSession()
                    view.showDeviceNotFound()
                }
            }
        }
    }

    public suspend fun subscribeToWebSocketSessionChanges(view: View) {

        BluetoothDeviceHeartRateSessionService.getState().collect { session ->

            if (session.websocketSessionState != websocketConnectionState) {

                websocketConnectionState = session.websocketSessionState

                view.showWebsocketState(session.websocketSessionState)
            }
        }
    }

    private fun stopHeartRateSession() {

        // Uses the injected activity to stop the service, then resets the stored view. That view
        // is lateinit and throws if no heart rate subscription has stored one yet.
        BluetoothDeviceHeartRateSessionService.stopService(activity)

        view.showInitial()
    }
}
