/*
 * Describes the Onyx SE scale as a Bluetooth device, mirroring NeoHealthOnyx but with its own
 * prefs keys, club feature flag and resources. Availability depends on BLE hardware support plus
 * non-membership, the club flag or an existing connection. The subtitle appears only when the club
 * enables it. Name, MAC address, last sync time and activity level are read from the app-wide
 * prefs store on every access.
 */
package velrato.android.features.devices.domain.model.onyx.model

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

class NeoHealthOnyxSe @Inject constructor() : BluetoothDevice(), ExternalConnection.Syncable, ExternalConnection.BodyMetricsTrackable {

    companion object {
        private const val SCALE_NAME = "device.neo_health_onyx_se.name"
        private const val SCALE_MAC_ADDRESS = "device.neo_health_onyx_se.mac_address"
        private const val SCALE_LAST_SYNC_TIME = "device.neo_health_onyx_se.last_sync"
        /**
         * This is the same string NeoHealthOnyx uses, so both scales read and write one shared
         * activity level value.
         */
        private const val SCALE_ACTIVITY_LEVEL = "device.neo_health_onyx.daily_target"
    }

    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
    lateinit var packageManager: PackageManager

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    override val model: Model
        get() = Model.ONYX_SE

    override val isAvailable: Boolean
        get() = hasBluetoothLe() && isConnectionRequired

    /**
     * True for any non-member; a member needs isOnyxSeEnabled() or an existing connection.
     * Example: a member with the flag off who is not connected gets false, which hides the scale
     * through isAvailable.
     */
    override val isConnectionRequired: Boolean
        get() = !userDetails.isClubMember() || clubFeatures.isOnyxSeEnabled() || isConnected()

    override val name: String
        get() = VelratoAppBase.prefs.getString(SCALE_NAME, "")

    override val lastSyncTime: Timestamp
        get() = Timestamp.fromMillis(VelratoAppBase.prefs.getLong(SCALE_LAST_SYNC_TIME, 0L))

    val activityLevel: NeoHealthOnyxActivityLevel?
        get() {
            // Falls back to LEVEL_TWO (id 1) when unset. An unknown stored id makes fromId return
            // null, so LEVEL_TWO is returned and persisted, and the result is never null.
            val activityLevelId = VelratoAppBase.prefs.getInt(SCALE_ACTIVITY_LEVEL, NeoHealthOnyxActivityLevel.LEVEL_TWO.id)
            return NeoHealthOnyxActivityLevel.fromId(activityLevelId)
                ?: NeoHealthOnyxActivityLevel.LEVEL_TWO.also { setActivityLevel(it) }
        }

    /**
     * Eleven keys; unlike NeoHealthOnyx, daily_calorie_advice is not included.
     */
    override val bodyMetricsTypes: Array<String>
        get() {
            return arrayOf(
                "weight",
                "bmi",
                "fat",
                "fat_free_mass",
                "fat_mass",
                "visceral",
                "muscle_perc",
                "musclemass",
                "bonemass_percent",
                "bonemass",
                "bodywater"
            )
        }

    override val title: String
        get() = resourceRetriever.getString(R.string.neo_health_onyx_se_title)

    /**
     * Evaluated on each access, so a change to the club flag takes effect on the next read.
     */
    override val subtitle: String?
        get() = if (clubFeatures.isOnyxSeSubtitleEnabled()) {
            resourceRetriever.getString(R.string.neo_health_onyx_se_subtitle)
        } else {
            null
        }

    override val descriptionResId: Int
        get() = R.string.neo_health_onyx_description

    override val iconResId: Int
        get() = R.drawable.ic_neo_health_onyx_se

    override val macAddress: String
        get() = VelratoAppBase.prefs.getString(SCALE_MAC_ADDRESS, "")

    override val imageResId: Int
        get() = R.drawable.img_neo_health_onyx_se

    override val defaultName: String
        get() = ""

    /**
     * Checks declared BLE hardware support only, not whether Bluetooth is enabled.
     */
    private fun hasBluetoothLe(): Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
    }

    /**
     * Private here, so within this class only the activityLevel fallback writes the level; null
     * input leaves prefs untouched.
     */
    private fun setActivityLevel(type: NeoHealthOnyxActivityLevel?) {
        type?.let {
            VelratoAppBase.prefs.setInt(SCALE_ACTIVITY_LEVEL, it.id)
        }
    }

    /**
     * Stores value.toMillis(), which lastSyncTime converts back through Timestamp.fromMillis.
     */
    override fun setLastSyncTime(value: Timestamp) {
        VelratoAppBase.prefs.setLong(SCALE_LAST_SYNC_TIME, value.toMillis())
    }
}
