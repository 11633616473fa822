/*
 * Renders the leaderboard list header row by handing the stored color to showInitialLoader.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class LeaderboardTabHeaderItem(
    private val color: Color
) {
    @Composable
    fun HeaderItem(scope: LazyItemScope) {
        showInitialLoader(color)
    }
}
