/*
 * Shows the locked-leaderboard view as a lazy list item, passing the stored group id as the
 * leaderboard id along with the user id, scope and view model.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import velrato.android.features.fitpoints.presentation.screen.leaderboard.model.LeaderboardViewModel

import kotlinx.coroutines.CoroutineScope

class UserRankSection(
    private val groupId: Long,
    private val userId: Long,
    private val scope: CoroutineScope,
    private val viewModel: LeaderboardViewModel,
) {
    @Composable
    fun LazyItemScope.renderUserRank() {
        showLeaderboardLocked(
            leaderboardId = groupId,
            currentUserId = userId,
            scope = scope,
            viewModel = viewModel,
        )
    }
}
