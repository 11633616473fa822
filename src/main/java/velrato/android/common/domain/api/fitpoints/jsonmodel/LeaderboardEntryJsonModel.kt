/*
 * Describes one leaderboard row from JSON: user id, total score, rank, avatar string and display
 * name, all required.
 */
package velrato.android.common.domain.api.fitpoints.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class LeaderboardEntryJsonModel(
    val user_id: Int,
    val total_score: Int,
    val rank: Int,
    val avatar: String,
    val display_name: String,
) : JsonModel
