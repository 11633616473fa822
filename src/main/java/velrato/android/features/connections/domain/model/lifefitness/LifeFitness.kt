package velrato.android.features.connections.domain.model.lifefitness

import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.devices.ExternalConnection
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureOption
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.connections.R
import javax.inject.Inject

class LifeFitness @Inject constructor() : ExternalConnection() {

    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    override fun isAvailable(): Boolean {
        // Hidden for restricted and limited accounts, and otherwise only when the club has the
        // activity calendar feature enabled.
        return !userDetails.isRestrictedAccount() && !userDetails.isLimitedAccount()
                && clubFeatures.isFeatureEnabled(ClubFeatureOption.ACTIVITY_CALENDAR)
    }

    /**
     * Support is tied to availability, so a user who loses access also stops being offered the
     * connection.
     */
    override fun isSupported(): Boolean {
        return isAvailable()
    }

    fun getTitle(): String {
        return resourceRetriever.getString(R.string.life_fitness_title)
    }

    /**
     * Stored in shared preferences under a fixed key; defaults to false when nothing was ever
     * saved.
     */
    var isConnectionEnabled: Boolean
        get() = VelratoAppBase.preferencesHelper.get("life_fitness.connection_enabled", false)
        set(connected) {
            VelratoAppBase.preferencesHelper.put("life_fitness.connection_enabled", connected)
        }
}
