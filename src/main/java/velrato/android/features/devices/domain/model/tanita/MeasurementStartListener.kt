/*
 * Bridges BLE scan callbacks to TanitaController: a discovered peripheral is passed on for
 * connecting and scanning stops, so the controller's connection and measurement flow starts from
 * here.
 */
package velrato.android.features.devices.domain.model.tanita

import velrato.android.features.devices.domain.model.tanita.connection.RSBLEManager
import velrato.android.features.devices.domain.model.tanita.connection.RSBLEPeripheral
import velrato.android.logging.Logger

class MeasurementStartListener(private val controller: TanitaController,
                               private val bleManager: RSBLEManager) : RSBLEManager.RSBLEManagerListener {

    override fun onPeripheralDiscovered(peripheral: RSBLEPeripheral?) {
        Logger.d("TANITA discovered peripheral, connecting")
        // Each discovery replaces the controller's current peripheral.
        // Scanning is stopped right after the connect.
        controller.connectPeripheral(bleManager, peripheral)
        bleManager.stopScan()
    }

    /**
     * State changes are only logged; nothing here reacts to them.
     */
    override fun onStateChanged(oldState: Int, newState: Int) {
        Logger.d("TANITA onRSBLEManagerStateChanged old: $oldState new: $newState")

    }
}
