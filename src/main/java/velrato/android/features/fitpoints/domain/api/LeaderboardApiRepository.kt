/*
 * Fetches leaderboard data for a club and period from the fitpoints API, either one page of
 * entries or the entry of a single user. Both calls first change club id 0 to 1. Both also wrap
 * the raw call in the base class's execute helpers, with LeaderboardEntryMapper set as the mapper.
 */
package velrato.android.features.fitpoints.domain.api

import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.V2ApiRepository
import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.api.fitpoints.jsonmodel.LeaderboardEntryJsonModel
import velrato.android.features.fitpoints.domain.model.LeaderboardEntry
import velrato.android.features.fitpoints.domain.model.LeaderboardEntryMapper
import javax.inject.Inject

public class LeaderboardApiRepository @Inject constructor() :
  V2ApiRepository<LeaderboardEntryJsonModel, LeaderboardEntry>() {

  @Inject
  lateinit var retrofitApiClient: RetrofitApiClient

  // A club id of 0 falls back to club 1
  private fun resolveClubId(clubId: Long): Long =
    if (clubId == 0L) 1L else clubId

  override val mapper: Mapper.JsonModelMapper<LeaderboardEntryJsonModel, LeaderboardEntry> =
    LeaderboardEntryMapper

  public suspend fun getLeaderboardEntries(
    clubId: Long,
    period: String,
    page: Int,
  ): ApiResult<List<LeaderboardEntry>> {
    val resolvedClubId = resolveClubId(clubId)
    // The page number is passed through as received, so callers reach later entries by raising it.
    return executeAndMapList {
      // Requests pages of 50 entries
      retrofitApiClient.fitpointsApiClient.getLeaderboard(resolvedClubId, period, page, 50)
    }
  }

  public suspend fun getUserLeaderboardEntry(
    clubId: Long,
    period: String,
    userId: Long,
  ): ApiResult<LeaderboardEntry> {
    val resolvedClubId = resolveClubId(clubId)
    // The API returns a list here, which the helper reduces to a single ApiResult entry.
    return executeAndMapListToSingleResult {
      retrofitApiClient.fitpointsApiClient.getUserLeaderboardEntry(resolvedClubId, period, userId)
    }
  }

  public companion object
}
