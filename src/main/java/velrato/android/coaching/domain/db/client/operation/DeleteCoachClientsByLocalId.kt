/*
 * Deletes the coach_client row of each given client by matching the _id column against the
 * client's localMemberId. For each client, executeForItem returns the number of rows that were
 * removed, which is 0 if no row matched.
 */
package velrato.android.coaching.domain.db.client.operation

import velrato.android.coaching.domain.model.client.CoachClient
import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction

/**
 * Remove the given coach clients from the coach_client database table.
 */
class DeleteCoachClientsByLocalId(coachClients: List<CoachClient>) : AsyncDatabaseListTransaction<CoachClient>(coachClients) {

    override fun executeForItem(coachClient: CoachClient): Int {
        val localMemberId = coachClient.localMemberId
        return getDatabase().delete("coach_client", getWhereClauseById("_id", localMemberId), getWhereArgsById(localMemberId))
    }
}
