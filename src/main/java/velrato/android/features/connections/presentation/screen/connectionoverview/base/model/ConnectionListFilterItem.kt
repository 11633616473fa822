/*
 * A selectable filter chip for the connection overview: one of three categories, each carrying the
 * string resource used as its label, plus a mutable selection flag that starts unselected.
 */
package velrato.android.features.connections.presentation.screen.connectionoverview.base.model

import androidx.annotation.StringRes
import velrato.android.features.connections.R

class ConnectionListFilterItem(val filter: ConnectionFilter, var isSelected: Boolean = false) {

    enum class ConnectionFilter(@StringRes val displayResId: Int) {
        HEART_RATE_MONITORS(R.string.connection_overview_filter_heartrate_monitor),
        SCALES(R.string.connection_overview_filter_scale),
        EXTERNAL_CONNECTIONS(R.string.connection_overview_filter_external_connections)
    }
}
