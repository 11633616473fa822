/*
 * Removes every row of member_note, dirty or not, in one asynchronous database transaction; the
 * null where clause applies no filter.
 */
package velrato.android.coaching.domain.db.note.operation

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction

class DeleteAllMemberNotes : AsyncDatabaseTransaction() {

    private fun deleteAll(): Int {
        return database.delete("member_note", null, null)
    }

    override fun executeTransaction(): Int {
        return this.deleteAll()
    }
}
