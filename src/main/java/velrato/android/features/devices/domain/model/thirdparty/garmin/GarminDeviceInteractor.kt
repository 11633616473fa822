package velrato.android.features.devices.domain.model.thirdparty.garmin

import velrato.android.common.VelratoAppBase

object GarminDeviceInteractor {
    /**
     * Both keys are written separately, so a crash between the two writes can leave only the
     * address stored.
     */
    fun saveDevice(name: String, macAddress: String) {
        VelratoAppBase.getPrefs().putString(
            "device.garmin_heartrate_trackers.mac_address",
            macAddress
        )
        VelratoAppBase.getPrefs().putString(
            "device.garmin_heartrate_trackers.name",
            name
        )
    }

    /**
     * Removing both keys makes getMacAddress and getDeviceName fall back to empty strings.
     */
    fun clearSavedDevice() {
        VelratoAppBase.getPrefs().remove("device.garmin_heartrate_trackers.mac_address")
        VelratoAppBase.getPrefs().remove("device.garmin_heartrate_trackers.name")
    }
}
