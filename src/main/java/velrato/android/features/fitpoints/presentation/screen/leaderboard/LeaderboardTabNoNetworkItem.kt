/*
 * Renders the leaderboard list's no-network row by passing the stored color to NoNetworkState as
 * its text color.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import velrato.android.compose.emptystate.NoNetworkState

class LeaderboardTabNoNetworkItem(
    private val color: Color
) {
    @Composable
    fun NoNetworkItem(scope: LazyItemScope) {
        NoNetworkState(textColor = color)
    }
}
