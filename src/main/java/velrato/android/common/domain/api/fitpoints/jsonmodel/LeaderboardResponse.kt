/*
 * Wraps a leaderboard reply: a message string plus a list of entry models exposed as data for
 * GetResponseWithDataList.
 */
package velrato.android.common.domain.api.fitpoints.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.networking.api.response.GetResponseWithDataList

@JsonClass(generateAdapter = true)
data class LeaderboardResponse(
    val message: String,
    override val data: List<LeaderboardEntryJsonModel>,
) : GetResponseWithDataList<LeaderboardEntryJsonModel>
