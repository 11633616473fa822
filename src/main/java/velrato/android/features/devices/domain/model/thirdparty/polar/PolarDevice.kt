/*
 * Describes the Polar heart-rate tracker as a BluetoothDevice: it decides whether the device is
 * offered, and it supplies display strings, drawables and the values used to match it over
 * Bluetooth LE. Availability combines the system Bluetooth LE feature with user and club checks
 * from the injected UserDetails and ClubFeatures. The paired name and MAC address are not kept in
 * the object; they are read from app preferences under the companion keys, which
 * PolarDeviceInteractor writes and clears. All four injected fields must be set before
 * availability or title is read, since reading an unset lateinit throws.
 */
package velrato.android.features.devices.domain.model.thirdparty.polar

import android.content.pm.PackageManager
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.devices.R
import java.util.UUID
import javax.inject.Inject

class PolarDevice @Inject constructor() : BluetoothDevice() {

    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
    lateinit var packageManager: PackageManager

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    @Inject
    lateinit var userDetails: UserDetails

    /**
     * Standard Bluetooth GATT Heart Rate service UUID (0x180D on the Bluetooth base UUID), handed
     * out through uuid.
     */
    private val heartRateServiceUuid = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")

    override val iconResId = R.drawable.ic_device_polar

    companion object {

        /**
         * Shared with PolarDeviceInteractor, so the values it saves are the ones macAddress and
         * name read back.
         */
        const val PREF_KEY_MAC_ADDRESS = "device.polar_heartrate_trackers.mac_address"

        const val PREF_KEY_NAME = "device.polar_heartrate_trackers.name"
    }

    private fun hasBluetoothLe(): Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
    }

    /**
     * Hidden devices or third-party devices always disable Polar. Otherwise non-members always get
     * it, while club members need the club heart-rate feature or an already paired device.
     */
    fun isEnabledForClub(): Boolean {
        // Trace for a club member whose club lacks the heart-rate feature but who has a connected
        // device: !(false || false) && (false || false || true) gives true.
        return !(userDetails.isDevicesFeatureHidden() || userDetails.isThirdPartyDevicesHidden())
               && (!userDetails.isClubMember() || clubFeatures.hasHeartRateDevices() || isConnected())
    }

    /**
     * hasBluetoothLe is checked first, so on hardware without BLE the user and club checks never
     * run.
     */
    override val isAvailable: Boolean
        get() = hasBluetoothLe() && isEnabledForClub()

    override val title: String
        get() = resourceRetriever.getString(R.string.device_polar)

    override val descriptionResId = R.string.device_polar_description

    /**
     * Read from preferences on every access with an empty-string default, so a later saveDevice or
     * clearPreferences call shows up at once.
     */
    override val macAddress: String
        get() = VelratoAppBase.prefs.getString(PREF_KEY_MAC_ADDRESS, "")

    override val imageResId = R.drawable.ic_device_polar

    /**
     * Case-insensitive regex anchored at the start: "POLAR H10 1A2B" matches, while "My Polar"
     * does not.
     */
    override val bleName = "(?i)^(Polar).*"

    override val uuid: UUID?
        get() = heartRateServiceUuid

    override val subtitle: String? = null

    override val name: String
        get() = VelratoAppBase.prefs.getString(PREF_KEY_NAME, "")

    override val model = Model.POLAR_DEVICES
}
