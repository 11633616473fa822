/*
 * Handles GATT events for the measurement connection and passes them to InbodyController. A
 * connection starts service discovery, and a successful discovery enables notifications and starts
 * a status poll on the main looper. Each notified value becomes a packet, and a disconnect cancels
 * the pending poll. controller must be assigned before any event arrives.
 */
package velrato.android.features.devices.domain.model.inbody

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.os.Handler
import android.os.Looper
import velrato.android.logging.Logger

class MeasurementGattCallback : BluetoothGattCallback() {
    /**
     * Only this class replaces it, once per successful discovery, and the runnable re-posts itself
     * through it.
     */
    var handler: Handler? = null
        private set
    lateinit var controller: InbodyController

    private var runnable: Runnable? = null

    override fun onConnectionStateChange(
        gatt: BluetoothGatt,
        status: Int,
        newState: Int,
    ) {
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> {
                Logger.logMessage("Connected to GATT server.", null)
                // Discovery uses the controller's gatt, not the gatt argument, so that field must
                // already be set.
                InbodyController.getGatt(controller)!!.discoverServices()
            }
            BluetoothProfile.STATE_DISCONNECTED -> {
                Logger.logMessage("Disconnected from GATT server.", null)
                runnable?.let { handler?.removeCallbacks(it) }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        @Suppress("DEPRECATION")
        val data = characteristic.value
        InbodyController.handlePacket(controller, data!!)
    }


    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            InbodyController.enableNotifications(controller)

            // Poll the measurement status every second
            runnable?.let { handler?.removeCallbacks(it) }
            handler = Handler(Looper.getMainLooper())
            runnable = ServicesDiscoveredRunnable(controller, this)
            handler!!.post(runnable!!)
        } else {
            Logger.logMessage("onServicesDiscovered status: failed", null)
        }
    }

}
