/*
 * Holds the leaderboard screen's immutable state: nullable results for the leaderboard list, the
 * privacy read and write, and the current user's entry. It also holds the user id, the accumulated
 * entries, the selected period and paging and scroll flags.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard.model

import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.model.userprivacy.UserPrivacy
import velrato.android.features.fitpoints.domain.model.LeaderboardEntry

data class LeaderboardState(
    val leaderboardApiResult: ApiResult<List<LeaderboardEntry>>?,
    val userPrivacyApiResult: ApiResult<UserPrivacy>?,
    val userPrivacyPutResult: ApiResult<Unit>?,
    val userLeaderboardEntryApiResult: ApiResult<LeaderboardEntry>?,
    val currentUserLeaderboardEntry: LeaderboardEntry?,
    val currentUserId: Int,
    val isLoadingNextPage: Boolean,
    val allLoaderboardEntries: List<LeaderboardEntry>?,
    val selectedPeriodOption: LeaderboardPeriodOption,
    val isScrolled: Boolean
) {
    companion object {
        /**
         * Starting state with every result and entry list null rather than empty, user id 0 and no
         * paging or scrolling. THIS_MONTH is selected, so the first period key is month-based.
         */
        val defaultState: LeaderboardState = LeaderboardState(
            leaderboardApiResult = null,
            userPrivacyApiResult = null,
            userPrivacyPutResult = null,
            userLeaderboardEntryApiResult = null,
            currentUserLeaderboardEntry = null,
            currentUserId = 0,
            isLoadingNextPage = false,
            allLoaderboardEntries = null,
            selectedPeriodOption = LeaderboardPeriodOption.THIS_MONTH,
            isScrolled = false
        )
    }
}
