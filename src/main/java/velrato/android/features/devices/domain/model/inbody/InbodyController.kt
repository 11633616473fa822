/*
 * Talks to a measurement device over Bluetooth LE GATT. It enables notifications on one
 * characteristic, joins the notified packets into complete responses, and answers each response by
 * writing a command to a second characteristic. The base class supplies the command byte arrays
 * and the request building, verification and parsing. The overridden hooks forward parsed metrics
 * and status changes to the measurement bus. Packets come in through the companion's handlePacket,
 * and ServicesDiscoveredRunnable drives pollMeasurementStatus. Every GATT call needs gatt to be
 * set and services to be discovered first.
 */
package velrato.android.features.devices.domain.model.inbody

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.os.Build
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.devices.domain.model.inbody.model.BodyScanMeasurementBus
import velrato.android.features.devices.domain.model.inbody.model.Inbody570
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.BodyMetricValue
import velrato.android.libraries.bluetooth.BluetoothDeviceInteractor
import velrato.android.libraries.bluetooth.BluetoothEnabler
import velrato.android.logging.Logger
import java.util.UUID
import javax.inject.Inject

@SuppressLint("MissingPermission")
class InbodyController @Inject constructor(
) : BaseInbodyController() {
    /**
     * These static entry points let MeasurementGattCallback and ServicesDiscoveredRunnable reach
     * private members (enableCharacteristicNotification, gatt, onPacketReceived), since a
     * companion object may access its class's private members.
     */
    companion object {
        private val SERVICE_UUID = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")
        private val WRITE_CHARACTERISTIC_UUID = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")
        private val NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")
        private val DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        @JvmStatic
        fun enableNotifications(controller: InbodyController) {
            controller.enableCharacteristicNotification()
        }

        @JvmStatic
        fun getGatt(controller: InbodyController): BluetoothGatt? {
            return controller.gatt
        }

        @JvmStatic
        fun handlePacket(controller: InbodyController, packet: ByteArray) {
            controller.onPacketReceived(packet)
        }
    }

    @Inject lateinit var context: Context
    @Inject override lateinit var userDetails: UserDetails
    @Inject lateinit var inbody570: Inbody570
    @Inject lateinit var bodyScanMeasurementBus: BodyScanMeasurementBus

    /**
     * Every use goes through gatt!!, so each GATT call throws if this is still null when it runs.
     */
    private var gatt: BluetoothGatt? = null
    private val bluetoothEnabler by lazy { BluetoothEnabler(context) }
    private val bluetoothDeviceInteractor by lazy { BluetoothDeviceInteractor(context) }
    /**
     * Collects bytes across notifications until a packet containing 0x03 arrives, then is emptied
     * after that response is processed.
     */
    private val receivedBytes: MutableList<Byte> = ArrayList()

    private fun enableCharacteristicNotification(){
        val inbodyNotifyCharacteristic = getNotifyCharacteristic()
        val descriptor = inbodyNotifyCharacteristic.getDescriptor(DESCRIPTOR_UUID)

        // On API 33 and up the value is passed straight to writeDescriptor; older versions must
        // first set it on the descriptor through the deprecated setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            gatt!!.writeDescriptor(
                descriptor,
                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            )
        } else {
            @Suppress("DEPRECATION")
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            @Suppress("DEPRECATION")
            gatt!!.writeDescriptor(descriptor)
        }

        gatt!!.setCharacteristicNotification(inbodyNotifyCharacteristic, true)
    }

    private fun getNotifyCharacteristic(): BluetoothGattCharacteristic {
        return getService().getCharacteristic(NOTIFY_CHARACTERISTIC_UUID)
    }

    private fun getService(): BluetoothGattService {
        // Assumes services were already discovered and contain SERVICE_UUID; it is called on every
        // command write.
        return gatt!!.getService(SERVICE_UUID)
    }

    private fun getInbodyWriteCharacteristic(): BluetoothGattCharacteristic {
        return getService().getCharacteristic(WRITE_CHARACTERISTIC_UUID)
    }

    private fun processCompleteResponse(completeResponse: ByteArray) {
        val hexResponse = completeResponse.joinToString(" ") { String.format("%02X", it) }
        // responseTime is refreshed for every complete response, whatever its content, and
        // pollMeasurementStatus measures its timeout against it.
        responseTime = Timestamp.now().getMillis()
        // While lastResponse is null, the first complete response goes to verifyResponse whatever
        // its bytes are, so even a copy of commandC4 is not treated as a lock then. Later
        // responses are matched by exact equality in this order, and a response that matches none
        // of the checks is dropped.
        if (lastResponse == null) {
            lastResponse = completeResponse
            verifyResponse()
        } else if (completeResponse.contentEquals(commandC4)) {
            Logger.d("INBODY: device is locked, unlocking..")
            unlockDevice()
        } else if (completeResponse.contentEquals(commandC0)) {
            Logger.d("INBODY: device is ready for measurement")
            onStatusChanged(BodyScanMeasurementBus.Companion.BodyScanStatus.READY_FOR_MEASUREMENT)
        } else if (completeResponse.contentEquals(commandC1)) {
            Logger.d("INBODY: device is waiting for user data")
            sendUserData()
        } else if (completeResponse.contentEquals(commandC2)) {
            Logger.d("INBODY: device is measuring")
            onStatusChanged(BodyScanMeasurementBus.Companion.BodyScanStatus.MEASURING)
        } else if (completeResponse.contentEquals(commandC3)) {
            Logger.d("INBODY: measurement complete")
            requestMeasurementResults()
        } else if (completeResponse.contentEquals(commandC5)) {
            Logger.d("INBODY: error received")
            onStatusChanged(BodyScanMeasurementBus.Companion.BodyScanStatus.ERROR)
        } else if (completeResponse.takeLast(2).toByteArray().contentEquals(commandDShort)) {
            parseResponse(completeResponse)
            Logger.d("INBODY: result received")
            Logger.d("INBODY: measurement results: $hexResponse")
        }
    }

    private fun onPacketReceived(packet: ByteArray) {
        receivedBytes.addAll(packet.toList())

        // A packet containing 0x03 completes the response
        if (packet.contains(0x03)){
            val hexString = receivedBytes.joinToString(" ") { String.format("%02X", it) }
            Logger.d("INBODY: Complete measurement results: $hexString")
            processCompleteResponse(receivedBytes.toByteArray())
            // Cleared only after processing, so the next packet starts a fresh response.
            receivedBytes.clear()
        }
    }

    private fun writeCommand(command: ByteArray, characteristic: BluetoothGattCharacteristic){
        // On API 33 and up the bytes go straight to writeCharacteristic with a write that expects
        // a response; older versions store them on the characteristic and write with that
        // characteristic's current write type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            gatt!!.writeCharacteristic(characteristic, command, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
        } else {
            @Suppress("DEPRECATION")
            characteristic.value = command
            @Suppress("DEPRECATION")
            gatt!!.writeCharacteristic(characteristic)
        }
    }

    protected fun requestMeasurementResults() {
        Logger.d("INBODY: requesting measurement results")
        val characteristic = getInbodyWriteCharacteristic()
        writeCommand(commandD, characteristic)
    }

    @SuppressLint("MissingPermission", "NewApi")
    fun pollMeasurementStatus() {
        // Report an error when the device has not answered for more than four seconds
        requestTime = Timestamp.now().getMillis()
        // Only a gap over 4000 ms counts: with requestTime 10000 and responseTime 5500 the gap is
        // 4500 and reportError runs, while a gap of exactly 4000 does not.
        if (requestTime - responseTime > 4000){
            reportError()
        }

        // commandC is written on every poll, including one that has just reported an error.
        val characteristic = getInbodyWriteCharacteristic()
        writeCommand(commandC, characteristic)
    }

    protected fun unlockDevice() {
        Logger.d("INBODY: unlocking the device")
        val characteristic = getInbodyWriteCharacteristic()
        writeCommand(commandL0, characteristic)
    }

    protected fun sendUserData() {
        Logger.d("INBODY: sending user data to device")
        val characteristic = getInbodyWriteCharacteristic()
        writeCommand(buildRequest(), characteristic)

    }

    /**
     * Stores the name, which may be null, and the MAC address in app-wide preferences under fixed
     * keys.
     */
    fun saveDeviceInfo(name: String?, macAddress: String) {
        VelratoAppBase.prefs.setString("device.inbody_570.name", name)
        VelratoAppBase.prefs.setString("device.inbody_570.mac_address", macAddress)
    }

    override fun onMetricsParsed(result: List<BodyMetricValue>) {
        bodyScanMeasurementBus.publishMeasurement(result)
    }

    override fun onStatusChanged(status: BodyScanMeasurementBus.Companion.BodyScanStatus) {
        bodyScanMeasurementBus.publishStatus(status)
    }

    /**
     * Answers an invalid response by writing commandL1, which the log calls locking the device.
     */
    override fun onInvalidResponse() {
        Logger.d("INBODY: locking the device")
        val characteristic = getInbodyWriteCharacteristic()
        writeCommand(commandL1, characteristic)
    }
}
