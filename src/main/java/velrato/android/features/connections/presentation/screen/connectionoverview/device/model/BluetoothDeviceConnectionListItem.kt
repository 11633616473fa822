package velrato.android.features.connections.presentation.screen.connectionoverview.device.model

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.common.domain.devices.ExternalConnection
import velrato.android.features.connections.R
import velrato.android.features.connections.presentation.screen.connectionoverview.base.model.ConnectionListItem

/**
 * Snapshots order, image, name and type from the device at construction; the enabled state is read
 * live from the device instead.
 */
class BluetoothDeviceConnectionListItem(val device: BluetoothDevice) : ConnectionListItem {
    private val order: Int = device.getOrder()
    private val imageRes: Int = device.getImageRes()
    private val name: String = device.getName()
    private val typeRes: Int = device.getTypeRes()

    /**
     * Holds the inverse of the device's enabled state and backs isSelectable, so only devices that
     * are not enabled can be selected.
     */
    private val enabled: Boolean = !device.isEnabled()

    private var position: Int = 0
    /**
     * Expanded only when the device has a non-empty shop URL and is not enabled.
     */
    private val expanded: Boolean = !device.getShopUrl().isNullOrEmpty() && !device.isEnabled()

    private val subtitleResId = R.string.device_connection_subtitle

    override fun getOrder(): Int = order
    override fun getName() = name
    override fun getUniqueId() = super.getUniqueId()
    override fun getTitleResId(): Int = typeRes
    /**
     * Returns the device's image resource, not a numeric count.
     */
    override fun getCount(): Int = imageRes
    override fun isExpanded(): Boolean = expanded
    override fun getPosition(): Int = position
    override fun getIconResId(): Int = R.string.device_connection_icon
    override fun getSubtitleResId(): Int = subtitleResId
    override fun isEnabled(): Boolean = device.isEnabled()
    override fun getTimestamp(): Timestamp? {
        return if (device is ExternalConnection.Syncable) device.getLastSyncTimestamp() else null
    }
    override fun isSelectable(): Boolean = enabled
}
