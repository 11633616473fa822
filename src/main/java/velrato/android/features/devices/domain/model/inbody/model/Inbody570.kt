/*
 * Describes an InBody 570 body composition scale reached over Bluetooth LE. Identity values come
 * from app preferences under device.inbody_570 keys, display text and images come from resources,
 * and availability depends on the system's LE support. Sync time is stored as milliseconds, so
 * setLastSyncTime and lastSyncTime round-trip through the same preference.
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

class Inbody570 @Inject constructor() : BluetoothDevice(),
    ExternalConnection.Syncable,
    ExternalConnection.BodyMetricsTrackable
{
    // Field-injected after construction; reading any of these lateinit fields before injection
    // throws.
    @Inject
    internal lateinit var clubFeatures: ClubFeatures

    @Inject
    internal lateinit var packageManager: PackageManager

    @Inject
    internal lateinit var userDetails: UserDetails

    @Inject
    internal lateinit var resourceRetriever: ResourceRetriever

    // Empty string when no address has been stored.
    override val macAddress: String
        get() = VelratoAppBase.prefs.getString("device.inbody_570.mac_address", "")

    override val title: String
        get() = resourceRetriever.getString(R.string.inbody_device_name)

    override val name: String
        get() = VelratoAppBase.prefs.getString("device.inbody_570.name", "")

    // Case-insensitive regular expression matching any name that contains INBODY, for example
    // InBody570 or inbody-scale.
    override val bleName: String
        get() = "(?i).*INBODY.*"

    override val model: Model
        get() = Model.INBODY_570

    private val isBluetoothLeSupported: Boolean
        get() = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    val permissions: Array<String>
        get() = arrayOf()

    val isPairable: Boolean
        get() = true

    // False on devices without the Bluetooth LE system feature, since isPairable is fixed at true.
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
            // Reads 0 when no sync has been recorded, so a never-synced device gets
            // Timestamp.create(0).
            val timeInMillis =
                VelratoAppBase.prefs.getLong("device.inbody_570.last_sync", 0L)
            return Timestamp.create(timeInMillis)
        }

    override fun setLastSyncTime(value: Timestamp) {
        VelratoAppBase.prefs.setLong("device.inbody_570.last_sync", value.toMillis())
    }

    companion object
}
