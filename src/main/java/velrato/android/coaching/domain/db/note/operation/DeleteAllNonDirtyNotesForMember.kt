package velrato.android.coaching.domain.db.note.operation

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction

/**
 * Deletes synced notes of one member, matched by local id, remote id or either; unsynced edits are
 * kept.
 */
class DeleteAllNonDirtyNotesForMember constructor(private val localMemberId: Long?, private val remoteMemberId: Long?) : AsyncDatabaseTransaction() {

    private fun deleteNonDirtyNotes(): Int {
        val selection = StringBuilder()

        val args = ArrayList<String>()
        selection.append("(")
        // Ids that are null or not positive are left out of the match.
        if (localMemberId != null && localMemberId > 0) {
            selection.append("local_member_id = ?")
            args.add(localMemberId.toString())
        }
        if (remoteMemberId != null && remoteMemberId > 0) {
            // If there are >0 args, there was a local member id. So there must be an OR in the selection statement
            if (args.size > 0) {
                selection.append(" OR ")
            }
            selection.append("member_id = ?")
            args.add(remoteMemberId.toString())
        }
        selection.append(")")

        // Add this here as opposed to in the where clause so it's not placed in an OR statement
        selection.append(" AND dirty = 0")

        // With no usable id the selection would be "() AND dirty = 0", so nothing is run and 0 is
        // returned.
        return if (args.isNotEmpty()) {
            database.delete("member_note", selection.toString(), args.toArray<String>(kotlin.Array(args.size) { "" }))
        } else 0
    }

    override fun executeTransaction(): Int {
        return this.deleteNonDirtyNotes()
    }
}
