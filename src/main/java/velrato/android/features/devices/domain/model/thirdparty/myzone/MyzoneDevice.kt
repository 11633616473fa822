package velrato.android.features.devices.domain.model.thirdparty.myzone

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
 * Heart-rate device stored under the "device.myzone_heartrate_trackers" keys, which
 * MyzoneDeviceInteractor writes.
 */
class MyzoneDevice @Inject constructor() : BluetoothDevice() {

    @Inject
    lateinit var userDetails: UserDetails
    @Inject
    lateinit var clubFeatures: ClubFeatures
    @Inject
    lateinit var packageManager: PackageManager
    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    private fun hasBluetoothLe(): Boolean = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    /**
     * This follows the same access rule as GarminDevice. Non-members get it freely, while members
     * need the club feature or an existing pairing.
     */
    override fun isEnabled() = !userDetails.isCoach() && !userDetails.isEmployee() && (!userDetails.isClubMember() || clubFeatures.isMyzoneEnabled() || isPaired())

    override fun isSupported(): Boolean = hasBluetoothLe() && isEnabled()

    override fun getGattServiceUuid() = serviceUuid

    override fun getTitle(): String = resourceRetriever.getString(R.string.device_myzone_name)

    override fun getImageResId(): Int = R.drawable.device_myzone

    override fun getMacAddress(): String = VelratoAppBase.getPrefs().getString("device.myzone_heartrate_trackers.mac_address", "")

    override fun getLogoResId(): Int = R.drawable.device_myzone

    /**
     * The advertised name must start with "MYZONE", case-insensitive.
     */
    override fun getNameRegex(): String = "(?i)^(MYZONE).*"

    override fun getSubtitle(): String? = null

    override fun getDeviceName(): String = VelratoAppBase.getPrefs().getString("device.myzone_heartrate_trackers.name", "")

    override fun getModel() = BluetoothDevice.Model.MYZONE_DEVICES

    override fun getDescriptionResId(): Int = R.string.device_myzone_description

    companion object

    /**
     * Standard Bluetooth Heart Rate service UUID, 0x180D.
     */
    private val serviceUuid: UUID = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")
}
