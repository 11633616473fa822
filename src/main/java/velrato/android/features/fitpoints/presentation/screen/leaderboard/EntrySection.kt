/*
 * Renders one leaderboard entry as a lazy list item by forwarding the stored image loader, user id
 * and click callback to leaderboardItem.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.features.fitpoints.domain.model.LeaderboardEntry

class EntrySection(
    private val entry: LeaderboardEntry,
    private val imageLoader: ImageLoader,
    private val userId: Long,
    private val onClick: (Int) -> Unit,
) {
    @Composable
    fun LazyItemScope.renderEntry() {
        // Expansion is fixed to true here, whereas ItemSection expands only the current user's
        // row.
        leaderboardItem(entry, imageLoader, userId, isEntryExpanded = true, onItemClick = onClick)
    }
}
