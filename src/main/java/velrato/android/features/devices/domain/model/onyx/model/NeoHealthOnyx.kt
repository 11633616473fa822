/*
 * Describes the Onyx scale as a Bluetooth device: its display resources, the body metric keys it
 * reports and whether it should be offered to the user. Its name, MAC address, last sync time and
 * activity level live in the app-wide prefs store. Every stored property reads prefs on each
 * access rather than caching, so values written through setLastSyncTime or setActivityLevel show
 * up on the next read.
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

class NeoHealthOnyx @Inject constructor() : BluetoothDevice(), ExternalConnection.Syncable, ExternalConnection.BodyMetricsTrackable {

    companion object {
        private const val SCALE_NAME = "device.neo_health_onyx.name"
        private const val SCALE_MAC_ADDRESS = "device.neo_health_onyx.mac_address"
        private const val SCALE_LAST_SYNC_TIME = "device.neo_health_onyx.last_sync"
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
        get() = Model.ONYX

    /**
     * Needs both Bluetooth LE hardware support and isConnectionRequired, so a device without BLE
     * never offers this scale, whatever the membership or club features.
     */
    override val isAvailable: Boolean
        get() = hasBluetoothLe() && isConnectionRequired

    /**
     * True for any non-club-member; a club member gets true only when the club enables this scale
     * or isConnected() already reports true. Example: a member whose club has the feature off and
     * who is not connected gets false, which also makes isAvailable false.
     */
    override val isConnectionRequired: Boolean
        get() = !userDetails.isClubMember() || clubFeatures.isNeoHealthOnyxEnabled() || isConnected()

    override val name: String
        get() = VelratoAppBase.prefs.getString(SCALE_NAME, "")

    /**
     * When nothing is stored, the default of 0 milliseconds goes to Timestamp.fromMillis;
     * setLastSyncTime writes the value read here.
     */
    override val lastSyncTime: Timestamp
        get() = Timestamp.fromMillis(VelratoAppBase.prefs.getLong(SCALE_LAST_SYNC_TIME, 0L))

    val activityLevel: NeoHealthOnyxActivityLevel?
        get() {
            // Defaults to LEVEL_TWO's id 1 when nothing is stored. If the stored id matches no
            // level, say 5, fromId returns null, and LEVEL_TWO is both returned and written back.
            // The getter therefore never yields null despite its nullable type.
            val activityLevelId = VelratoAppBase.prefs.getInt(SCALE_ACTIVITY_LEVEL, NeoHealthOnyxActivityLevel.LEVEL_TWO.id)
            return NeoHealthOnyxActivityLevel.fromId(activityLevelId)
                ?: NeoHealthOnyxActivityLevel.LEVEL_TWO.also { setActivityLevel(it) }
        }

    /**
     * Builds a new array of twelve metric keys on every access.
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
                "daily_calorie_advice",
                "bonemass_percent",
                "bonemass",
                "bodywater"
            )
        }

    override val title: String
        get() = resourceRetriever.getString(R.string.neo_health_onyx_title)

    override val subtitle: String? = null

    override val descriptionResId: Int
        get() = R.string.neo_health_onyx_description

    override val iconResId: Int
        get() = R.drawable.ic_neo_health_onyx

    override val macAddress: String
        get() = VelratoAppBase.prefs.getString(SCALE_MAC_ADDRESS, "")

    override val imageResId: Int
        get() = R.drawable.img_neo_health_onyx

    override val defaultName: String
        get() = "Onyx Scale"

    /**
     * Checks the device's declared BLE hardware feature, not whether Bluetooth is currently
     * switched on.
     */
    private fun hasBluetoothLe(): Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
    }

    /**
     * Null input is ignored and the stored level stays unchanged; otherwise the level's id is
     * stored, and activityLevel later maps it back through fromId.
     */
    fun setActivityLevel(type: NeoHealthOnyxActivityLevel?) {
        type?.let {
            VelratoAppBase.prefs.setInt(SCALE_ACTIVITY_LEVEL, it.id)
        }
    }

    override fun setLastSyncTime(value: Timestamp) {
        VelratoAppBase.prefs.setLong(SCALE_LAST_SYNC_TIME, value.toMillis())
    }
}
