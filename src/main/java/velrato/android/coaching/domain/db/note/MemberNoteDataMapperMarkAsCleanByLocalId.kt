/*
 * Runs MarkAsClean for the given local id on the IO dispatcher and returns the operation's Int
 * result unchanged.
 */
package velrato.android.coaching.domain.db.note

import velrato.android.coaching.domain.db.note.operation.MarkAsClean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MemberNoteDataMapper.markAsCleanByLocalId(localId: Long): Int {
    return withContext(Dispatchers.IO) {
        MarkAsClean(localId).execute()
    }
}
