/*
 * Describes the LifeFitness integration to the shared external-connection contract: whether it may
 * be offered, its title and description, and whether it is connected. Availability is recomputed
 * on each read from injected user and club data, while the connected flag lives in app
 * preferences, so all instances share it.
 */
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

    /**
     * Field-injected; isAvailable and title read these, so reading them before injection throws.
     */
    @Inject
    lateinit var clubFeatures: ClubFeatures

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var resourceRetriever: ResourceRetriever

    override val isAvailable: Boolean
        get() = !userDetails.isRestrictedAccount() && !userDetails.isLimitedAccount()
                && clubFeatures.isEnabled(ClubFeatureOption.ACTIVITY_CALENDAR)

    override val isConnectionRequired: Boolean
        get() = isAvailable

    override val title: String
        get() = resourceRetriever.getString(R.string.life_fitness_title)

    override val descriptionResId: Int
        get() = R.string.life_fitness_description

    override fun isConnected() = isConnectionEnabled

    /**
     * An unset preference reads as false.
     */
    var isConnectionEnabled: Boolean
        get() = VelratoAppBase.prefs.getBool("life_fitness.connection_enabled", false)
        set(connected) {
            VelratoAppBase.prefs.setBool("life_fitness.connection_enabled", connected)
        }
}
