/*
 * Soft-deletes one member_note row by local _id. The row stays, flagged deleted and dirty, with
 * modified set to the current time in milliseconds.
 */
package velrato.android.coaching.domain.db.note.operation

import android.content.ContentValues

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction
import velrato.android.common.structure.data.unit.Timestamp

class MarkAsDeleted constructor(private val localId: Long) : AsyncDatabaseTransaction() {

    override fun executeTransaction(): Int {
        if (localId <= 0) {
            return 0
        }

        val cv = ContentValues()
        cv.put("modified", Timestamp.now().toMillis())
        cv.put("deleted", 1)
        // Setting dirty keeps this row out of DeleteAllNonDirtyNotesForMember, which removes only
        // dirty = 0 rows.
        cv.put("dirty", 1)
        val whereClauseStatement = getWhereClauseById("_id", localId)
        val whereArgs = getWhereArgsById(localId)
        return database.update("member_note", cv, whereClauseStatement, whereArgs)
    }
}
