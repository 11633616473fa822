/*
 * Tracks in enabledByUs whether this object's own enable() call switched Bluetooth on.
 * disableBluetooth acts only on that flag, so Bluetooth that the user had on stays on.
 */
package velrato.android.libraries.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

/**
 * Switches the phone's Bluetooth on for a connection and off again afterwards, but only when it
 * was this enabler that switched it on.
 */
class BluetoothEnabler(private val context: Context) {

    private var enabledByUs = false

    private val adapter: BluetoothAdapter?
        get() = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

    val isBluetoothEnabled: Boolean
        get() = adapter?.isEnabled == true

    /**
     * True when Bluetooth is on or being switched on; false on a phone without Bluetooth or when
     * the system refuses.
     */
    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    fun enableBluetooth(): Boolean {
        val bluetoothAdapter = adapter ?: return false
        if (bluetoothAdapter.isEnabled) {
            return true
        }
        // Example: with Bluetooth off, enable() returns true, the flag becomes true, and a later
        // disableBluetooth() switches Bluetooth off. If Bluetooth was already on, the early return
        // leaves the flag untouched.
        enabledByUs = bluetoothAdapter.enable()
        return enabledByUs
    }

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    fun disableBluetooth() {
        if (enabledByUs) {
            // Cleared before disabling, so a second call does nothing.
            enabledByUs = false
            adapter?.disable()
        }
    }
}
