/*
 * Adapts the Health Connect model to a list row. Most values are getters read on each access, so
 * the row follows the connection's state without being rebuilt.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.features.connections.domain.model.healthconnect.HealthConnect
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionListItem

/**
 * The Health Connect row; connected state and last sync are read live from the connection.
 */
class HealthConnectConnectionListItem(val healthConnect: HealthConnect) : ConnectionListItem {

    // View type of this list item
    override val type = 4

    /**
     * count returns the connection's image resource id.
     */
    override val count: Int get() = healthConnect.imageResId

    override val titleResId: Int get() = healthConnect.descriptionResId

    /**
     * The subtitle id, the expanded flag and the order are fixed at creation and never follow the
     * connection.
     */
    override val subtitleResId = 0

    override val iconResId: Int get() = healthConnect.iconResId

    override val isEnabled: Boolean get() = healthConnect.isConnected()

    /**
     * Unlike the user connection row, whether this row can be selected depends on isConnectable.
     */
    override val isSelectable: Boolean get() = healthConnect.isConnectable()

    override val isExpanded = false

    override val timestamp: Timestamp? get() = healthConnect.lastSyncTime

    override val name: String get() = healthConnect.title

    override val order = 0
}
