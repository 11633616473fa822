package velrato.android.features.devices.domain.model.tanita.model

import android.content.pm.PackageManager
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.common.domain.devices.ExternalConnection
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.devices.R
import javax.inject.Inject

/**
 * Bluetooth scale that also offers sync and body-metric tracking. Its pairing state is kept in app
 * preferences under "device.tanita_mc780" keys.
 */
class TanitaMc780 @Inject constructor() : BluetoothDevice(), ExternalConnection.Syncable, ExternalConnection.BodyMetricsTrackable {

    @Inject
    lateinit var resourceRetriever: ResourceRetriever
    @Inject
    lateinit var packageManager: PackageManager

    private fun hasBluetoothLe(): Boolean = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)

    override fun getLastSyncTimestamp(): Timestamp {
        // A default of 0 means "never synced", so callers receive the epoch timestamp rather than
        // null.
        val lastSynced = VelratoAppBase.getPrefs().getLong("device.tanita_mc780.last_sync", 0L)
        return Timestamp.fromMillis(lastSynced)
    }

    override fun getRequiredPermissions(): Array<String> = arrayOf()

    override fun isEnabled(): Boolean = true

    /**
     * isEnabled is always true here, so support depends only on the hardware having Bluetooth LE.
     */
    override fun isSupported(): Boolean = hasBluetoothLe() && isEnabled()

    override fun getTitle(): String = resourceRetriever.getString(R.string.device_tanita_mc780_name)

    override fun getImageResId(): Int = R.drawable.device_tanita_mc780_image

    override fun getMacAddress(): String = VelratoAppBase.getPrefs().getString("device.tanita_mc780.mac_address", "")

    override fun getLogoResId(): Int = R.drawable.device_tanita_mc780_logo

    /**
     * Case-insensitive match for "TNMD" anywhere in the advertised name.
     */
    override fun getNameRegex(): String = "(?i).*TNMD.*"

    override fun getSubtitle(): String? = null

    override fun getDeviceName(): String = VelratoAppBase.getPrefs().getString("device.tanita_mc780.name", "")

    override fun getModel() = BluetoothDevice.Model.TANITA_MC780

    override fun getDescriptionResId(): Int = R.string.device_tanita_mc780_description

    companion object
}
