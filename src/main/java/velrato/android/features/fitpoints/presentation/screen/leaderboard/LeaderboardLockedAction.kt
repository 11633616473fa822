/*
 * Turns the locked-leaderboard action into a single suspend call that asks the leaderboard view
 * model to open the privacy setting.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard

import velrato.android.features.fitpoints.presentation.screen.leaderboard.model.LeaderboardViewModel

class LeaderboardLockedAction(
    private val viewModel: LeaderboardViewModel
) {
    suspend fun run() {
        viewModel.setLeaderboardPrivacySettingToOpen()
    }
}
