/*
 * Assigns a remote id to a stored note through SetRemoteId on the IO dispatcher, returning the Int
 * the operation yields.
 */
package velrato.android.coaching.domain.db.note

import velrato.android.coaching.domain.db.note.operation.SetRemoteId
import velrato.android.coaching.domain.model.note.MemberNote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MemberNoteDataMapper.updateRemoteId(note: MemberNote, remoteId: Long): Int {
    return withContext(Dispatchers.IO) {
        SetRemoteId(note, remoteId).execute()
    }
}
