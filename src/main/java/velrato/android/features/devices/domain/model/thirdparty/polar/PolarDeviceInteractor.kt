/*
 * Writes and removes the paired Polar device's name and MAC address in app preferences, under the
 * same keys that PolarDevice reads on each access.
 */
package velrato.android.features.devices.domain.model.thirdparty.polar

import velrato.android.common.VelratoAppBase

object PolarDeviceInteractor {

    fun clearPreferences() {
        VelratoAppBase.prefs.remove(PolarDevice.PREF_KEY_MAC_ADDRESS)
        VelratoAppBase.prefs.remove(PolarDevice.PREF_KEY_NAME)
    }

    /**
     * Stores both values together; the keys come from PolarDevice so reads and writes cannot drift
     * apart.
     */
    fun saveDevice(name: String, macAddress: String) {
        VelratoAppBase.prefs.setString(PolarDevice.PREF_KEY_MAC_ADDRESS, macAddress)
        VelratoAppBase.prefs.setString(PolarDevice.PREF_KEY_NAME, name)
    }
}
