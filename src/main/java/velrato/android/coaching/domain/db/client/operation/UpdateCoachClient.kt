/*
 * Writes one coach client's mapped values over the coach_client row whose _id equals its
 * localMemberId. The client is wrapped in a one-element list so it can use the list transaction
 * base.
 */
package velrato.android.coaching.domain.db.client.operation

import velrato.android.coaching.domain.model.client.CoachClient
import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction

/**
 * Update a coach client in the database.
 * @param coachClient The coach client to update.
 */
class UpdateCoachClient(coachClient: CoachClient, private val mapper: Mapper.ContentValuesMapper<CoachClient>) : AsyncDatabaseListTransaction<CoachClient>(listOf(coachClient)) {

    private fun executeUpdate(coachClient: CoachClient): Int {
        // A null localMemberId becomes the string "null" here. That matches no numeric _id, so the
        // update changes nothing and returns 0.
        val whereArgs = arrayOf(coachClient.localMemberId.toString())
        return getDatabase().update("coach_client", mapper.toContentValues(coachClient), "_id = ?", whereArgs)
    }

    override fun executeForItem(item: CoachClient): Int {
        return executeUpdate(item)
    }
}
