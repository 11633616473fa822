/*
 * Wraps one BluetoothDevice as a row in the connection overview list and exposes it through the
 * ConnectionListItem properties. The model order, image, name, description and flags are copied
 * into fields when the row is built, so they do not follow later changes to the device. isEnabled
 * and timestamp read the device again on each access.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.device.model

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.common.domain.devices.ExternalConnection
import velrato.android.features.connections.R
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionListItem

class BluetoothDeviceConnectionListItem(val device: BluetoothDevice) : ConnectionListItem {
    /**
     * A device with no model sorts as 0, the same as the first model entry.
     */
    private val deviceOrder: Int = device.model?.ordinal ?: 0
    private val imageRes: Int = device.imageResId
    private val deviceName: String = device.displayName
    private val typeRes: Int = device.descriptionResId

    private val enabled: Boolean = !device.isConnectionRequired

    private var position: Int = 0
    /**
     * Expanded only when the device has a non-empty shop URL and needs no connection; a null URL
     * counts as empty.
     */
    private val expanded: Boolean = !device.shopUrl.isNullOrEmpty() && !device.isConnectionRequired

    private val subtitleRes = R.string.device_connection_subtitle

    override val type = 0
    override val order: Int get() = deviceOrder
    override val name get() = deviceName
    override fun getUniqueId() = super.getUniqueId()
    override val titleResId: Int get() = typeRes
    override val count: Int get() = imageRes
    override val isExpanded: Boolean get() = expanded
    fun getPosition(): Int = position
    override val iconResId: Int get() = R.string.device_connection_icon
    override val subtitleResId: Int get() = subtitleRes
    override val isEnabled: Boolean get() = device.isConnectionRequired
    /**
     * Only syncable connections report a last sync time; any other device yields null.
     */
    override val timestamp: Timestamp?
        get() = if (device is ExternalConnection.Syncable) device.lastSyncTime else null
    override val isSelectable: Boolean get() = enabled
}
