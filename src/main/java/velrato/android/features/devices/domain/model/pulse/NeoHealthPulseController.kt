/*
 * Writes or removes the Pulse's name and MAC address under the same preference keys NeoHealthPulse
 * reads, so its getters see the change on their next access.
 */
package velrato.android.features.devices.domain.model.pulse

import velrato.android.common.VelratoAppBase
import javax.inject.Inject

class NeoHealthPulseController @Inject constructor() {

    /**
     * Saves both values without validation.
     */
    fun saveDevice(name: String, macAddress: String) {
        val preferenceManager = VelratoAppBase.prefs
        preferenceManager.setString("device.neo_health_pulse.name", name)
        preferenceManager.setString("device.neo_health_pulse.mac_address", macAddress)
    }

    fun clearStoredDevice() {
        val preferenceManager = VelratoAppBase.prefs
        preferenceManager.remove("device.neo_health_pulse.mac_address")
        preferenceManager.remove("device.neo_health_pulse.name")
    }
}
