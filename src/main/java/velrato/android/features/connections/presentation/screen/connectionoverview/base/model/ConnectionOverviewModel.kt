/*
 * Assembles the connection overview's filters and rows from two injected sources: the device model
 * for Bluetooth heart-rate monitors and scales, and the external connection model for third-party
 * services. Nothing is cached, so every property read rebuilds or re-sorts its list from the
 * current state of both sources. getFilterItems offers a filter only when the list that
 * getItemsForFilter starts from for it is non-empty.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.model

import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionListFilterItem.ConnectionFilter
import velrato.android.features.connections.presentation.screen.connectionoverview.device.model.BluetoothDeviceConnectionListItem
import velrato.android.features.connections.presentation.screen.connectionoverview.device.model.ConnectionDeviceOverviewModel
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model.ExternalConnectionOverviewModel
import velrato.android.features.connections.presentation.screen.connectionoverview.externalconnection.model.HealthConnectConnectionListItem
import javax.inject.Inject

class ConnectionOverviewModel @Inject constructor() {

    @Inject
    lateinit var connectionDeviceOverviewModel: ConnectionDeviceOverviewModel

    @Inject
    lateinit var externalConnectionOverviewModel: ExternalConnectionOverviewModel

    private val externalConnectionItems: List<ConnectionListItem>
        get() = externalConnectionOverviewModel.buildConnectionItems()

    /**
     * Enabled devices come first: sortedByDescending on a Boolean puts true before false and is
     * stable, so source order holds within each group. Every item must be a
     * BluetoothDeviceConnectionListItem, or the cast throws.
     */
    private val sortedDeviceItems: List<ConnectionListItem>
        get() = connectionDeviceOverviewModel.connectedListItems.sortedByDescending {
            (it as BluetoothDeviceConnectionListItem).isEnabled
        }

    private val sortedScaleItems: List<ConnectionListItem>
        get() = connectionDeviceOverviewModel.connectedOnyxListItems.sortedByDescending {
            (it as BluetoothDeviceConnectionListItem).isEnabled
        }

    /**
     * Filters come in a fixed order of heart rate, scales, external. For example, one device, no
     * scales and one external item give [HEART_RATE_MONITORS, EXTERNAL_CONNECTIONS], all
     * unselected.
     */
    fun getFilterItems(): List<ConnectionListFilterItem> {
        val filterItems = mutableListOf<ConnectionListFilterItem>()

        if (sortedDeviceItems.isNotEmpty()) {
            filterItems.add(
                ConnectionListFilterItem(
                    filter = ConnectionFilter.HEART_RATE_MONITORS
                )
            )
        }

        if (sortedScaleItems.isNotEmpty()) {
            filterItems.add(
                ConnectionListFilterItem(
                    filter = ConnectionFilter.SCALES
                )
            )
        }

        if (externalConnectionItems.isNotEmpty()) {
            filterItems.add(
                ConnectionListFilterItem(
                    filter = ConnectionFilter.EXTERNAL_CONNECTIONS
                )
            )
        }

        return filterItems
    }

    fun getItemsForFilter(filterItem: ConnectionListFilterItem?): List<ConnectionListItem> {
        return when (filterItem?.filter) {
            ConnectionFilter.HEART_RATE_MONITORS -> {
                sortedDeviceItems.toMutableList().apply {
                    // The supported-devices row goes last, and only when at least one third-party
                    // device reports isAvailable.
                    val hasSupportedDevices = connectionDeviceOverviewModel.thirdPartyDevices.any { it.isAvailable }
                    if (hasSupportedDevices) {
                        add(ConnectionListSupportedDevicesItem())
                    }
                }
            }
            ConnectionFilter.SCALES -> sortedScaleItems
            ConnectionFilter.EXTERNAL_CONNECTIONS -> externalConnectionItems
            null -> listOf()
        }
    }

    /**
     * The Google Fit row does not count. For example, external items holding only that row, with
     * no supported or scale items, give false.
     */
    fun hasSomethingToShow(): Boolean {
        return externalConnectionItems.any { it !is ConnectionLookingForGoogleFitItem } ||
                supportedDeviceItems.isNotEmpty() || scaleListItems.isNotEmpty()
    }

    val enabledItems: List<ConnectionListItem>
        get() = externalConnectionItems.filter { it.isEnabled }

    val scaleListItems: List<ConnectionListItem>
        get() = connectionDeviceOverviewModel.disconnectedListItems

    val supportedDeviceItems: List<ConnectionListItem>
        get() = connectionDeviceOverviewModel.allConnectedListItems

    val isExternalConnectionEnabled: Boolean
        get() = externalConnectionOverviewModel.healthConnect.isConnected()

    fun hasHealthConnectItem(): Boolean {
        return externalConnectionItems.any { it is HealthConnectConnectionListItem }
    }

    /**
     * Returns false both when no Health Connect row exists and when one exists but is disabled.
     */
    fun isHealthConnectEnabled(): Boolean {
        return externalConnectionItems
            .firstOrNull { it is HealthConnectConnectionListItem }
            ?.isEnabled ?: false
    }
}
