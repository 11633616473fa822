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

    override fun getTitle() = resourceRetriever.getString(R.string.a)
    override fun getIconResId() = R.drawable.a
    override fun getDescriptionResId() = R.string.x
    override fun getImageResId() = R.drawable.b
    override fun getExtraInfo() = null

    /**
     * Empty string when no device has been saved under NAME_PREF_KEY.
     */
    override fun getDeviceName() = VelratoAppBase.userPrefs.getString(NAME_PREF_KEY, "")
    override fun getModel() = Model.ACCUNIQ_BC380
    override fun getNamePattern() = "BC380"
    /**
     * Empty string when no MAC address is stored; renaming the pref keys below would lose existing
     * pairings.
     */
    override fun getMacAddress() = VelratoAppBase.userPrefs.getString(MAC_ADDRESS_PREF_KEY, "")

    override fun getRequiredPermissions() = emptyArray<String>()
    override fun isSupported() = true
    /**
     * Requires Bluetooth LE hardware even though isSupported is always true.
     */
    override fun isAvailable() = hasBluetoothLe() && isSupported()

    private fun hasBluetoothLe(): Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
    }

    override fun getLastSyncTimestamp(): Timestamp {
        // Returns the epoch (0 ms) when no sync has been recorded yet.
        return Timestamp.fromMillis(VelratoAppBase.userPrefs.getLong(LAST_SYNC_TIMESTAMP_PREF_KEY, 0L))
    }

    companion object {
        const val MAC_ADDRESS_PREF_KEY = "device.accuniq_bc380.mac_address"
        const val NAME_PREF_KEY = "device.accuniq_bc380.name"
        const val LAST_SYNC_TIMESTAMP_PREF_KEY = "device.accuniq_bc380.last_sync"
    }
}
