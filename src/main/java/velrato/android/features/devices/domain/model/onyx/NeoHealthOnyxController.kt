/*
 * Connects to the saved NeoHealth Onyx device over Bluetooth LE, sends it a user profile packet
 * and turns its notifications into measurements on the bus. measure builds the profile packet,
 * looks up the device by the stored MAC, closes any previous connection and opens a new GATT
 * connection. After connecting, the callback discovers services, enables notifications, and posts
 * a main-thread runnable that writes the profile packet every 500 ms until a characteristic write
 * is reported. Each notified value updates the device's last sync time and is posted as a
 * NeoHealthOnyxNewMeasurement.
 */
package velrato.android.features.devices.domain.model.onyx

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.os.Looper
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.Gender
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxMeasurementBus
import velrato.android.features.devices.domain.model.onyx.request.write.NeoHealthOnyxUserProfilePacket
import velrato.android.features.devices.domain.model.onyx.request.write.NeoHealthOnyxUserProfilePacketFactory
import velrato.android.libraries.bluetooth.BluetoothDeviceInteractor
import velrato.android.libraries.bluetooth.BluetoothEnabler
import velrato.android.logging.Logger
import java.util.UUID
import javax.inject.Inject

class NeoHealthOnyxController @Inject constructor() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var onyx: NeoHealthOnyx

    @Inject
    lateinit var userProfilePacketFactory: NeoHealthOnyxUserProfilePacketFactory

    @Inject
    lateinit var measurementBus: NeoHealthOnyxMeasurementBus

    /**
     * The current connection. It is set by measure, cleared by disconnectGatt, and compared by
     * identity in the retry runnable to detect a replaced connection.
     */
    private var gatt: BluetoothGatt? = null
    /**
     * Rebuilt on each measure call and read by the retry runnable on every tick.
     */
    private var userProfilePacket: NeoHealthOnyxUserProfilePacket? = null

    private val bluetoothEnabler by lazy {
        BluetoothEnabler(context)
    }

    private val bluetoothDeviceInteractor by lazy {
        BluetoothDeviceInteractor(context)
    }

    companion object {
        private val serviceUuid = createUuid("0000fff0")
        private val writeCharacteristicUuid = createUuid("0000fff1")
        private val notifyCharacteristicUuid = createUuid("0000fff4")
        /**
         * 0x2902 is the standard Client Characteristic Configuration descriptor, which is written
         * to switch notifications on.
         */
        private val descriptorUuid = createUuid("00002902")

        /**
         * Expands a short prefix with the Bluetooth Base UUID suffix, so "0000fff0" becomes
         * 0000fff0-0000-1000-8000-00805f9b34fb.
         */
        private fun createUuid(uuid: String): UUID {
            return UUID.fromString("$uuid-0000-1000-8000-00805f9b34fb")
        }
    }

    /**
     * Unlike the close in measure, this also disconnects first. It then calls disableBluetooth on
     * the enabler even when no connection is held.
     */
    private fun disconnectGatt() {
        gatt?.let {
            it.disconnect()
            it.close()
            gatt = null
        }
        bluetoothEnabler.disableBluetooth()
    }


    /**
     * Valid only after services are discovered on a non-null gatt; otherwise gatt!! or the null
     * platform result assigned to the non-null type throws.
     */
    private val service: BluetoothGattService
        get() = gatt!!.getService(serviceUuid)

    private val writeCharacteristic: BluetoothGattCharacteristic
        get() = service.getCharacteristic(writeCharacteristicUuid)

    private val notifyCharacteristic: BluetoothGattCharacteristic
        get() {
            return service.getCharacteristic(notifyCharacteristicUuid)
        }

    /**
     * Writes ENABLE_NOTIFICATION_VALUE to the descriptor and turns on local notification delivery
     * for the characteristic, so later value changes reach onCharacteristicChanged.
     */
    private fun enableNotifications() {
        val notifyCharacteristic = notifyCharacteristic
        val notifyDescriptor = notifyCharacteristic
            .getDescriptor(descriptorUuid)
        notifyDescriptor.value =
            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        gatt!!.writeDescriptor(notifyDescriptor)
        gatt!!.setCharacteristicNotification(notifyCharacteristic, true)
    }

    /**
     * Records the sync time on the device model, then posts the raw bytes unparsed.
     */
    private fun handleMeasurement(packet: ByteArray) {
        onyx.setLastSyncTime(Timestamp.now())
        measurementBus.postNewMeasurement(NeoHealthOnyxNewMeasurement(packet))
    }

    private fun writeProfilePacket(packetToSend: ByteArray) {
        Logger.logMessage("Profile packet send", null)
        writeCharacteristic.let {
            it.value = packetToSend
            gatt!!.writeCharacteristic(it)
        }
    }

    fun disconnect() {
        disconnectGatt()
    }

    fun clearSavedDevice() {
        VelratoAppBase.prefs.setString("device.neo_health_onyx.name", null)
        VelratoAppBase.prefs.setString("device.neo_health_onyx.mac_address", null)
    }

    fun saveDevice(name: String?, macAddress: String) {
        VelratoAppBase.prefs.setString("device.neo_health_onyx.name", name)
        VelratoAppBase.prefs.setString("device.neo_health_onyx.mac_address", macAddress)
    }

    /**
     * Returns false when gender is null or no MAC is saved, and true otherwise. True only means
     * the device lookup ran; the connection outcome arrives later through the GATT callback.
     */
    fun measure(gender: Gender?, age: Int, heightInCm: Int): Boolean {
        val mac = onyx.macAddress

        // The profile packet is built before the MAC check, so a null gender reports failure even
        // when no device is saved.
        userProfilePacket = userProfilePacketFactory.createPacket(gender ?: return false, age, heightInCm)

        if (mac.isNullOrEmpty()) {
            Logger.logMessage("Invalid MAC", null)
            return false
        }

        val device = bluetoothDeviceInteractor.getDeviceByMac(mac)
        if (device == null) {
            Logger.logMessage("Device not found.  Unable to connect.", null)
            return true
        }

        // Closes any earlier connection so at most one GATT object is held. The old retry loop
        // then stops at its identity check.
        gatt?.let {
            it.close()
            gatt = null
        }

        Logger.logMessage("Connect GATT", null)
        gatt = device.connectGatt(
            context,
            false,
            object : BluetoothGattCallback() {

                // Each connection's callback has its own handler and runnable, so
                // onCharacteristicWrite cancels only the retry loop this connection started.
                private var handler: Handler? = null
                private var handlerRunnable: Runnable? = null

                override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
                    val data = characteristic.value
                    handleMeasurement(data!!)
                }

                override fun onCharacteristicWrite(
                    gatt: BluetoothGatt,
                    characteristic: BluetoothGattCharacteristic,
                    status: Int
                ) {
                    // The status is not checked, so any reported write stops the retry loop.
                    // handler stays null until services are discovered.
                    handler?.let {
                        it.removeCallbacks(handlerRunnable!!)
                    }
                    super.onCharacteristicWrite(gatt, characteristic, status)
                }

                override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                    when (newState) {
                        BluetoothProfile.STATE_CONNECTED -> {
                            Logger.logMessage("Connected to GATT server.", null)
                            // Attempts to discover services after successful connection.
                            this@NeoHealthOnyxController.gatt!!.discoverServices()
                        }

                        BluetoothProfile.STATE_DISCONNECTED -> Logger.logMessage("Disconnected from GATT server.", null)
                    }
                }

                override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        Logger.logMessage("onServicesDiscovered status: success", null)

                        enableNotifications()

                        handler = Handler(Looper.getMainLooper())
                        handlerRunnable = object : Runnable {
                            override fun run() {
                                // Here gatt is the callback's connection. If measure replaced it
                                // or disconnect cleared the field, the runnable returns without
                                // reposting and the loop ends.
                                if (this@NeoHealthOnyxController.gatt !== gatt) {
                                    return
                                }
                                if (this@NeoHealthOnyxController.gatt != null && userProfilePacket != null) {
                                    writeProfilePacket(userProfilePacket!!.bytes)
                                }
                                // Reposts every 500 ms until a characteristic write succeeds and
                                // removes the runnable, or this connection is closed or replaced.
                                handler!!.postDelayed(this, 500)
                            }
                        }
                        // The first write is attempted at once, then every 500 ms.
                        handler!!.post(handlerRunnable!!)
                    } else {
                        Logger.logMessage("onServicesDiscovered status: failed", null)
                    }
                }
            })

        return true
    }
}
