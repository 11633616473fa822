/*
 * Renders the Podium view as a lazy list item, built from all leaderboard entries in the state,
 * the image loader and the click callback.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.features.fitpoints.presentation.screen.leaderboard.model.LeaderboardState
import velrato.android.features.fitpoints.presentation.screen.leaderboard.view.Podium

class PodiumSection(
    private val state: LeaderboardState,
    private val imageLoader: ImageLoader,
    private val onItemClick: (Int) -> Unit,
) {
    @Composable
    fun LazyItemScope.renderPodium() {
        // A null entry list is replaced with an empty one, so Podium always receives a non-null
        // list.
        Podium(state.allLoaderboardEntries ?: emptyList(), imageLoader, onItemClick)
    }
}
