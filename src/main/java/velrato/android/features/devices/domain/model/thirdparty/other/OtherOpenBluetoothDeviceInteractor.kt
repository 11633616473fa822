/*
 * Stores or clears the name and MAC address that OtherOpenBluetoothDevice reads back. Both keys
 * must match those used there exactly, or saved pairings would not be seen.
 */
package velrato.android.features.devices.domain.model.thirdparty.other

import velrato.android.common.VelratoAppBase

object OtherOpenBluetoothDeviceInteractor {

    fun saveDevice(name: String, macAddress: String) {
        VelratoAppBase.prefs.setString(
            "device.other_heartrate_trackers.mac_address",
            macAddress
        )
        VelratoAppBase.prefs.setString(
            "device.other_heartrate_trackers.name",
            name
        )
    }

    /**
     * Removes both keys, so later reads in OtherOpenBluetoothDevice return their empty-string
     * defaults.
     */
    fun clearSavedDevice() {
        VelratoAppBase.prefs.remove("device.other_heartrate_trackers.mac_address")
        VelratoAppBase.prefs.remove("device.other_heartrate_trackers.name")
    }
}
