/*
 * Common shape of rows in the connection overview list. Each implementation supplies type, which
 * doubles as the adapter view type through getViewType, plus the label, icon, state and ordering
 * fields the list reads.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.presentation.adapter.ListItem

interface ConnectionListItem : ListItem {

    val type: Int

    override fun getViewType() = type

    val count: Int

    @get:StringRes
    val titleResId: Int

    @get:StringRes
    val subtitleResId: Int

    @get:DrawableRes
    val iconResId: Int

    val isEnabled: Boolean

    val isSelectable: Boolean

    val isExpanded: Boolean

    val timestamp: Timestamp?

    val name: String

    val order: Int
}
