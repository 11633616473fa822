/*
 * Controls the device service through intents built by NeoHealthGoCommandFactory, and writes and
 * clears the prefs that NeoHealthGo reads for its name, address and sync time.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go

import android.content.Intent

import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.devices.domain.model.jstyle.common.service.JStyleDeviceController

import javax.inject.Inject

class NeoHealthGoController @Inject constructor() : JStyleDeviceController() {

    @Inject
    lateinit var commandFactory: NeoHealthGoCommandFactory
    @Inject
    lateinit var neoHealthGo: NeoHealthGo
    @Inject
    lateinit var distanceUnit: DistanceUnit
    @Inject
    lateinit var userDetails: UserDetails

    /**
     * Delegates to the factory, so commands reach NeoHealthGoService.
     */
    override fun createIntent(): Intent {
        return commandFactory.createIntent()
    }

    fun disconnect() {
        startService(commandFactory.disconnectIntent())
    }

    /**
     * Notification flags are kept; after this, name and macAddress read as empty and lastSyncTime
     * as zero millis.
     */
    override fun clearStoredDeviceInfo() {
        VelratoAppBase.prefs.remove(NeoHealthGo.PREFERENCES_DEVICE_NAME)
        VelratoAppBase.prefs.remove(NeoHealthGo.PREFERENCES_DEVICE_VERSION)
        VelratoAppBase.prefs.remove(NeoHealthGo.PREFERENCES_DEVICE_MAC_ADDRESS)
        VelratoAppBase.prefs.remove(NeoHealthGo.PREFERENCES_LAST_SYNC_DATE)
    }

    /**
     * A null name is passed straight to prefs; name then falls back to an empty string
     * only if nothing was stored.
     */
    override fun saveDeviceInfo(name: String?, macAddress: String) {
        VelratoAppBase.prefs.setString(NeoHealthGo.PREFERENCES_DEVICE_NAME, name)
        // The address is non-null, unlike the name.
        VelratoAppBase.prefs.setString(NeoHealthGo.PREFERENCES_DEVICE_MAC_ADDRESS, macAddress)
    }
}
