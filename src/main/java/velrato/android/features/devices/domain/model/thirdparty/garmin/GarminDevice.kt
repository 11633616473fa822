package velrato.android.features.devices.domain.model.thirdparty.garmin

import android.content.pm.PackageManager
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.devices.R
import java.util.UUID
import javax.inject.Inject

/**
 * Heart-rate device whose pairing is stored under the "device.garmin_heartrate_trackers"
 * preference keys. These are the same keys GarminDeviceInteractor writes.
 */
class GarminDevice @Inject constructor() : BluetoothDevice() {
    @Inject
    lateinit var clubFeatures: ClubFeatures
    @Inject
    lateinit var packageManager: PackageManager
    @Inject
    lateinit var resourceRetriever: ResourceRetriever
    @Inject
    lateinit var userDetails: UserDetails

    private fun hasBluetoothLe(): Boolean = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    /**
     * Coaches and employees never see it. Club members need the club feature unless a device is
     * already paired, so an existing pairing stays usable after the feature is turned off.
     */
    override fun isEnabled() = !userDetails.isCoach() && !userDetails.isEmployee() && (!userDetails.isClubMember() || clubFeatures.isGarminEnabled() || isPaired())

    override fun isSupported(): Boolean = hasBluetoothLe() && isEnabled()

    override fun getGattServiceUuid() = serviceUuid

    override fun getTitle(): String = resourceRetriever.getString(R.string.device_garmin_name)

    override fun getImageResId(): Int = R.drawable.device_garmin

    override fun getMacAddress(): String = VelratoAppBase.getPrefs().getString("device.garmin_heartrate_trackers.mac_address", "")

    override fun getLogoResId(): Int = R.drawable.device_garmin

    override fun getTypeId(): Int = typeId

    /**
     * Matches any advertised name containing one of these family names, case-insensitive. The
     * accented names must match exactly as written.
     */
    override fun getNameRegex(): String = "(?i)^.*(D2|Descent|Enduro|Epix|Fenix|Forerunner|Instinct|MARQ|tactix|Venu|vívosmart|Approach|quatix|vívoactive).*"

    override fun getSubtitle(): String? = null

    override fun getDeviceName(): String = VelratoAppBase.getPrefs().getString("device.garmin_heartrate_trackers.name", "")

    override fun getModel() = BluetoothDevice.Model.GARMIN_DEVICES

    override fun getDescriptionResId(): Int = R.string.device_heart_rate_description

    companion object

    private val typeId = 135
    /**
     * Standard Bluetooth Heart Rate service UUID, 0x180D.
     */
    private val serviceUuid: UUID = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")
}
