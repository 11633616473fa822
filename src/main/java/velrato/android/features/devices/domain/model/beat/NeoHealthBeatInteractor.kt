/*
 * Writes and removes the two prefs entries that NeoHealthBeat reads for its name and MAC address;
 * after clearDeviceSettings, both getters return their defaults.
 */
package velrato.android.features.devices.domain.model.beat

import velrato.android.common.VelratoAppBase

object NeoHealthBeatInteractor {

    fun clearDeviceSettings() {
        VelratoAppBase.prefs.remove(NeoHealthBeat.MAC_ADDRESS_PREF_KEY)
        VelratoAppBase.prefs.remove(NeoHealthBeat.NAME_PREF_KEY)
    }

    fun saveDevice(name: String, macAddress: String) {
        VelratoAppBase.prefs.setString(NeoHealthBeat.MAC_ADDRESS_PREF_KEY, macAddress)
        VelratoAppBase.prefs.setString(NeoHealthBeat.NAME_PREF_KEY, name)
    }
}
