/*
 * A row of view type 1 that carries no data of its own: every field holds a zero, false, null or
 * empty default. ConnectionOverviewModel appends it after the heart-rate devices.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.model

import velrato.android.common.structure.data.unit.Timestamp

class ConnectionListSupportedDevicesItem() : ConnectionListItem {

    // View type of this list item
    override val type = 1

    override var count = 0

    override var titleResId = 0

    override var subtitleResId = 0

    override var iconResId = 0

    override var isEnabled = false

    override var isSelectable = false

    override var isExpanded = false

    override var timestamp: Timestamp? = null

    override var order = 0

    override val name = ""

}
