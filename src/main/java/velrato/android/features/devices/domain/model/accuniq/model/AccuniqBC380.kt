/*
 * Describes a body-metrics Bluetooth device for the device list. Display text and images come from
 * resources, while the paired name, MAC address and last sync time live in the app prefs under the
 * companion keys. Since isConnectionRequired is always true, availability depends only on
 * Bluetooth LE support. The injected lateinit fields must be set before title or isAvailable are
 * read, or Kotlin throws on access.
 */
package velrato.android.features.devices.domain.model.accuniq.model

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

class AccuniqBC380 @Inject constructor() : BluetoothDevice(), ExternalConnection.Syncable,
    ExternalConnection.BodyMetricsTrackable {

    @Inject lateinit var clubFeatures: ClubFeatures
    @Inject lateinit var packageManager: PackageManager
    @Inject lateinit var userDetails: UserDetails
    @Inject lateinit var resourceRetriever: ResourceRetriever

    override val title get() = resourceRetriever.getString(R.string.a)
    override val iconResId get() = R.drawable.a
    override val descriptionResId get() = R.string.x
    override val imageResId get() = R.drawable.b
    override val subtitle: String? get() = null

    /**
     * Name and MAC address are read from prefs on every access, so a value saved later shows up
     * without rebuilding this object.
     */
    override val name: String get() = VelratoAppBase.prefs.getString(NAME_PREF_KEY, "")
    override val model get() = Model.ACCUNIQ_BC380
    override val bleName get() = "BC380"
    override val macAddress: String get() = VelratoAppBase.prefs.getString(MAC_ADDRESS_PREF_KEY, "")

    /**
     * An empty array means no runtime permissions are requested for this device.
     */
    fun getRequiredPermissions() = emptyArray<String>()
    override val isConnectionRequired get() = true
    /**
     * Because isConnectionRequired is the constant true, this reduces to the Bluetooth LE feature
     * check.
     */
    override val isAvailable get() = hasBluetoothLe() && isConnectionRequired

    private fun hasBluetoothLe(): Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
    }

    /**
     * When no sync has been stored, the default 0L millis is passed to Timestamp.fromMillis.
     */
    override val lastSyncTime: Timestamp
        get() = Timestamp.fromMillis(VelratoAppBase.prefs.getLong(LAST_SYNC_TIMESTAMP_PREF_KEY, 0L))

    /**
     * Stores the millisecond value under the same key that lastSyncTime reads.
     */
    override fun setLastSyncTime(value: Timestamp) {
        VelratoAppBase.prefs.setLong(LAST_SYNC_TIMESTAMP_PREF_KEY, value.toMillis())
    }

    /**
     * Keys are prefixed per device so this device's entries stay apart from those of other
     * devices, such as the ones NeoHealthBeat keeps.
     */
    companion object {
        const val MAC_ADDRESS_PREF_KEY = "device.accuniq_bc380.mac_address"
        const val NAME_PREF_KEY = "device.accuniq_bc380.name"
        const val LAST_SYNC_TIMESTAMP_PREF_KEY = "device.accuniq_bc380.last_sync"
    }
}
