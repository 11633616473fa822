/*
 * Runs a request and reply exchange with an InBody 570 Classic scale over a Bluetooth RFCOMM
 * socket. sendCommand writes one command and blocks for a single read. handleResponse then either
 * publishes a status on bodyScanMeasurementBus, passes data to parseResponse, or sends a follow-up
 * command, which re-enters sendCommand on the same thread. The socket field is shared by these
 * calls: openSocket fills it from inbody570Classic's MAC address on first use, and closeSocket
 * clears it after an IOException so the next command reconnects.
 */
package velrato.android.features.devices.domain.model.inbody

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import android.os.Handler
import androidx.lifecycle.Lifecycle
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.devices.domain.model.inbody.model.BodyScanMeasurementBus
import velrato.android.features.devices.domain.model.inbody.model.BodyScanMeasurementBus.Companion.BodyScanStatus
import velrato.android.features.devices.domain.model.inbody.model.Inbody570Classic
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.BodyMetricValue
import java.io.IOException
import java.util.UUID
import javax.inject.Inject

/**
 * The InBody 570 Classic speaks the commands of [BaseInbodyController] over classic Bluetooth: a
 * serial (RFCOMM) link to the paired scale, opened on the first command.
 */
@SuppressLint("MissingPermission")
class InbodyClassicController @Inject constructor() : BaseInbodyController() {

    @Inject
    lateinit var inbody570Classic: Inbody570Classic

    @Inject
    lateinit var lifecycle: Lifecycle

    @Inject
    lateinit var bodyScanMeasurementBus: BodyScanMeasurementBus

    @Inject
    override lateinit var userDetails: UserDetails

    var currentCommand: ByteArray = commandC

    /**
     * Set while the status is polled; PeriodicStatusRequestRunnable stops once it is null.
     */
    var handler: Handler? = null

    private var socket: BluetoothSocket? = null

    /**
     * Stores both values under fixed preference keys. openSocket does not read them; it takes the
     * address from inbody570Classic.
     */
    fun saveDeviceInfo(name: String?, macAddress: String) {
        VelratoAppBase.prefs.setString("device.inbody_570_classic.name", name)
        VelratoAppBase.prefs.setString("device.inbody_570_classic.mac_address", macAddress)
    }

    /**
     * Writes the command and reads the scale's answer; a broken link is closed and reported as an
     * error, and the next command opens it again.
     */
    fun sendCommand(command: ByteArray) {
        try {
            // Reuses an open socket. If none exists and openSocket yields null, the error is
            // reported and nothing is written.
            val connection = socket ?: openSocket() ?: return reportError()
            connection.outputStream.write(command)
            val buffer = ByteArray(1024)
            // One read of up to 1024 bytes counts as the whole reply. A result of 0 or -1 leaves
            // responseTime and lastResponse as they were.
            val length = connection.inputStream.read(buffer)
            if (length > 0) {
                responseTime = Timestamp.now().getMillis()
                // copyOf trims the buffer to the bytes read, for example 3 of 1024, so the
                // contentEquals checks in handleResponse compare exact lengths.
                lastResponse = buffer.copyOf(length)
                handleResponse(buffer.copyOf(length))
            }
        } catch (e: IOException) {
            // Forgetting the socket makes the next sendCommand connect again.
            closeSocket()
            reportError()
        }
    }

    private fun handleResponse(response: ByteArray) {
        // Exact matches are tried in order. Only a reply that matches none of them reaches the
        // last branch, which treats a reply whose last two bytes equal commandDShort as
        // measurement data. Any other reply is dropped.
        when {
            response.contentEquals(commandC4) -> sendCommand(commandL0)
            response.contentEquals(commandC0) -> onStatusChanged(BodyScanStatus.READY_FOR_MEASUREMENT)
            response.contentEquals(commandC1) -> sendCommand(buildRequest())
            response.contentEquals(commandC2) -> onStatusChanged(BodyScanStatus.MEASURING)
            response.contentEquals(commandC3) -> sendCommand(commandD)
            response.contentEquals(commandC5) -> onStatusChanged(BodyScanStatus.ERROR)
            response.takeLast(2).toByteArray().contentEquals(commandDShort) -> parseResponse(response)
        }
    }

    @Suppress("DEPRECATION")
    private fun openSocket(): BluetoothSocket? {
        val macAddress = inbody570Classic.macAddress
        // Null on a device without a Bluetooth adapter.
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return null
        if (!BluetoothAdapter.checkBluetoothAddress(macAddress)) {
            return null
        }
        val connection = adapter.getRemoteDevice(macAddress).createRfcommSocketToServiceRecord(SERIAL_PORT_UUID)
        // connect blocks until the link is up or throws IOException, which sendCommand catches.
        // The field is assigned only after connect succeeds.
        connection.connect()
        socket = connection
        return connection
    }

    private fun closeSocket() {
        try {
            socket?.close()
        } catch (e: IOException) {
            // The link is gone either way.
        }
        socket = null
    }

    override fun onInvalidResponse() {
        sendCommand(commandL1)
    }

    override fun onStatusChanged(status: BodyScanStatus) {
        bodyScanMeasurementBus.publishStatus(status)
    }

    override fun onMetricsParsed(result: List<BodyMetricValue>) {
        bodyScanMeasurementBus.publishMeasurement(result)
    }

    companion object {
        /**
         * The standard serial port profile.
         */
        private val SERIAL_PORT_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb")
    }
}
