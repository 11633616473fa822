/*
 * Describes the Fitbit external connection. It is available only when the user has neither a
 * connection nor a sync restriction and the club has the activity calendar feature enabled. Its
 * connected state is a flag persisted in app preferences, which defaults to false. The
 * dependencies are field-injected, so they must be set before any of these getters is read.
 */
package velrato.android.features.connections.domain.model.fitbit

import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.devices.ExternalConnection
import velrato.android.common.structure.domain.model.club.ClubFeatures
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureOption
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.connections.R
import javax.inject.Inject

class Fitbit @Inject constructor() : ExternalConnection() {

    @Inject
    internal lateinit var clubFeatures: ClubFeatures

    @Inject
    internal lateinit var userDetails: UserDetails

    @Inject
    internal lateinit var resourceRetriever: ResourceRetriever

    val wouldShowConnectionButton: Boolean
        get() = !userDetails.isConnectionRestricted() && !userDetails.isSyncRestricted() && clubFeatures.isEnabled(ClubFeatureOption.ACTIVITY_CALENDAR)
    /**
     * Mirrors availability, not connection state, so this can be true while isConnected() is
     * false.
     */
    val isUserWritingToExternalCalendar: Boolean
        get() = wouldShowConnectionButton

    /**
     * Getter and setter share one preference key; it reads false until something writes it.
     */
    var isConnectionEnabled: Boolean
        get() = VelratoAppBase.prefs.getBool("fitbit.connection_enabled", false)
        set(connected) {
            VelratoAppBase.prefs.setBool("fitbit.connection_enabled", connected)
        }

    override val title: String
        get() = resourceRetriever.getString(R.string.fitbit)

    override val descriptionResId: Int
        get() = R.string.fitbit_description

    override val isAvailable: Boolean
        get() = wouldShowConnectionButton

    override fun isConnected() = isConnectionEnabled
}
