/*
 * Writes member notes through database operations, using the injected mapper, which must be set
 * before any call. Replacing a client's notes drops deleted ones, stamps the rest with the
 * client's ids, clears that member's non-dirty rows and inserts what remains.
 */
package velrato.android.coaching.domain.db.note

import velrato.android.coaching.domain.db.note.operation.DeleteAllNonDirtyNotesForMember
import velrato.android.coaching.domain.db.note.operation.InsertMemberNotes
import velrato.android.coaching.domain.model.client.CoachClient
import velrato.android.coaching.domain.model.note.MemberNote
import velrato.android.coaching.domain.model.note.MemberNoteMapper
import velrato.android.common.structure.data.db.DataMapper
import javax.inject.Inject

class MemberNoteDataMapper @Inject constructor() : DataMapper() {

    @Inject
    lateinit var mapper: MemberNoteMapper

    public suspend fun insertNotes(memberNotes: List<MemberNote>) {
        InsertMemberNotes(memberNotes, mapper).execute()
    }

    public suspend fun replaceAllNonDirtyForClient(coachClient: CoachClient, memberNotes: List<MemberNote>) {
        val localMemberId = coachClient.localMemberId
        val remoteMemberId = coachClient.remoteMemberId

        val notes = memberNotes.filter { !it.isDeleted }

        // Associate the notes with the given client.
        for (note in notes) {
            // Sets the ids on the caller's own note objects, because filter copies only the list
            // and not its elements.
            note.localMemberId = localMemberId
            note.remoteMemberId = remoteMemberId
        }

        // Runs before the insert so the delete cannot reach the rows just inserted; rows marked
        // dirty are kept and end up alongside them.
        DeleteAllNonDirtyNotesForMember(localMemberId, remoteMemberId).execute()

        // Replace them.
        insertNotes(notes)
    }

}
