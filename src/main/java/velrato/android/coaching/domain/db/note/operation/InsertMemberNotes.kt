/*
 * Writes each given note into member_note through the content-values mapper. It uses replace, so a
 * row that clashes on a unique key is overwritten, not rejected.
 */
package velrato.android.coaching.domain.db.note.operation

import velrato.android.coaching.domain.model.note.MemberNote
import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction

class InsertMemberNotes constructor(memberNotes: List<MemberNote>, private val mapper: Mapper.ContentValuesMapper<MemberNote>) : AsyncDatabaseListTransaction<MemberNote>(memberNotes) {

    private fun replaceNote(memberNote: MemberNote): Long {
        val cv = mapper.toContentValues(memberNote)
        return database.replace("member_note", null, cv)
    }

    override fun executeForItem(item: MemberNote): Int {
        val result = replaceNote(item)
        // replace returns the new row id, or -1 on failure, so each item counts as 1 or 0.
        return if (result > 0) 1 else 0

    }
}
