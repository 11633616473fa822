/*
 * Describes a Bluetooth heart-rate device whose paired name and MAC address are read from
 * VelratoAppBase.prefs, under keys written by MyzoneDeviceInteractor. It is offered only when the
 * handset supports Bluetooth LE and the user's role and club features allow it. The injected
 * fields must be set before any getter using them runs.
 */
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
     * Coaches and employees always get false. Non-members get true. Club members get true only if
     * Myzone is enabled for the club or isConnected() is true. Example: a member with Myzone
     * disabled and no connection gets false, hiding the device.
     */
    override val isConnectionRequired get() = !userDetails.isCoach() && !userDetails.isEmployee() && (!userDetails.isClubMember() || clubFeatures.isMyzoneEnabled() || isConnected())

    override val isAvailable: Boolean get() = hasBluetoothLe() && isConnectionRequired

    override val uuid: UUID get() = serviceUuid

    override val title: String get() = resourceRetriever.getString(R.string.device_myzone_name)

    override val imageResId: Int get() = R.drawable.device_myzone

    override val macAddress: String get() = VelratoAppBase.prefs.getString("device.myzone_heartrate_trackers.mac_address", "")

    override val iconResId: Int get() = R.drawable.device_myzone

    /**
     * Case-insensitive pattern requiring the name to start with MYZONE, so myzone-mz3 matches but
     * MZ-MYZONE does not.
     */
    override val bleName: String get() = "(?i)^(MYZONE).*"

    override val subtitle: String? get() = null

    override val name: String get() = VelratoAppBase.prefs.getString("device.myzone_heartrate_trackers.name", "")

    override val model get() = BluetoothDevice.Model.MYZONE_DEVICES

    override val descriptionResId: Int get() = R.string.device_myzone_description

    companion object

    /**
     * Same service UUID string as GarminDevice and OtherOpenBluetoothDevice.
     */
    private val serviceUuid: UUID = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")
}
