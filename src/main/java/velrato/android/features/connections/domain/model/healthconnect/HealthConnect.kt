/*
 * Represents the Health Connect integration as an ExternalConnection whose connected flag,
 * manual-disable flag and last sync time are all stored in VelratoAppBase.prefs under the
 * companion object's keys. Availability combines the Health Connect SDK status with two user-level
 * checks, and isConnectable also requires the club feature flag. connect and disconnect only write
 * preferences, so isConnected reflects whichever of them ran last, not whether the SDK is usable
 * right now. The injected fields are lateinit, so injection must finish before any member that
 * reads them is called.
 */
package velrato.android.features.connections.domain.model.healthconnect

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.devices.ExternalConnection
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.connections.R
import javax.inject.Inject

class HealthConnect @Inject constructor() : ExternalConnection(), ExternalConnection.Syncable {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    /**
     * Stored as epoch millis; with no stored value, or after disconnect removes the key, this
     * gives a Timestamp of 0 millis.
     */
    override val lastSyncTime: Timestamp
        get() = Timestamp.fromMillis(VelratoAppBase.prefs.getLong(LAST_SYNCED_TIMESTAMP_KEY, 0L))

    override fun setLastSyncTime(value: Timestamp) {
        VelratoAppBase.prefs.setLong(LAST_SYNCED_TIMESTAMP_KEY, value.getMillis())
    }

    /**
     * Only SDK_UNAVAILABLE counts as missing, so a status of
     * SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED still reports available; isUpdateRequired tells
     * that case apart.
     */
    override val isAvailable get() = HealthConnectClient.getSdkStatus(context) != HealthConnectClient.SDK_UNAVAILABLE && !userDetails.isHealthConnectBlocked() && !userDetails.isHealthConnectHidden()

    fun isConnectable() = clubFeatures.isHealthConnectEnabled() && isAvailable

    override val title: String
        get() = resourceRetriever.getString(R.string.health_connect)

    override val descriptionResId: Int
        get() = R.string.health_connect_description

    /**
     * Reads only the stored flag, with no check of SDK status or permissions.
     */
    override fun isConnected() = isConnectionEnabled()

    fun isUpdateRequired() = HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED

    fun isDisabledManually() = VelratoAppBase.prefs.getBool(IS_DISABLED_MANUALLY, false)

    fun isConnectionEnabled() = VelratoAppBase.prefs.getBool(CONNECTION_ENABLED, false)

    /**
     * Turns the connection off, overwrites both stored change tokens, records whether the user
     * chose this, and drops the last sync time so lastSyncTime falls back to 0.
     */
    fun disconnect(isManualAction: Boolean) {
        VelratoAppBase.prefs.setBool(CONNECTION_ENABLED, false)
        VelratoAppBase.prefs.setString("health_connect.exercise_changes_token", "")
        VelratoAppBase.prefs.setString("health_connect.steps_changes_token", "")
        setDisabledManually(isManualAction)
        VelratoAppBase.prefs.remove(LAST_SYNCED_TIMESTAMP_KEY)
    }

    fun connect() {
        // Resets the stored permission-denied count to 0 and clears the manual-disable flag, so
        // isDisabledManually returns false after a reconnect.
        VelratoAppBase.prefs.setInt("health_connect.permission_denied_amount", 0)
        VelratoAppBase.prefs.setBool(CONNECTION_ENABLED, true)
        setDisabledManually(false)
    }

    /**
     * Both connect (with false) and disconnect (with its argument) write this, so it holds
     * whichever of them ran last.
     */
    fun setDisabledManually(isManualAction: Boolean) {
        VelratoAppBase.prefs.setBool(IS_DISABLED_MANUALLY, isManualAction)
    }

    companion object {
        const val LAST_SYNCED_TIMESTAMP_KEY = "health_connect.last_sync"

        const val IS_DISABLED_MANUALLY = "health_connect.is_disabled_manually"

        const val CONNECTION_ENABLED = "health_connect.connection_enabled"
    }
}
