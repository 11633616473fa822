/*
 * Runs a fixed sequence on one connection. connect opens the GATT client, and the callback asks
 * for services once connected, enables notifications on the receive characteristic and writes its
 * descriptor. Only then does it mark the link ready and call onReady. The fields gatt, device,
 * listener, disconnectListener and ready hold that one connection's state, which connect and
 * closeGatt reset. sendPacket works only between onReady and the next disconnect.
 */
package velrato.android.libraries.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import velrato.android.libraries.bluetooth.model.BLEDevice
import velrato.android.libraries.bluetooth.model.Packet

/**
 * One GATT connection to a Bluetooth LE device: connects, turns on the notifications of the
 * device's receive characteristic, writes packets to its transfer characteristic and reports
 * what happens to a [Listener].
 */
@SuppressLint("MissingPermission")
class BluetoothDeviceInteractor(private val context: Context) {

    interface Listener {
        fun onConnecting()
        fun onConnectFailed()

        /**
         * The services were discovered and notifications are on: packets can be sent.
         */
        fun onReady()
        fun onConnectionLost()
        fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic) {}
    }

    interface DisconnectListener {
        fun onDisconnected()
    }

    private var gatt: BluetoothGatt? = null
    private var device: BLEDevice? = null
    private var listener: Listener? = null
    private var disconnectListener: DisconnectListener? = null
    /**
     * True from onReady until closeGatt. sendPacket depends on it, and so does the choice between
     * reporting a lost or a failed connection.
     */
    private var ready = false

    /**
     * Read anew on each access; null on hardware without Bluetooth.
     */
    private val adapter: BluetoothAdapter?
        get() = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

    fun getDeviceByMac(macAddress: String): BluetoothDevice? {
        // The platform check wants upper-case hex with colons, so aa:bb:cc:dd:ee:ff is turned down
        // and gives null.
        if (!BluetoothAdapter.checkBluetoothAddress(macAddress)) {
            return null
        }
        return adapter?.getRemoteDevice(macAddress)
    }

    /**
     * Forgets the pairing with the device; the platform offers this only through its hidden
     * removeBond method. False when there was no bond to remove.
     */
    fun removeBond(macAddress: String): Boolean {
        val bluetoothDevice = getDeviceByMac(macAddress) ?: return false
        if (bluetoothDevice.bondState == BluetoothDevice.BOND_NONE) {
            return false
        }
        return try {
            // The result of invoke is the platform's own answer. Any reflection failure, including
            // an exception thrown by removeBond, yields false.
            bluetoothDevice.javaClass.getMethod("removeBond").invoke(bluetoothDevice) as Boolean
        } catch (e: ReflectiveOperationException) {
            false
        }
    }

    fun connect(device: BLEDevice, listener: Listener) {
        // Any earlier connection is closed first, so its gatt is released and ready is cleared
        // before the new device's state is set.
        closeGatt()
        this.device = device
        this.listener = listener
        listener.onConnecting()
        val bluetoothDevice = getDeviceByMac(device.macAddress)
        if (bluetoothDevice == null) {
            listener.onConnectFailed()
            return
        }
        // autoConnect is false, so the platform tries one direct connection rather than waiting
        // for the device to appear.
        gatt = bluetoothDevice.connectGatt(context, false, gattCallback)
        if (gatt == null) {
            listener.onConnectFailed()
        }
    }

    /**
     * The listener hears of it once the device closed the link, or at once when none is open.
     */
    fun disconnect(listener: DisconnectListener?) {
        val openGatt = gatt
        if (openGatt == null) {
            listener?.onDisconnected()
            return
        }
        // Remembered so the disconnect callback reports onDisconnected instead of a lost or failed
        // connection.
        disconnectListener = listener
        openGatt.disconnect()
    }

    /**
     * False when no connection is ready or the write could not be started.
     */
    @Suppress("DEPRECATION")
    fun sendPacket(packet: Packet): Boolean {
        val openGatt = gatt ?: return false
        val bleDevice = device ?: return false
        if (!ready) {
            return false
        }
        val characteristic = openGatt.getService(bleDevice.serviceUUID)
            ?.getCharacteristic(bleDevice.transferCharacteristicUUID) ?: return false
        characteristic.value = packet.bytes
        // GATT runs one operation at a time, so a write made while another is still pending also
        // returns false.
        return openGatt.writeCharacteristic(characteristic)
    }

    private fun closeGatt() {
        // Clearing gatt makes later disconnect calls report at once and makes sendPacket return
        // false.
        ready = false
        gatt?.close()
        gatt = null
    }

    private val gattCallback = object : BluetoothGattCallback() {

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                gatt.discoverServices()
                return
            }
            // A pending disconnect wins over the other reports: if disconnect was called,
            // onDisconnected is the only call. Otherwise a link that was ready reports
            // onConnectionLost, and one that dropped during connecting or discovery reports
            // onConnectFailed.
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Read before closeGatt, which clears ready.
                val wasReady = ready
                closeGatt()
                val pendingDisconnect = disconnectListener
                disconnectListener = null
                when {
                    pendingDisconnect != null -> pendingDisconnect.onDisconnected()
                    wasReady -> listener?.onConnectionLost()
                    else -> listener?.onConnectFailed()
                }
            }
        }

        @Suppress("DEPRECATION")
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val bleDevice = device
            val characteristic = bleDevice?.let {
                gatt.getService(it.serviceUUID)?.getCharacteristic(it.receiveCharacteristicUUID)
            }
            if (status != BluetoothGatt.GATT_SUCCESS || characteristic == null) {
                listener?.onConnectFailed()
                return
            }
            // Notifications need the local switch and, where the device offers it, the descriptor
            // write; onReady waits for that write's result.
            gatt.setCharacteristicNotification(characteristic, true)
            val descriptor = characteristic.getDescriptor(bleDevice.receiveDescriptorUUID)
            if (descriptor == null) {
                // Without that descriptor the local switch is all there is, so the link is ready
                // at once.
                ready = true
                listener?.onReady()
                return
            }
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            gatt.writeDescriptor(descriptor)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                ready = true
                listener?.onReady()
            } else {
                listener?.onConnectFailed()
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            listener?.onCharacteristicChanged(characteristic)
        }
    }
}
