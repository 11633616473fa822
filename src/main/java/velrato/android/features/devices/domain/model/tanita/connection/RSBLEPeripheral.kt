/*
 * Wraps one scale's Bluetooth LE link. connect hands the service and characteristic UUIDs to a
 * BluetoothDeviceInteractor and tracks DISCONNECTED, CONNECTING and CONNECTED from its callbacks.
 * One peripheral listener hears link changes, and any number of communication listeners hear every
 * message sent and received. destroy ends the link and turns off automatic reconnection for good.
 */
package velrato.android.features.devices.domain.model.tanita.connection

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import velrato.android.libraries.bluetooth.BluetoothDeviceInteractor
import velrato.android.libraries.bluetooth.model.BLEDevice
import velrato.android.libraries.bluetooth.model.Packet

/**
 * The scale's serial link over Bluetooth LE: messages are written to the secondary
 * characteristic of the primary service and arrive as notifications of the tertiary one.
 */
class RSBLEPeripheral(context: Context, val macAddress: String) {

    interface RSBLEPeripheralListener {
        fun onConnected(connectedPeripheral: RSBLEPeripheral?)
        fun onDisconnected(disconnectedPeripheral: RSBLEPeripheral)
    }

    interface RSBLECommunicationListener {
        fun onMessageSent(messageBytes: ByteArray?, resultCode: RSBLECommunicationState?)
        fun onMessageReceived(messageBytes: ByteArray?, resultCode: RSBLECommunicationState?)
    }

    enum class RSBLEPeripheralState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED
    }

    enum class RSBLECommunicationState {
        NORMAL,
        FAILED
    }

    var state = RSBLEPeripheralState.DISCONNECTED

    /**
     * When set, a lost link is connected again.
     */
    var isReConnectEnabled = false

    private val interactor = BluetoothDeviceInteractor(context)
    private var listener: RSBLEPeripheralListener? = null
    private val communicationListeners = mutableListOf<RSBLECommunicationListener>()
    private var destroyed = false

    val isConnected: Boolean
        get() = state == RSBLEPeripheralState.CONNECTED

    val isReadyToSend: Boolean
        get() = isConnected

    fun setListener(listener: RSBLEPeripheralListener?) {
        this.listener = listener
    }

    fun addCommunicationListener(listener: RSBLECommunicationListener) {
        communicationListeners.add(listener)
    }

    fun removeCommunicationListener(listener: RSBLECommunicationListener) {
        communicationListeners.remove(listener)
    }

    fun connect() {
        state = RSBLEPeripheralState.CONNECTING
        val device = BLEDevice(
            macAddress,
            RSBLEConstants.primaryUuid,
            RSBLEConstants.secondaryUuid,
            RSBLEConstants.tertiaryUuid,
            RSBLEConstants.cccdUuid,
        )
        interactor.connect(device, object : BluetoothDeviceInteractor.Listener {
            override fun onConnecting() {}

            override fun onConnectFailed() {
                // A failed attempt is handled like a lost link, so with reconnection enabled it
                // simply tries again.
                onLinkLost()
            }

            override fun onReady() {
                // The state stays CONNECTING until onReady, so isReadyToSend is false until this
                // point.
                state = RSBLEPeripheralState.CONNECTED
                listener?.onConnected(this@RSBLEPeripheral)
            }

            override fun onConnectionLost() {
                onLinkLost()
            }

            @Suppress("DEPRECATION")
            override fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic) {
                val message = characteristic.value
                // Listeners are called on a copy of the list, so one may remove itself inside the
                // callback without disturbing the loop.
                communicationListeners.toList().forEach { it.onMessageReceived(message, RSBLECommunicationState.NORMAL) }
            }
        })
    }

    fun sendMessage(message: ByteArray) {
        // Sending does not look at the state. NORMAL or FAILED reflects only what sendPacket
        // returned, and listeners are told either way.
        val result = if (interactor.sendPacket(Packet(message))) RSBLECommunicationState.NORMAL else RSBLECommunicationState.FAILED
        communicationListeners.toList().forEach { it.onMessageSent(message, result) }
    }

    /**
     * An empty message wakes the scale before the first command.
     */
    fun sendEmptyMessage() {
        sendMessage(ByteArray(0))
    }

    fun destroy() {
        // Set first and never cleared, so any link loss after this point never reconnects this
        // instance automatically.
        destroyed = true
        communicationListeners.clear()
        // The state is reset directly here, and the peripheral listener is not told of this
        // disconnect by this method.
        interactor.disconnect(null)
        state = RSBLEPeripheralState.DISCONNECTED
    }

    private fun onLinkLost() {
        state = RSBLEPeripheralState.DISCONNECTED
        listener?.onDisconnected(this)
        // Reconnection starts only after the listener has been told of the loss, so it sees the
        // disconnect before the new attempt.
        if (isReConnectEnabled && !destroyed) {
            connect()
        }
    }
}
