/*
 * Holds a scanned device's display name, address and optional BluetoothDevice. Equality and
 * hashCode both use all three fields, so two items are equal only when name, address and device
 * all agree.
 */
package velrato.android.features.devices.presentation.widget.bleScanner

import android.bluetooth.BluetoothDevice

class DeviceItem(
    val name: String,
    val address: String,
    val bluetoothDevice: BluetoothDevice?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceItem) return false

        if (name != other.name) return false
        if (address != other.address) return false
        if (bluetoothDevice != other.bluetoothDevice) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + address.hashCode()
        // A null device adds 0 to the hash.
        result = 31 * result + (bluetoothDevice?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeviceItem(name=$name, address=$address, device=$bluetoothDevice)"
    }
}
