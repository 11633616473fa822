/*
 * Decides what the devices connections widget displays, based on ConnectionOverviewModel and
 * UserDetails, and turns taps into navigation. attachView must be called before loadConnections,
 * because updateView reads the lateinit view. Each load hides the widget when the model has
 * nothing to show. Otherwise it lists scale items followed by enabled providers and recomputes the
 * promos from scratch. Bluetooth device rows navigate through the external connections navigator,
 * and everything else goes through NavigatorConnections.
 */
package velrato.android.features.connections.presentation.screen.devicesconnections

import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.presentation.base.Presenter
import velrato.android.common.presentation.navigation.IExternalConnectionsNavigator
import velrato.android.features.connections.presentation.navigation.NavigatorConnections
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionListFilterItem
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionListItem
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionOverviewModel
import velrato.android.features.connections.presentation.screen.connectionoverview.device.model.BluetoothDeviceConnectionListItem
import javax.inject.Inject

class DevicesConnectionsWidgetPresenter @Inject constructor() : Presenter() {

    @Inject
    lateinit var navigator: NavigatorConnections

    @Inject
    lateinit var navigatorExternalConnections: IExternalConnectionsNavigator

    @Inject
    lateinit var model: ConnectionOverviewModel

    @Inject
    lateinit var userDetails: UserDetails

    private lateinit var view: View

    private fun updateView() {
        if (!model.hasSomethingToShow()) {
            view.hide()
        } else {
            view.show()
            val scaleListItems = model.scaleListItems
            val connectedProviders = model.enabledItems
            view.showConnections(scaleListItems + connectedProviders)
            // All promos are reset first, so rows left visible by an earlier load disappear when
            // conditions change.
            view.hidePromos()
            // Promos are only shown when no scale is listed
            if (scaleListItems.isEmpty()) {
                // The spacer is needed only when provider rows appear above a promo.
                if (connectedProviders.isNotEmpty()) {
                    view.showPromoSpacing()
                }

                val supportedDevices = model.supportedDeviceItems
                // Example: no scales, two enabled providers, one supported device and a
                // connect-promo target gives two rows, the spacer and the connect promo. With no
                // supported device, a Health Connect item that is present but not enabled gives
                // the Health Connect promo instead.
                if (supportedDevices.isNotEmpty()) {
                    if (userDetails.isConnectPromoTarget() || userDetails.isSecondaryConnectPromoTarget()) {
                        view.showConnectPromo()
                    } else {
                        view.showDevicesPromo()
                    }
                } else {
                    if (!model.isHealthConnectEnabled() && model.hasHealthConnectItem()) {
                        view.showHealthConnectPromo()
                    }
                }
            }
        }
    }

    /**
     * Bluetooth device rows open that device's details. Every other row opens the overview
     * filtered to external connections, the same as openExternalConnections.
     */
    fun onConnectionItemClicked(item: ConnectionListItem) {
        if (item is BluetoothDeviceConnectionListItem) {
            navigatorExternalConnections.openDeviceDetails(item.device)
        } else {
            navigator.openConnectionOverviewWithFilter(ConnectionListFilterItem.ConnectionFilter.EXTERNAL_CONNECTIONS)
        }
    }

    fun openConnections() {
        navigator.openConnectionOverview()
    }

    fun openExternalConnections() {
        navigator.openConnectionOverviewWithFilter(ConnectionListFilterItem.ConnectionFilter.EXTERNAL_CONNECTIONS)
    }

    /**
     * Same navigation as openConnections. The widget wires this one to its top action button.
     */
    fun openConnectionsFromButton() {
        navigator.openConnectionOverview()
    }

    fun attachView(view: View) {
        this.view = view
    }

    fun loadConnections() {
        updateView()
    }

    interface View {
        fun showConnections(connectionsItems: List<ConnectionListItem>)
        fun hide()
        fun showHealthConnectPromo()
        fun showDevicesPromo()
        fun hidePromos()
        fun showConnectPromo()
        fun show()
        fun showPromoSpacing()
    }
}
