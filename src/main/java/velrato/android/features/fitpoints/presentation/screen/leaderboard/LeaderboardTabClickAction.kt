/*
 * Wraps a callback so that calling run invokes it, with no arguments.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard

class LeaderboardTabClickAction(
    private val onClick: () -> Unit
) {
    fun run() {
        onClick()
    }
}
