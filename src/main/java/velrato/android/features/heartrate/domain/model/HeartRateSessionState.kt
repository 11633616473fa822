/*
 * Holds one snapshot of a heart-rate session: the Bluetooth and websocket states, the device, the
 * latest value, recorded readings, and user, club and content details. Every field has a default,
 * so the no-argument constructor gives the starting state.
 */
package velrato.android.features.heartrate.domain.model

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.domain.devices.ExternalConnection

data class HeartRateSessionState(
    val bluetoothSessionState: BluetoothSessionState = BluetoothSessionState.INITIAL,
    val websocketSessionState: WebsocketConnectionState = WebsocketConnectionState.INITIAL,
    val device: ExternalConnection? = null,
    val hrValue: Int = 0,
    val recordedHeartRate: List<HeartRate> = listOf(),
    val timestampRecordingStarted: Timestamp? = null,
    val zoneId: String = "",
    val contentType: Content? = null,
    val userId: Int? = null,
    val userMaxHr: Int? = null,
    val clubId: Int? = null,
    val inAppCalculatedFitpoints: Int = 0
) {

    /**
     * Unlike the outer class, its fields are var, so a Content can change in place after it is
     * shared.
     */
    class Content(
        var type: Type,
        var title: String?
    ) {
        /**
         * The key differs from the name for OPEN_WORKOUT_GPS, whose key is open_workout.
         */
        enum class Type(val key: String) {
            CLASS("class"),
            TRAINING_SESSION("training_session"),
            VIDEO_WORKOUT("video_workout"),
            OPEN_WORKOUT_GPS("open_workout"),
            ANT_SESSION("ant_session")
        }
    }

    enum class WebsocketConnectionState {
        INITIAL,
        CONNECTING,
        ACTIVE,
        DISCONNECTED,
        FAILED
    }

    enum class BluetoothSessionState {
        INITIAL,
        ENABLING_BLUETOOTH_FAILED,
        NO_BLUETOOTH_PERMISSION,
        DEVICE_NOT_FOUND,
        CONNECTING,
        ACTIVATING,
        ACTIVE_PENDING_RECORD,
        ACTIVE_RECORDING,
        RECONNECTING
    }
}
