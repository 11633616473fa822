/*
 * Turns each single BLE scan result into a call of the given lambda. Batch results and scan
 * failures keep ScanCallback's empty bodies and are dropped.
 */
package velrato.android.libraries.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.os.ParcelUuid

/**
 * Hands each scan result on as the device, the first manufacturer id it advertises (null when
 * none) and the service UUIDs it advertises.
 */
class BleDeviceScanCallback(
    private val onDeviceFound: (device: BluetoothDevice, manufacturerId: Int?, serviceUuids: MutableList<ParcelUuid>?) -> Unit
) : ScanCallback() {

    override fun onScanResult(callbackType: Int, result: ScanResult) {
        val manufacturerData = result.scanRecord?.manufacturerSpecificData
        // Manufacturer data is a SparseArray keyed by id with sorted keys, so keyAt(0) is the
        // lowest id when several are advertised. A missing scan record gives null here and for the
        // UUIDs.
        val manufacturerId = if (manufacturerData != null && manufacturerData.size() > 0) manufacturerData.keyAt(0) else null
        onDeviceFound(result.device, manufacturerId, result.scanRecord?.serviceUuids)
    }
}
