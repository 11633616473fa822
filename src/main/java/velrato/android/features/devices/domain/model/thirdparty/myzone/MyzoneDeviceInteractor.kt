/*
 * Stores or clears the Myzone pairing under the name and MAC address keys that MyzoneDevice reads.
 * Renaming a key here without changing MyzoneDevice breaks that link.
 */
package velrato.android.features.devices.domain.model.thirdparty.myzone

import velrato.android.common.VelratoAppBase

object MyzoneDeviceInteractor {
    fun saveDevice(name: String, macAddress: String) {
        VelratoAppBase.prefs.setString(
            "device.myzone_heartrate_trackers.mac_address",
            macAddress
        )
        VelratoAppBase.prefs.setString(
            "device.myzone_heartrate_trackers.name",
            name
        )
    }

    /**
     * Removes both keys, so MyzoneDevice falls back to its empty-string defaults.
     */
    fun clearSavedDevice() {
        VelratoAppBase.prefs.remove("device.myzone_heartrate_trackers.mac_address")
        VelratoAppBase.prefs.remove("device.myzone_heartrate_trackers.name")
    }
}
