/*
 * Builds the ordered list of connection rows from three injected connection models, adding a row
 * only for each model that reports itself available. The order is fixed by the code, and the
 * closing hint row is always added, so the list is never empty.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model

import velrato.android.features.connections.domain.model.fitbit.Fitbit
import velrato.android.features.connections.domain.model.healthconnect.HealthConnect
import velrato.android.features.connections.domain.model.lifefitness.LifeFitness
import velrato.android.features.connections.domain.model.userconnection.UserConnection
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionListItem
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionLookingForGoogleFitItem
import javax.inject.Inject

/**
 * The external connections the user is offered: Health Connect, Fitbit and Life Fitness where
 * available, and the Google Fit hint last.
 */
class ExternalConnectionOverviewModel @Inject constructor() {

    @Inject
    lateinit var fitbit: Fitbit

    @Inject
    lateinit var lifeFitness: LifeFitness

    @Inject
    lateinit var healthConnect: HealthConnect

    /**
     * Each call makes new row objects, so state set on rows from an earlier call, such as
     * connectionState, is not carried over.
     */
    fun buildConnectionItems(): List<ConnectionListItem> {
        val items = mutableListOf<ConnectionListItem>()
        if (healthConnect.isAvailable) {
            items.add(HealthConnectConnectionListItem(healthConnect))
        }
        if (fitbit.isAvailable) {
            items.add(UserConnectionListItem(fitbit, UserConnection.App.FITBIT))
        }
        if (lifeFitness.isAvailable) {
            items.add(UserConnectionListItem(lifeFitness, UserConnection.App.LIFE_FITNESS))
        }
        // When nothing is available, the result holds only this item.
        items.add(ConnectionLookingForGoogleFitItem())
        return items
    }
}
