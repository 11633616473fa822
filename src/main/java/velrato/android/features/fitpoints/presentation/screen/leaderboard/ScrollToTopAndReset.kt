/*
 * When the state reports the list as not scrolled, animates the list back to its first item and
 * then asks the view model to show the privacy prompt.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard

import androidx.compose.foundation.lazy.LazyListState

import velrato.android.features.fitpoints.presentation.screen.leaderboard.model.LeaderboardState
import velrato.android.features.fitpoints.presentation.screen.leaderboard.model.LeaderboardViewModel

class ScrollToTopAndReset(
    private val state: LeaderboardState,
    private val listState: LazyListState,
    private val viewModel: LeaderboardViewModel,
) {
    suspend fun run() {
        if (!state.isScrolled) {
            // animateScrollToItem suspends until the animation ends, so the prompt follows the
            // scroll; if the scroll is cancelled, the prompt is skipped.
            listState.animateScrollToItem(0)
            viewModel.showPrivacyPrompt()
        }
    }
}
