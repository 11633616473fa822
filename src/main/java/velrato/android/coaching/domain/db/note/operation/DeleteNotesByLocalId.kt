/*
 * Deletes each given note by its local _id inside an asynchronous list transaction, which calls
 * executeForItem once per note.
 */
package velrato.android.coaching.domain.db.note.operation

import velrato.android.coaching.domain.model.note.MemberNote
import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction

class DeleteNotesByLocalId constructor(notes: List<MemberNote>) : AsyncDatabaseListTransaction<MemberNote>(notes) {

    override fun executeForItem(item: MemberNote): Int {
        val whereClauseStatement = "_id = ?"
        // A null localId becomes the text "null", which matches no _id.
        val whereArgs = arrayOf(item.localId.toString())
        return database.delete("member_note", whereClauseStatement, whereArgs)
    }
}
