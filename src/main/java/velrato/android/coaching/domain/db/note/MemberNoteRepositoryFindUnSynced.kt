/*
 * Loads every note row whose dirty column equals 1 on the IO dispatcher and maps each to a
 * MemberNote with the repository's injected mapper.
 */
package velrato.android.coaching.domain.db.note

import velrato.android.coaching.domain.model.note.MemberNote
import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.extensions.executeQuery
import velrato.android.common.extensions.mapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MemberNoteRepository.findUnSynced(): List<MemberNote> {
    return withContext(Dispatchers.IO) {
        // No member or deleted filter applies, so this spans every client and also returns rows
        // marked deleted.
        val cursor = SqlQueryBuilder()
                .select()
                .from("member_note")
                .where("dirty")
                .equalTo(1)
                .build()
                .executeQuery()

        cursor.mapToList(mapper)
    }
}
