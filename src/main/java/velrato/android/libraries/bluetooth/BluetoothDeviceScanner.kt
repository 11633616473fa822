/*
 * Gives callers a start and stop pair over the platform's LE scanner, plus a location check. The
 * scanner is looked up again on every call, so switching Bluetooth on or off between calls is
 * picked up without a new instance.
 */
package velrato.android.libraries.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/**
 * Scans for Bluetooth LE devices; the results go to the given callback. Scanning needs the phone's
 * location to be on.
 */
class BluetoothDeviceScanner(private val context: Context) {

    /**
     * Null when the Bluetooth service, the adapter or the scanner is missing. The platform hands
     * out no LE scanner while Bluetooth is off, and in that case startScan and stopScan silently
     * do nothing.
     */
    private val scanner: BluetoothLeScanner?
        get() = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.bluetoothLeScanner

    /**
     * The scan permission is not checked here. The caller must already hold it.
     */
    @SuppressLint("MissingPermission")
    fun startScan(callback: ScanCallback) {
        scanner?.startScan(callback)
    }

    /**
     * Pass the same callback object that was given to startScan, because the platform identifies
     * the running scan by that object.
     */
    @SuppressLint("MissingPermission")
    fun stopScan(callback: ScanCallback) {
        scanner?.stopScan(callback)
    }

    fun isLocationEnabled(): Boolean {
        // Returns false when the system has no location service.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
