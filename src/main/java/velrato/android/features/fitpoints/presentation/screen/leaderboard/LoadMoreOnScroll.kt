/*
 * For each reported last-visible index, decides whether to fetch the next leaderboard page and, if
 * so, launches the mutex-guarded load in the given scope.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard

import androidx.compose.foundation.lazy.LazyListState

import velrato.android.features.fitpoints.presentation.screen.leaderboard.model.LeaderboardState
import velrato.android.features.fitpoints.presentation.screen.leaderboard.model.LeaderboardViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class LoadMoreOnScroll(
    private val listState: LazyListState,
    private val state: LeaderboardState,
    private val minEntries: Int,
    private val scope: CoroutineScope,
    private val mutex: Mutex,
    private val viewModel: LeaderboardViewModel,
) {
    fun onIndex(index: Int?) {
        // Start loading the next page once the index is within 10 items of the end.
        val isNearEnd = index != null && index >= (listState.layoutInfo.totalItemsCount - 10)

        // Returns early when no item is visible or a page load is already flagged. For example,
        // with 50 items index 40 passes (40 >= 50 - 10), but index 39 does not.
        if (!isNearEnd || state.isLoadingNextPage) return
        // A null entry list counts as 0 entries, so fewer than minEntries loaded entries never
        // trigger paging.
        if ((state.allLoaderboardEntries?.size ?: 0) < minEntries) return

        // The load runs asynchronously, and the shared mutex drops any launch that overlaps a
        // running one.
        scope.launch {
            LoadEntriesWithLock(mutex, viewModel).run()
        }
    }
}
