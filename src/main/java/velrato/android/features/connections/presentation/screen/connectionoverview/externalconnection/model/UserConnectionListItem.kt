/*
 * A list row for a connection the server holds, wrapping an ExternalConnection and the app it
 * stands for. Display values come through getters from the device. connectionState is the one
 * mutable field: it starts as LOADING and is written from outside.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model

import velrato.android.common.domain.devices.ExternalConnection
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.features.connections.domain.model.userconnection.UserConnection
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionListItem

/**
 * The row of a connection the server holds for the user (Fitbit, Life Fitness); its state is set
 * by the user connection presenter on each list refresh.
 */
class UserConnectionListItem(val device: ExternalConnection, val app: UserConnection.App) : ConnectionListItem {

    /**
     * LOADING until the connections are in, ERROR when the server has none for the app, then
     * CONNECT or CONNECTED by the server's active flag.
     */
    enum class ConnectionState {
        LOADING,
        ERROR,
        CONNECT,
        CONNECTED
    }

    var connectionState = ConnectionState.LOADING

    /**
     * The connect button carries the app's name.
     */
    val buttonText: String get() = device.title

    // View type of this list item
    override val type = 3

    override val count: Int get() = device.imageResId

    override val titleResId: Int get() = device.descriptionResId

    override val subtitleResId = 0

    override val iconResId: Int get() = device.iconResId

    override val isEnabled: Boolean get() = device.isConnected()

    /**
     * Always selectable, unlike the Health Connect row.
     */
    override val isSelectable = true

    override val isExpanded = false

    /**
     * These rows never show a last sync time.
     */
    override val timestamp: Timestamp? = null

    override val name: String get() = device.title

    override val order = 0
}
