/*
 * Shows the initial loader for the stored leaderboard id as the header item of a lazy list.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class HeaderSection(
    private val leaderboardId: Long,
) {
    @Composable
    fun LazyItemScope.renderHeader() {
        showInitialLoader(leaderboardId)
    }
}
