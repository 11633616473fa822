/*
 * Renders a leaderboard list row with an empty-state message looked up from a string resource.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import velrato.android.compose.emptystate.OldEmptyState

class LeaderboardTabEmptyStateItem(
    private val messageResId: Int,
    private val textColor: Color
) {
    @Composable
    fun EmptyStateItem(scope: LazyItemScope) {
        // imageRes is passed as null, and textColor goes to imageTint rather than to a text color
        // parameter.
        OldEmptyState(
            description = stringResource(messageResId),
            imageRes = null,
            imageTint = textColor
        )
    }
}
