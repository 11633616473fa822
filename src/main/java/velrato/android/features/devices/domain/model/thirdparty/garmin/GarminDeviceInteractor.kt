/*
 * Persists or forgets the Garmin pairing by writing or removing the name and MAC address keys that
 * GarminDevice reads. Both keys must stay identical to those in GarminDevice.
 */
package velrato.android.features.devices.domain.model.thirdparty.garmin

import velrato.android.common.VelratoAppBase

object GarminDeviceInteractor {
    fun saveDevice(name: String, macAddress: String) {
        VelratoAppBase.prefs.setString(
            "device.garmin_heartrate_trackers.mac_address",
            macAddress
        )
        VelratoAppBase.prefs.setString(
            "device.garmin_heartrate_trackers.name",
            name
        )
    }

    /**
     * Removes both keys, after which GarminDevice falls back to its empty-string defaults.
     */
    fun clearSavedDevice() {
        VelratoAppBase.prefs.remove("device.garmin_heartrate_trackers.mac_address")
        VelratoAppBase.prefs.remove("device.garmin_heartrate_trackers.name")
    }
}
