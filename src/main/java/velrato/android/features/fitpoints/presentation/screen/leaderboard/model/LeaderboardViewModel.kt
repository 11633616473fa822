/*
 * Drives a paged leaderboard screen. It first fetches the user's privacy settings and loads
 * leaderboard pages only when the user is visible on the board. It then picks the entry that
 * stands for the current user. Every request result is written into LeaderboardState through
 * updateState, usually after a Loading value. Paging progress lives in private fields outside that
 * state. resetState reopens the one-time guard on performInitialLoad, and a successful switch to
 * visible runs reset and initial load again.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard.model

import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.api.userprivacy.UserPrivacyApiRepository
import velrato.android.common.presentation.base.BaseViewModel
import velrato.android.features.fitpoints.domain.api.LeaderboardApiRepository
import velrato.android.features.fitpoints.domain.model.LeaderboardEntry
import velrato.android.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow

class LeaderboardViewModel protected constructor() : BaseViewModel<LeaderboardState>(MutableStateFlow(LeaderboardState.defaultState)) {

    private lateinit var userDetails: UserDetails

    private lateinit var leaderboardApiRepository: LeaderboardApiRepository

    private lateinit var userPrivacyApiRepository: UserPrivacyApiRepository

    /**
     * Set once a page after the first comes back empty; every later loadLeaderboardEntries call
     * returns at once until resetState clears it.
     */
    private var endReached = false
    /**
     * Makes performInitialLoad a one-shot until resetState clears it.
     */
    private var initialLoadStarted = false
    /**
     * Starts at 0 and becomes 1 only in resetState; the first-page handling (clearing the list,
     * finding the current user) runs only while it is 1.
     */
    private var currentPage = 0

    private fun createPlaceholderEntry(): LeaderboardEntry {
        return LeaderboardEntry(
            userDetails.getUserId(),
            0,
            0,
            VelratoAppBase.prefs.getString("profile.avatar", ""),
            resolveDisplayName(),
            true,
            true
        )
    }

    // Returns null for lists with fewer than two entries; falls back to a placeholder when the user is not listed.
    private fun findCurrentUserEntry(leaderboardEntries: List<LeaderboardEntry>): LeaderboardEntry? {
        var userEntry = leaderboardEntries.firstOrNull() { entry ->
            entry.userId == userDetails.getUserId()
        }

        // Passes only for two or more entries, so a one-entry list gives null even when that entry
        // is the user.
        if (leaderboardEntries.isNotEmpty() && leaderboardEntries.size != 1) {
            if (userEntry == null) {
                Logger.logMessage("userPreview created", "userPreview")
                userEntry = createPlaceholderEntry()
            }
            return userEntry
        } else {
            return null
        }
    }

    /**
     * With loaded settings, not_visible or full_name give the full name, first_name_only gives the
     * first name, and any other value gives the display name. Loading, error or null settings fall
     * back to the full name.
     */
    private fun resolveDisplayName(): String {
        return when (val result = getState().userPrivacyApiResult) {
            is ApiResult.Success -> {
                if (result.data.visibleOnLeaderboard == "not_visible") {
                    userDetails.getFullName()
                } else if (result.data.visibleName == "full_name") {
                    userDetails.getFullName()
                } else if (result.data.visibleName == "first_name_only") {
                    userDetails.getFirstName()
                } else {
                    userDetails.getUserDisplayName()
                }
            }
            else -> {
                userDetails.getFullName()
            }
        }
    }

    /**
     * Fetches the user's own entry for the selected period. On error the placeholder is stored
     * with isLoading false; any other result leaves the Loading marker in place.
     */
    private suspend fun loadUserLeaderboardEntry() {
        updateState(getState().copy(userLeaderboardEntryApiResult = ApiResult.Loading))
        val result = leaderboardApiRepository.getUserLeaderboardEntry(userDetails.getClubId(), getState().selectedPeriodOption.getPeriodValue(), userDetails.getUserId().toLong())
        if (result is ApiResult.Success) {
            updateState(getState().copy(userLeaderboardEntryApiResult = result, currentUserLeaderboardEntry = result.data))
        } else if (result is ApiResult.Error) {
            updateState(getState().copy(userLeaderboardEntryApiResult = result, currentUserLeaderboardEntry = createPlaceholderEntry().copy(isLoading = false)))
        }
    }

    suspend fun loadLeaderboardEntries(showLoader: Boolean, loadNextPage: Boolean) {
        if (endReached) {
            return
        }
        // Only a first-page load with a loader wipes the accumulated list; later pages keep and
        // extend it.
        if (currentPage == 1 && showLoader) {
            updateState(getState().copy(leaderboardApiResult = ApiResult.Loading, isLoadingNextPage = loadNextPage, allLoaderboardEntries = emptyList()))
        } else {
            updateState(getState().copy(isLoadingNextPage = loadNextPage))
        }

        // Needs a non-null list, which after resetState exists only once the first-page loader
        // branch has set it to empty.
        val allLoaderboardEntriesList = getState().allLoaderboardEntries!!.toMutableList()
        // With loadNextPage the next page is fetched, e.g. currentPage 1 requests page 2, and
        // currentPage becomes 2 only on success.
        val result = leaderboardApiRepository.getLeaderboardEntries(userDetails.getClubId(), getState().selectedPeriodOption.getPeriodValue(), if (loadNextPage) currentPage + 1 else currentPage)

        if (result is ApiResult.Success) {
            allLoaderboardEntriesList.addAll(result.data)
            // An empty first page does not end paging; an empty page 2 or later does.
            endReached = result.data.isEmpty() && currentPage != 1
            currentPage = if (loadNextPage) currentPage + 1 else currentPage

            // currentPage has already been advanced here, so loading page 2 takes this branch.
            if (currentPage != 1) {
                updateState(getState().copy(leaderboardApiResult = result, isLoadingNextPage = false, allLoaderboardEntries = allLoaderboardEntriesList))
            } else {
                // The current user is looked up only in the first page's data, not the whole list.
                val currentUserLeaderboardEntry = findCurrentUserEntry(result.data)
                Logger.logMessage("currentUserLeaderboardEntry: ${currentUserLeaderboardEntry?.userId ?: 0}", "userPreview")
                updateState(getState().copy(leaderboardApiResult = result, currentUserLeaderboardEntry = currentUserLeaderboardEntry, isLoadingNextPage = false, allLoaderboardEntries = allLoaderboardEntriesList))
                // The own entry is fetched only when the chosen entry is a preview; a real listed
                // entry or null stops here.
                if (currentUserLeaderboardEntry == null) {
                    return
                } else if (!currentUserLeaderboardEntry.isPreview!!) {
                    return
                }
                loadUserLeaderboardEntry()
            }
        } else if (result is ApiResult.Error) {
            updateState(getState().copy(leaderboardApiResult = result, isLoadingNextPage = false))
        } else {
            updateState(getState().copy(leaderboardApiResult = result, isLoadingNextPage = false))
        }
    }

    suspend fun performInitialLoad() {
        if (initialLoadStarted) {
            return
        }
        initialLoadStarted = true

        // Leaderboard pages load only if privacy loads successfully and shows the user; an error
        // stores the result and loads nothing.
        updateState(getState().copy(userPrivacyApiResult = ApiResult.Loading))
        val result = userPrivacyApiRepository.getPrivacySettings()
        if (result is ApiResult.Success) {
            updateState(getState().copy(userPrivacyApiResult = result))
            if (isPrivacyVisible()) {
                loadLeaderboardEntries(true, false)
            }
        } else if (result is ApiResult.Error) {
            updateState(getState().copy(userPrivacyApiResult = result))
        }
    }

    /**
     * Privacy settings and leaderboardApiResult are kept; only paging fields and user-specific
     * results are cleared.
     */
    fun resetState() {
        endReached = false
        initialLoadStarted = false
        currentPage = 1
        updateState(getState().copy(userPrivacyPutResult = null, userLeaderboardEntryApiResult = null, currentUserLeaderboardEntry = null, allLoaderboardEntries = null))
    }

    /**
     * Does nothing unless privacy settings were loaded successfully, since it edits that loaded
     * copy.
     */
    suspend fun setLeaderboardPrivacySettingToOpen() {
        val result = getState().userPrivacyApiResult
        if (result is ApiResult.Success) {
            updateState(getState().copy(userPrivacyPutResult = ApiResult.Loading))
            val modifiedUserPrivacy = result.data.copy(visibleOnLeaderboard = "visible")
            val sendResult = userPrivacyApiRepository.sendPrivacySettings(modifiedUserPrivacy)
            if (sendResult is ApiResult.Success) {
                updateState(getState().copy(userPrivacyPutResult = sendResult))
                // resetState clears the put result again and reopens the guard, so
                // performInitialLoad refetches privacy and then the first page.
                resetState()
                performInitialLoad()
            } else if (sendResult is ApiResult.Error) {
                // The error is kept as the put result; the stored privacy settings stay, so the
                // change can be sent again.
                updateState(getState().copy(userPrivacyPutResult = sendResult))
            }
        }
    }

    fun showPrivacyPrompt() {
        // Only sets isScrolled; nothing is loaded.
        updateState(getState().copy(isScrolled = true))
    }

    /**
     * False while settings are loading, failed or absent, so no pages load in those cases.
     */
    fun isPrivacyVisible(): Boolean {
        val result = getState().userPrivacyApiResult
        return if (result is ApiResult.Success) {
            result.data.visibleOnLeaderboard != "not_visible"
        } else {
            false
        }
    }
}
