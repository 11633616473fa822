/*
 * Connects to one heart rate device through the Bluetooth interactor and turns its notifications
 * into beats per minute for a single listener. connect must come first: it stores the listener,
 * describes the device and starts the link. After that, every interactor callback is passed on
 * through the main thread's handler. A reconnecting flag decides whether a failed or lost link is
 * tried again. A stored disconnect listener marks that the next lost link was asked for, so it is
 * reported as stopped rather than disconnected.
 */
package velrato.android.features.devices.domain.model

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.os.Handler
import android.os.Looper
import velrato.android.libraries.bluetooth.BluetoothDeviceInteractor
import velrato.android.libraries.bluetooth.BluetoothEnabler
import velrato.android.libraries.bluetooth.model.BLEDevice
import java.util.UUID
import javax.inject.Inject

/**
 * Reads the heart rate of a device that offers the standard Bluetooth heart rate service (Polar,
 * Garmin, Myzone, Neo Health Pulse and Beat, any other strap). After enableReconnecting a lost
 * link is connected again instead of being reported as an error.
 */
class OpenBluetoothHeartRateController @Inject constructor() {

    interface Listener {
        fun onConnecting()
        fun onConnected()
        fun onHeartRateChanged(heartRateValue: Int)
        fun onStopped()
        fun onBluetoothDisabled()
        fun onError()
        fun onDisconnected()
    }

    @Inject
    lateinit var context: Context

    /**
     * These are lazy because the injected context is not yet set when the properties are
     * initialised. Building them earlier would read the lateinit field before injection.
     */
    private val enabler by lazy { BluetoothEnabler(context) }
    private val interactor by lazy { BluetoothDeviceInteractor(context) }
    private val mainHandler = Handler(Looper.getMainLooper())

    private var bleDevice: BLEDevice? = null
    private var listener: Listener? = null
    private var disconnectListener: BluetoothDeviceInteractor.DisconnectListener? = null
    /**
     * connect and a requested disconnect reset this to false, and only enableReconnecting sets it,
     * so that call must follow connect to take effect.
     */
    private var reconnecting = false

    suspend fun connect(device: BluetoothDevice, listener: Listener) {
        this.listener = listener
        reconnecting = false
        // A device without its own service id uses the standard heart rate service; the
        // characteristics and the descriptor are always the standard ones.
        bleDevice = BLEDevice(
            device.macAddress,
            serviceUUID = device.uuid ?: HEART_RATE_SERVICE_UUID,
            transferCharacteristicUUID = HEART_RATE_CONTROL_POINT_UUID,
            receiveCharacteristicUUID = HEART_RATE_MEASUREMENT_UUID,
            receiveDescriptorUUID = CLIENT_CONFIGURATION_DESCRIPTOR_UUID
        )
        // When Bluetooth cannot be turned on, the listener hears onBluetoothDisabled and no link
        // is attempted.
        if (enabler.enableBluetooth()) {
            connectDevice()
        } else {
            listener.onBluetoothDisabled()
        }
    }

    fun enableReconnecting() {
        reconnecting = true
    }

    /**
     * Closes the link; the listener hears of it once the device is disconnected.
     */
    fun setDisconnectListener(listener: BluetoothDeviceInteractor.DisconnectListener) {
        // Clearing the flag first keeps the requested close from being treated as a loss to
        // reconnect.
        reconnecting = false
        disconnectListener = listener
        interactor.disconnect(listener)
    }

    private fun connectDevice() {
        // Without a prior connect, bleDevice is null and nothing happens.
        bleDevice?.let { interactor.connect(it, bleListener) }
    }

    private fun post(action: (Listener) -> Unit) {
        // The listener is read when the posted block runs, not when it is posted, so an event
        // posted before the listener is replaced reaches the new one, and with no listener the
        // event is dropped.
        mainHandler.post { listener?.let(action) }
    }

    private val bleListener = object : BluetoothDeviceInteractor.Listener {
        override fun onConnecting() = post { it.onConnecting() }

        override fun onConnectFailed() {
            // While reconnecting, a failure starts a new attempt at once, and the listener hears
            // no error.
            if (reconnecting) connectDevice() else post { it.onError() }
        }

        override fun onReady() = post { it.onConnected() }

        override fun onConnectionLost() {
            // The stored listener here only marks a requested close. It is cleared so that
            // onStopped is reported once, and a later loss counts as a plain disconnect.
            if (disconnectListener != null) {
                disconnectListener = null
                post { it.onStopped() }
            } else {
                post { it.onDisconnected() }
                if (reconnecting) connectDevice()
            }
        }

        /**
         * Bit 0 of the measurement's flags byte tells whether the value is one byte or two.
         */
        override fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic) {
            // Notifications from any other characteristic are ignored.
            if (characteristic.uuid != HEART_RATE_MEASUREMENT_UUID) return
            @Suppress("DEPRECATION")
            val value = characteristic.value ?: return
            // The flags byte and at least one value byte are needed.
            if (value.size < 2) return
            // Flags 0x00 with value byte 0xC8 gives 200 after the 0xFF mask. Flags 0x01 with bytes
            // 0x2C and 0x01 gives 44 + 1 × 256 = 300, low byte first. A set flag with only two
            // bytes falls back to the single byte.
            val heartRate = if (value[0].toInt() and 0x01 != 0 && value.size >= 3) {
                (value[1].toInt() and 0xFF) or ((value[2].toInt() and 0xFF) shl 8)
            } else {
                value[1].toInt() and 0xFF
            }
            post { it.onHeartRateChanged(heartRate) }
        }
    }

    /**
     * Each id is a 16-bit Bluetooth assigned number on the Bluetooth base UUID. Of these, only the
     * service id can be replaced, by the device's own uuid.
     */
    companion object {
        private val HEART_RATE_SERVICE_UUID = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")
        private val HEART_RATE_MEASUREMENT_UUID = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb")
        private val HEART_RATE_CONTROL_POINT_UUID = UUID.fromString("00002a39-0000-1000-8000-00805f9b34fb")
        private val CLIENT_CONFIGURATION_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
