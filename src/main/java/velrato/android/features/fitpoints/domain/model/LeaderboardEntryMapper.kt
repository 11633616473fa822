/*
 * Converts leaderboard JSON models into LeaderboardEntry objects, mapping display_name to name and
 * leaving the preview and loading flags at their false defaults.
 */
package velrato.android.features.fitpoints.domain.model

import velrato.android.common.structure.data.Mapper
import velrato.android.common.domain.api.fitpoints.jsonmodel.LeaderboardEntryJsonModel

object LeaderboardEntryMapper : Mapper(), Mapper.JsonModelMapper<LeaderboardEntryJsonModel, LeaderboardEntry> {
    /**
     * Returns a new mutable list that keeps the input order.
     */
    override fun fromJsonModels(jsonModels: MutableList<LeaderboardEntryJsonModel>): MutableList<LeaderboardEntry> = jsonModels.map { fromJsonModel(it) }.toMutableList()

    override fun fromJsonModel(jsonModel: LeaderboardEntryJsonModel) = LeaderboardEntry(
        userId = jsonModel.user_id,
        totalScore = jsonModel.total_score,
        rank = jsonModel.rank,
        avatar = jsonModel.avatar,
        name = jsonModel.display_name
    )
}
