/*
 * Watches the index of the last visible list item and hands each new value to a LoadMoreOnScroll
 * trigger, which decides whether to load another page. run suspends for as long as its collecting
 * coroutine lives. The scope and mutex are passed straight through, so every load started here
 * shares one lock.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

import velrato.android.features.fitpoints.presentation.screen.leaderboard.model.LeaderboardState
import velrato.android.features.fitpoints.presentation.screen.leaderboard.model.LeaderboardViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.Mutex

class ScrollWatcher(
    private val listState: LazyListState,
    private val state: LeaderboardState,
    private val minEntries: Int,
    private val scope: CoroutineScope,
    private val mutex: Mutex,
    private val viewModel: LeaderboardViewModel,
) {
    /**
     * Returns null when no items are laid out, and LoadMoreOnScroll treats null as not near the
     * end.
     */
    private fun lastVisibleItemIndex(state: LazyListState): Int? =
        state.layoutInfo.visibleItemsInfo.lastOrNull()?.index

    suspend fun run() {
        // One trigger is built per run call and reused for every emitted index.
        val trigger = LoadMoreOnScroll(
            listState = listState,
            state = state,
            minEntries = minEntries,
            scope = scope,
            mutex = mutex,
            viewModel = viewModel,
        )
        // snapshotFlow re-reads layoutInfo on Compose state changes and emits only when the index
        // differs from the last one; onIndex returns right after launching, so collectLatest
        // rarely has work to cancel.
        snapshotFlow { lastVisibleItemIndex(listState) }
            .collectLatest { index -> trigger.onIndex(index) }
    }
}
