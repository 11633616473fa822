/*
 * Describes a catch-all Bluetooth heart-rate device whose paired name and MAC address are read
 * from VelratoAppBase.prefs, under keys written by OtherOpenBluetoothDeviceInteractor. Unlike
 * GarminDevice and MyzoneDevice, it is offered only to club members, and only when the club
 * enables other heart-rate devices or one is already connected.
 */
package velrato.android.features.devices.domain.model.thirdparty.other

import android.content.pm.PackageManager
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.devices.R
import java.util.UUID
import javax.inject.Inject

class OtherOpenBluetoothDevice @Inject constructor() : BluetoothDevice() {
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
     * Requires club membership, so a non-member who is neither coach nor employee gets false here,
     * while GarminDevice and MyzoneDevice give that user true. Example: a member with the feature
     * off but isConnected() true still gets true.
     */
    override val isConnectionRequired get() = !userDetails.isCoach() && !userDetails.isEmployee() && userDetails.isClubMember() && (clubFeatures.isOtherHeartRateDevicesEnabled() || isConnected())

    override val isAvailable: Boolean get() = hasBluetoothLe() && isConnectionRequired

    override val uuid: UUID get() = serviceUuid

    override val title: String get() = resourceRetriever.getString(R.string.device_other_heart_rate_name)

    override val imageResId: Int get() = R.drawable.device_other_heart_rate_image

    override val macAddress: String get() = VelratoAppBase.prefs.getString("device.other_heartrate_trackers.mac_address", "")

    override val iconResId: Int get() = R.drawable.device_other_heart_rate_logo

    /**
     * Lazy group that matches any name, including an empty one, so no name is filtered out.
     */
    override val bleName: String get() = "(.*?)"

    override val subtitle: String? get() = null

    override val name: String get() = VelratoAppBase.prefs.getString("device.other_heartrate_trackers.name", "")

    override val model get() = BluetoothDevice.Model.OTHER_DEVICES

    override val descriptionResId: Int get() = R.string.device_heart_rate_description

    /**
     * Same service UUID string as GarminDevice and MyzoneDevice.
     */
    private val serviceUuid: UUID = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")
}
