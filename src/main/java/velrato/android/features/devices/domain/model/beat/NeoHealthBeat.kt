/*
 * Describes a Bluetooth LE device that is matched by a name pattern and a fixed service UUID, with
 * its saved name and MAC address kept in prefs. Whether it is offered depends on Bluetooth LE
 * support plus the user's account state and the club's features.
 */
package velrato.android.features.devices.domain.model.beat

import android.content.pm.PackageManager
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.devices.R
import java.util.UUID
import javax.inject.Inject

class NeoHealthBeat @Inject constructor() : BluetoothDevice() {

    @Inject lateinit var clubFeatures: ClubFeatures
    @Inject lateinit var packageManager: PackageManager
    @Inject lateinit var resourceRetriever: ResourceRetriever
    @Inject lateinit var userDetails: UserDetails

    private val serviceUuid = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")

    override val title get() = resourceRetriever.getString(R.string.A)
    override val iconResId get() = R.drawable.r
    override val descriptionResId get() = R.string.e
    override val imageResId get() = R.drawable.h

    override val name: String get() = VelratoAppBase.prefs.getString(NAME_PREF_KEY, "")
    override val model get() = Model.BEAT
    /**
     * Written as a regular expression, not a literal name: any name starting with BEAT fits, so
     * "BEAT-01" matches and "XBEAT" does not.
     */
    override val bleName get() = "^(BEAT).*"
    override val macAddress: String get() = VelratoAppBase.prefs.getString(MAC_ADDRESS_PREF_KEY, "")
    override val uuid: UUID get() = serviceUuid

    /**
     * A free or gratis user always gets false. A paying non-employee gets true. An employee needs
     * the external HR support feature or a debug build to get true.
     */
    override val isConnectionRequired get() = !userDetails.isFreeUser() && !userDetails.isVersionGratis() &&
            (!userDetails.isEmployee() || clubFeatures.hasExternalHRDeviceSupportFeature() || isDebugBuild())
    override val isAvailable get() = hasBluetoothLe()  && isConnectionRequired

    /**
     * The subtitle text appears only when the club has the HR device support feature; otherwise it
     * is null.
     */
    override val subtitle get() =
            if (clubFeatures.hasHRDeviceSupportFeature()) {
                resourceRetriever.getString(R.string.z)
            } else {
                null
            }

    private fun hasBluetoothLe(): Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
    }

    /**
     * These keys are written and removed by NeoHealthBeatInteractor.
     */
    companion object {
        const val MAC_ADDRESS_PREF_KEY = "device.neo_health_beat.mac_address"
        const val NAME_PREF_KEY = "device.neo_health_beat.name"
    }
}
