/*
 * Describes a Bluetooth heart-rate device whose paired name and MAC address come from
 * VelratoAppBase.prefs, under keys written by GarminDeviceInteractor. Availability combines
 * handset Bluetooth LE support with a rule built from the user's role, club features and the
 * current connection. The injected fields must be set before isConnectionRequired, isAvailable or
 * title is read.
 */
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
     * False for any coach or employee. Otherwise it is true for non-members, and for club members
     * only when Garmin is enabled or isConnected() is true. Example: a member whose club has
     * Garmin off and who has no connection gets false, so isAvailable is false too.
     */
    override val isConnectionRequired get() = !userDetails.isCoach() && !userDetails.isEmployee() && (!userDetails.isClubMember() || clubFeatures.isGarminEnabled() || isConnected())

    override val isAvailable: Boolean get() = hasBluetoothLe() && isConnectionRequired

    override val uuid: UUID get() = serviceUuid

    override val title: String get() = resourceRetriever.getString(R.string.device_garmin_name)

    override val imageResId: Int get() = R.drawable.device_garmin

    override val macAddress: String get() = VelratoAppBase.prefs.getString("device.garmin_heartrate_trackers.mac_address", "")

    override val iconResId: Int get() = R.drawable.device_garmin

    override val bleId: Int get() = typeId

    /**
     * Case-insensitive pattern accepting any name that contains one of the listed family names
     * anywhere, so Forerunner 265 and my fenix both match.
     */
    override val bleName: String get() = "(?i)^.*(D2|Descent|Enduro|Epix|Fenix|Forerunner|Instinct|MARQ|tactix|Venu|vívosmart|Approach|quatix|vívoactive).*"

    override val subtitle: String? get() = null

    override val name: String get() = VelratoAppBase.prefs.getString("device.garmin_heartrate_trackers.name", "")

    override val model get() = BluetoothDevice.Model.GARMIN_DEVICES

    override val descriptionResId: Int get() = R.string.device_heart_rate_description

    companion object

    /**
     * Returned as bleId. The same service UUID string appears in MyzoneDevice and
     * OtherOpenBluetoothDevice.
     */
    private val typeId = 135
    private val serviceUuid: UUID = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")
}
