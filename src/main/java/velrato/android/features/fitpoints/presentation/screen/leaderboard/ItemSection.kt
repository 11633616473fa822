/*
 * Renders the entry at a given list position as a lazy item and expands it only when that entry
 * belongs to the user held in the screen state.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.features.fitpoints.domain.model.LeaderboardEntry
import velrato.android.features.fitpoints.presentation.screen.leaderboard.model.LeaderboardState

class ItemSection(
    private val entries: List<LeaderboardEntry>,
    private val imageLoader: ImageLoader,
    private val currentUserId: Long,
    private val state: LeaderboardState,
    private val onItemClick: (Int) -> Unit,
) {
    @Composable
    fun LazyItemScope.renderItem(index: Int) {
        // Throws IndexOutOfBoundsException for an index outside entries, so the lazy list's item
        // count must match entries.size.
        val entry = entries[index]
        // The constructor's currentUserId is passed to leaderboardItem, but expansion is decided
        // by comparing the entry with state.currentUserId.
        leaderboardItem(
            item = entry,
            imageLoader = imageLoader,
            currentUserId = currentUserId,
            isEntryExpanded = entry.userId == state.currentUserId,
            onItemClick = onItemClick,
        )
    }
}
