/*
 * Describes the classic InBody 570 variant with the same resources and availability rule as
 * Inbody570. It keeps its address, name and sync time under device.inbody_570_classic preference
 * keys, so the two models never overwrite each other's stored values. Last sync is saved as
 * milliseconds and rebuilt with Timestamp.create when read.
 */
package velrato.android.features.devices.domain.model.inbody.model

import android.content.pm.PackageManager
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.common.domain.devices.ExternalConnection
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.devices.R
import javax.inject.Inject

class Inbody570Classic @Inject constructor() : BluetoothDevice(),
    ExternalConnection.Syncable,
    ExternalConnection.BodyMetricsTrackable
{
    // Injected fields; accessing them before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    internal lateinit var clubFeatures: ClubFeatures

    @Inject
    internal lateinit var packageManager: PackageManager

    @Inject
    internal lateinit var userDetails: UserDetails

    @Inject
    internal lateinit var resourceRetriever: ResourceRetriever

    // Empty when no address is stored for this model.
    override val macAddress: String
        get() = VelratoAppBase.prefs.getString("device.inbody_570_classic.mac_address", "")

    override val title: String
        get() = resourceRetriever.getString(R.string.inbody_device_name)

    override val name: String
        get() = VelratoAppBase.prefs.getString("device.inbody_570_classic.name", "")

    // A plain literal, with neither the case-insensitive flag nor the wildcards that Inbody570
    // uses.
    override val bleName: String
        get() = "INBODY"

    override val model: Model
        get() = Model.INBODY_570_CLASSIC

    private val isBluetoothLeSupported: Boolean
        get() = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    val permissions: Array<String>
        get() = arrayOf()

    val isPairable: Boolean
        get() = true

    // Depends only on Bluetooth LE support, as isPairable is always true.
    override val isAvailable: Boolean
        get() = isBluetoothLeSupported && isPairable

    val pairingPin: String?
        get() = null

    override val iconResId: Int
        get() = R.drawable.inbody_device_icon

    override val descriptionResId: Int
        get() = R.string.inbody_device_description

    override val imageResId: Int
        get() = R.drawable.inbody_device_large_icon

    override val lastSyncTime: Timestamp
        get() {
            // A stored 5000 returns Timestamp.create(5000); a missing key gives 0.
            val timeInMillis =
                VelratoAppBase.prefs.getLong("device.inbody_570_classic.last_sync", 0L)
            return Timestamp.create(timeInMillis)
        }

    override fun setLastSyncTime(value: Timestamp) {
        VelratoAppBase.prefs.setLong("device.inbody_570_classic.last_sync", value.toMillis())
    }

    companion object
}
