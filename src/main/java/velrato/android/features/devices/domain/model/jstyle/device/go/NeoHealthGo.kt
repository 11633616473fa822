/*
 * Describes a Bluetooth LE tracker whose identity, last sync time and notification switches live
 * in the app-wide prefs under the keys in the companion object, which NeoHealthGoController writes
 * and clears. Each getter reads prefs at call time, so values change as soon as the controller
 * saves new ones. Availability combines a hardware check from PackageManager with the user's
 * eligibility from UserDetails and ClubFeatures. All four injected fields must be set before
 * subtitle, title or isAvailable are read.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go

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

class NeoHealthGo @Inject constructor() : BluetoothDevice(), ExternalConnection.Syncable,
    ExternalConnection.BodyMetricsTrackable {

    /**
     * lateinit: reading any of these before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var clubFeatures: ClubFeatures
    @Inject
    lateinit var packageManager: PackageManager
    @Inject
    lateinit var userDetails: UserDetails
    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    override val imageResId: Int
        get() = R.drawable.device_neo_health_go

    override val iconResId: Int
        get() = R.drawable.ic_device_neo_health_go

    /**
     * Empty string until saveDeviceInfo has stored a name.
     */
    override val name: String
        get() = VelratoAppBase.prefs.getString(PREFERENCES_DEVICE_NAME, "")

    override val macAddress: String
        get() = VelratoAppBase.prefs.getString(PREFERENCES_DEVICE_MAC_ADDRESS, "")

    override val model: BluetoothDevice.Model
        get() = Model.GO

    /**
     * The regex is returned as the BLE name.
     */
    override val bleName: String
        get() = NAME_PATTERN

    /**
     * Null rather than an empty string when the club feature is off.
     */
    override val subtitle: String?
        get() = if (clubFeatures.isSubtitleEnabled()) {
            resourceRetriever.getString(R.string.device_neo_health_go_subtitle)
        } else {
            null
        }

    private fun isBluetoothLeSupported(): Boolean {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
    }

    /**
     * Both checks must pass; isSyncable is not evaluated when the hardware lacks Bluetooth LE.
     */
    override val isAvailable: Boolean
        get() = isBluetoothLeSupported() && isSyncable()

    override val title: String
        get() = resourceRetriever.getString(R.string.device_neo_health_go_name)

    fun isWhatsappNotificationEnabled(): Boolean {
        return VelratoAppBase.prefs.getBool(PREFERENCES_ENABLED_WHATSAPP_NOTIFICATION)
    }

    /**
     * Only sets the flag to false; no method here turns it back on.
     */
    fun disableWhatsappNotification() = VelratoAppBase.prefs.setBool(
        PREFERENCES_ENABLED_WHATSAPP_NOTIFICATION,
        false,
    )

    fun isCallNotificationEnabled(): Boolean {
        return VelratoAppBase.prefs.getBool(PREFERENCES_ENABLED_CALL_NOTIFICATION)
    }

    fun disableCallNotification() = VelratoAppBase.prefs.setBool(
        PREFERENCES_ENABLED_CALL_NOTIFICATION,
        false,
    )

    /**
     * Stored as epoch millis, so lastSyncTime returns the same instant.
     */
    override fun setLastSyncTime(value: Timestamp) {
        VelratoAppBase.prefs.setLong(PREFERENCES_LAST_SYNC_DATE, value.getMillis())
    }

    override val lastSyncTime: Timestamp
        get() {
            // Defaults to 0 when never synced, giving Timestamp.fromMillis(0) instead of null.
            val lastSync = VelratoAppBase.prefs.getLong(PREFERENCES_LAST_SYNC_DATE, 0L)
            return Timestamp.fromMillis(lastSync)
        }

    override val bodyMetricsTypes: Array<String>
        get() = arrayOf(
            "steps",
            "steps_distance",
            "steps_kcal",
            "hours_active",
            "hours_sleep",
        )

    override val descriptionResId get() = R.string.device_neo_health_go_description

    /**
     * Example: a member of a club without member sync gets false unless isDebugBuild() returns
     * true; a user who is none of prospect, invited or member gets true.
     */
    fun isSyncable(): Boolean {
        // Prospects and invited users can't sync; members only when the club enables it
        return (!userDetails.isProspect() &&
                !userDetails.isInvitedUser() &&
                (!userDetails.isMember() || clubFeatures.isSyncEnabledForMembers() || isDebugBuild()))
    }

    companion object {
        /**
         * Not read in this class; the controller removes it together with the other device keys.
         */
        const val PREFERENCES_DEVICE_VERSION = "device.neo_health_go.version"
        const val PREFERENCES_DEVICE_NAME = "device.neo_health_go.name"
        const val PREFERENCES_DEVICE_MAC_ADDRESS = "device.neo_health_go.mac_address"
        const val PREFERENCES_LAST_SYNC_DATE = "device.neo_health_go.last_sync"
        const val PREFERENCES_ENABLED_CALL_NOTIFICATION = "device.neo_health_goenable.call.notification"
        const val PREFERENCES_ENABLED_WHATSAPP_NOTIFICATION = "device.neo_health_goenable.whatsapp.notification"

        /**
         * Anchored at the start, so it matches any name beginning with NH-GO.
         */
        private const val NAME_PATTERN = "^(NH-GO).*"
    }
}
