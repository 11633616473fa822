/*
 * View-scoped Dagger component that field-injects the devices-connections widget, the
 * active-connections view holder and the connection list item view holder.
 * InjectorExternalConnections.createViewComponent hands it out, and the argument's static type
 * picks the matching inject overload.
 */
package velrato.android.features.connections.injection.component

import dagger.Component
import velrato.android.common.structure.injection.scope.ViewScope
import velrato.android.features.connections.presentation.screen.connectionoverview.base.view.ConnectionListItemViewHolder
import velrato.android.features.connections.presentation.screen.devicesconnections.DevicesConnectionsWidget
import velrato.android.features.connections.presentation.screen.devicesconnections.list.ActiveConnectionsAdapter

@ViewScope
@Component
interface ExternalConnectionsViewComponent {
    fun inject(devicesConnectionsWidget: DevicesConnectionsWidget)
    fun inject(viewHolder: ActiveConnectionsAdapter.ViewHolder)
    fun inject(connectionListItemViewHolder: ConnectionListItemViewHolder)
}
