/*
 * Stores remoteNoteId in note_id for the row with the note's local _id and clears its dirty flag
 * in the same update.
 */
package velrato.android.coaching.domain.db.note.operation

import android.content.ContentValues

import velrato.android.coaching.domain.model.note.MemberNote
import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction

class SetRemoteId constructor(private val note: MemberNote, private val remoteNoteId: Long) : AsyncDatabaseTransaction() {

    override fun executeTransaction(): Int {
        // A remote id of zero or below leaves the row untouched; past this check note.localId must
        // be non-null or !! throws.
        if (remoteNoteId <= 0) {
            return 0
        }

        val cv = ContentValues()
        cv.put("note_id", remoteNoteId)
        cv.put("dirty", 0)
        val whereClauseStatement = getWhereClauseById("_id", note.localId!!)
        val whereArgs = getWhereArgsById(note.localId!!)
        return database.update("member_note", cv, whereClauseStatement, whereArgs)
    }
}
