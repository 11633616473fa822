/*
 * Models a Bluetooth LE heart-rate strap whose saved name and MAC address are reread from app
 * preferences on each access. isAvailable delegates to isCompatible, which needs both hardware BLE
 * support and a user mode that allows the device. Injected fields are set after construction, so
 * getters that use them need injection done first.
 */
package velrato.android.features.devices.domain.model.pulse

import android.content.pm.PackageManager
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.devices.R
import java.util.UUID
import javax.inject.Inject

class NeoHealthPulse @Inject constructor() : BluetoothDevice() {

    /**
     * Field injection means reading title, isAvailable or getActivationWarning before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var clubFeatures: ClubFeatures
    @Inject lateinit var packageManager: PackageManager
    @Inject lateinit var resourceRetriever: ResourceRetriever
    @Inject lateinit var userDetails: UserDetails

    /**
     * Same key that NeoHealthPulseController writes and removes; the default applies when no
     * device is saved.
     */
    override val macAddress: String
        get() = VelratoAppBase.prefs.getString("device.neo_health_pulse.mac_address", "")

    override val model = BluetoothDevice.Model.PULSE

    override val name: String
        get() = VelratoAppBase.prefs.getString("device.neo_health_pulse.name", "")

    /**
     * As a regular expression this matches names starting with PULSE, e.g. PULSE-7A matches but
     * MYPULSE does not.
     */
    override val bleName = "^(PULSE).*"

    val verbResource = R.string.neo_health_pulse_verb

    override val title: String
        get() = resourceRetriever.getString(R.string.neo_health_pulse_title)

    override val descriptionResId: Int
        get() = R.string.neo_health_pulse_description

    override val isAvailable: Boolean
        get() = isCompatible()

    private val heartRateServiceUuid = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")
    val serviceUuid: UUID
        get() = heartRateServiceUuid

    val deviceId: String? = null

    /**
     * A club's live heart-rate session is the athlete-mode user's other way to the Pulse; the app
     * runs none while a device is checked.
     */
    private val isCurrentSessionLive = false

    override val imageResId: Int
        get() = R.drawable.neo_health_pulse_image

    override val iconResId: Int
        get() = R.drawable.neo_health_pulse_icon

    fun getActivationWarning(): String {
        return resourceRetriever.getString(R.string.neo_health_pulse_activation_warning)
    }

    fun isCompatible(): Boolean {
        return doesDeviceSupportBluetoothLe() && isCompatibleWithUser()
    }

    private fun doesDeviceSupportBluetoothLe(): Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
    }

    /**
     * Expert and legacy expert users are always excluded. Athlete-mode users pass only if the club
     * hasCustomR4, since isCurrentSessionLive is false: e.g. an athlete with no custom R4 gives
     * false.
     */
    fun isCompatibleWithUser(): Boolean {
        return !userDetails.isExpertMode &&
                !userDetails.isLegacyExpertMode &&
                (!userDetails.isAthleteMode || clubFeatures.hasCustomR4() || isCurrentSessionLive)
    }

    companion object
}
