/*
 * Shows the no-network empty state as a lazy list item, passing the stored leaderboard id through
 * as its group id.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import velrato.android.compose.emptystate.NoNetworkState

class EmptyStateSection(
    private val leaderboardId: Long,
) {
    @Composable
    fun LazyItemScope.renderEmptyState() {
        NoNetworkState(groupId = leaderboardId)
    }
}
