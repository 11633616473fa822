/*
 * Runs a BLE scan that ends at the first result advertising RSBLEConstants.primaryUuid, and wraps
 * that device's address in a new RSBLEPeripheral for the listener. A small idle/scanning state is
 * kept, and the listener hears only real transitions.
 */
package velrato.android.features.devices.domain.model.tanita.connection

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid
import velrato.android.libraries.bluetooth.BluetoothDeviceScanner

/**
 * Finds scales that advertise the RS BLE service and hands each one to the listener as a
 * peripheral; [handler] is the main thread, where the scale's replies are delivered.
 */
class RSBLEManager(private val context: Context, private val listener: RSBLEManagerListener) {

    interface RSBLEManagerListener {
        fun onPeripheralDiscovered(peripheral: RSBLEPeripheral?)
        fun onStateChanged(oldState: Int, newState: Int)
    }

    val handler: Handler? = Handler(Looper.getMainLooper())

    private val scanner = BluetoothDeviceScanner(context)
    private var state = STATE_IDLE

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // A result with no scan record, or with no service list, counts as not advertising the
            // service.
            val advertisesService = result.scanRecord?.serviceUuids?.contains(ParcelUuid(RSBLEConstants.primaryUuid)) == true
            if (advertisesService) {
                // Stopping first means the listener gets the change to idle before it gets the
                // peripheral.
                stopScan()
                listener.onPeripheralDiscovered(RSBLEPeripheral(context, result.device.address))
            }
        }
    }

    fun startScan() {
        scanner.startScan(scanCallback)
        setState(STATE_SCANNING)
    }

    fun stopScan() {
        scanner.stopScan(scanCallback)
        setState(STATE_IDLE)
    }

    private fun setState(newState: Int) {
        val oldState = state
        state = newState
        // Moving to the state already held stays silent; for example, a second startScan while
        // scanning reports nothing.
        if (oldState != newState) {
            listener.onStateChanged(oldState, newState)
        }
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_SCANNING = 1
    }
}
