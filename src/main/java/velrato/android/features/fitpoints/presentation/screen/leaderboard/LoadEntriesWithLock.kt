/*
 * Requests the next page of leaderboard entries while holding a shared mutex, so overlapping
 * scroll triggers start at most one load at a time.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard

import velrato.android.features.fitpoints.presentation.screen.leaderboard.model.LeaderboardViewModel

import kotlinx.coroutines.sync.Mutex

class LoadEntriesWithLock(
    private val mutex: Mutex,
    private val viewModel: LeaderboardViewModel,
) {
    suspend fun run() {
        // tryLock does not suspend: while another load holds the lock, this call is dropped
        // instead of queued.
        if (!mutex.tryLock()) return
        try {
            viewModel.loadLeaderboardEntries(refreshOnly = false, isFromPageScrolled = true)
        } finally {
            mutex.unlock()
        }
    }
}
