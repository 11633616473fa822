/*
 * Row of view type 2 holding only default values. ConnectionOverviewModel ignores it when deciding
 * whether the overview has anything to show, so on its own it never counts as content.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.model

import velrato.android.common.structure.data.unit.Timestamp

class ConnectionLookingForGoogleFitItem() : ConnectionListItem {

    // View type of this list item
    override val type = 2

    override var count = 0

    override var titleResId = 0

    override var subtitleResId = 0

    override var iconResId = 0

    override var isEnabled = false

    override var isSelectable = false

    override var isExpanded = false

    override var timestamp: Timestamp? = null

    override val name = ""

    override var order = 0
}
