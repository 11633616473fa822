/*
 * Clears the dirty flag on one member_note row, found by local _id, and returns the updated row
 * count.
 */
package velrato.android.coaching.domain.db.note.operation

import android.content.ContentValues

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction

class MarkAsClean constructor(private val localId: Long) : AsyncDatabaseTransaction() {

    override fun executeTransaction(): Int {
        // Ids of zero or below are treated as unset: nothing is updated.
        if (localId <= 0) {
            return 0
        }

        val cv = ContentValues()
        cv.put("dirty", 0)
        val whereClauseStatement = getWhereClauseById("_id", localId)
        val whereArgs = getWhereArgsById(localId)
        return database.update("member_note", cv, whereClauseStatement, whereArgs)
    }
}
