/*
 * Saves the given coach clients into coach_client and reports which ones changed. A client that
 * has a localMemberId is first updated by _id, and a client whose update touches no row is written
 * with replace. After a save, the client's localMemberId is set to the row id. If that client is
 * the one marked as selected in the shared prefs, the callback gets the saved object so the
 * selection can follow it. The result for each client is 1 when a row was written and 0 when it
 * was not.
 */
package velrato.android.coaching.domain.db.client.operation

import velrato.android.coaching.domain.model.client.CoachClient
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction

/**
 * Replace a list of coach clients in the coach_client database table.
 * @param coachClients The coach clients to replace.
 */
class ReplaceCoachClients(coachClients: List<CoachClient>, private val mapper: Mapper.ContentValuesMapper<CoachClient>, private val onUpdateSelectedCoachClient: (client: CoachClient) -> Unit) : AsyncDatabaseListTransaction<CoachClient>(coachClients) {

    private fun getSelectedLocalMemberId(): Int {
        // Both prefs default to -1 when no client is selected, and that value matches no positive
        // row id.
        return VelratoAppBase.prefs.getInt("selected_coach_client.local_member_id", -1)
    }

    private fun getSelectedMemberId(): Int {
        return VelratoAppBase.prefs.getInt("selected_coach_client.member_id", -1)
    }

    private fun replaceCoachClient(coachClient: CoachClient): Long {
        // replace returns the new row id, or -1 when the write fails, and the -1 then counts as
        // not saved in executeForItem.
        return getDatabase().replace("coach_client", null, mapper.toContentValues(coachClient))
    }

    private fun isSelected(coachClient: CoachClient): Boolean {
        val localMemberId = coachClient.localMemberId
        val remoteMemberId = coachClient.remoteMemberId
        val selectedMemberId = getSelectedMemberId()
        val selectedLocalMemberId = getSelectedLocalMemberId()
        // && binds tighter than ||, so a match on either id is enough. Example: if the prefs hold
        // member_id 42, a client with remoteMemberId 42 counts as selected whatever its local id
        // is.
        return remoteMemberId != null && remoteMemberId == selectedMemberId.toLong() || localMemberId != null && localMemberId == selectedLocalMemberId.toLong()
    }

    private fun saveCoachClient(coachClient: CoachClient): Long {
        val localMemberId = coachClient.localMemberId
        // Example: for a client with localMemberId 7 whose row exists, the update returns 1 and
        // the result is 7. If that row was deleted in the meantime, the update returns 0 and
        // replace inserts the client again. A null localMemberId goes straight to replace.
        return if (localMemberId != null && updateCoachClient(coachClient) > 0) {
            // UPDATE existing coach client
            localMemberId
        } else {
            // INSERT new coach client
            replaceCoachClient(coachClient)
        }
    }

    private fun updateCoachClient(coachClient: CoachClient): Int {
        return getDatabase().update("coach_client", mapper.toContentValues(coachClient), getWhereClauseById("_id", coachClient.localMemberId), getWhereArgsById(coachClient.localMemberId))
    }

    override fun executeForItem(item: CoachClient): Int {
        val rowId = saveCoachClient(item)
        if (rowId > 0) {
            // This changes the caller's object in place, so the list that was passed in carries
            // the new row ids afterwards.
            item.localMemberId = rowId
            if (isSelected(item)) {
                onUpdateSelectedCoachClient(item)
            }
        }
        return if (rowId > 0) 1 else 0
    }
}
