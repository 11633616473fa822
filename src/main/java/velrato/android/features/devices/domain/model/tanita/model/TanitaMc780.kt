/*
 * Describes one Bluetooth LE device that is also Syncable and BodyMetricsTrackable. Its paired
 * name, MAC address and last sync time are read from VelratoAppBase.prefs under keys prefixed
 * device.tanita_mc780. The injected ResourceRetriever and PackageManager back title and the
 * Bluetooth LE check, so injection must finish before those getters are read.
 */
package velrato.android.features.devices.domain.model.tanita.model

import android.content.pm.PackageManager
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.common.domain.devices.ExternalConnection
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.devices.R
import javax.inject.Inject

class TanitaMc780 @Inject constructor() : BluetoothDevice(), ExternalConnection.Syncable, ExternalConnection.BodyMetricsTrackable {

    /**
     * Lateinit fields: reading title or isAvailable before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var resourceRetriever: ResourceRetriever
    @Inject
    lateinit var packageManager: PackageManager

    private fun hasBluetoothLe(): Boolean = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    /**
     * Reads the stored millis each time. When nothing was saved it falls back to 0, giving
     * Timestamp.fromMillis(0).
     */
    override val lastSyncTime: Timestamp
        get() {
            val lastSynced = VelratoAppBase.prefs.getLong("device.tanita_mc780.last_sync", 0L)
            return Timestamp.fromMillis(lastSynced)
        }

    /**
     * Writes under the same key lastSyncTime reads, so a value saved here is returned on the next
     * read.
     */
    override fun setLastSyncTime(value: Timestamp) {
        VelratoAppBase.prefs.setLong("device.tanita_mc780.last_sync", value.toMillis())
    }

    fun getRequiredPermissions(): Array<String> = arrayOf()

    override val isConnectionRequired: Boolean get() = true

    /**
     * isConnectionRequired is always true, so availability depends only on whether the handset
     * reports Bluetooth LE support.
     */
    override val isAvailable: Boolean get() = hasBluetoothLe() && isConnectionRequired

    override val title: String get() = resourceRetriever.getString(R.string.device_tanita_mc780_name)

    override val imageResId: Int get() = R.drawable.device_tanita_mc780_image

    override val macAddress: String get() = VelratoAppBase.prefs.getString("device.tanita_mc780.mac_address", "")

    override val iconResId: Int get() = R.drawable.device_tanita_mc780_logo

    /**
     * Case-insensitive pattern accepting any name that contains TNMD anywhere, for example tnmd-01
     * or X-TNMD.
     */
    override val bleName: String get() = "(?i).*TNMD.*"

    override val subtitle: String? get() = null

    override val name: String get() = VelratoAppBase.prefs.getString("device.tanita_mc780.name", "")

    override val model get() = BluetoothDevice.Model.TANITA_MC780

    override val descriptionResId: Int get() = R.string.device_tanita_mc780_description

    companion object
}
