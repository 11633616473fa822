/*
 * Deletes one note by wrapping it in a single-element list for DeleteNotesByLocalId on the IO
 * dispatcher, returning that operation's Int result.
 */
package velrato.android.coaching.domain.db.note

import velrato.android.coaching.domain.db.note.operation.DeleteNotesByLocalId
import velrato.android.coaching.domain.model.note.MemberNote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MemberNoteDataMapper.deleteByLocalId(note: MemberNote): Int {
    return withContext(Dispatchers.IO) {
        DeleteNotesByLocalId(listOf(note)).execute()
    }
}
