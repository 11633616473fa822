/*
 * Holds one note about a club member, with local and server ids for both the note and the member.
 * Every id except fromUserId passes through validId, so 0 or a negative number is stored as null.
 */
package velrato.android.coaching.domain.model.note

import velrato.android.common.structure.data.unit.Timestamp

class MemberNote(
    localId: Long?,
    remoteId: Long?,
    localMemberId: Long?,
    remoteMemberId: Long?,
    val clubId: Long,
    val timestamp: Timestamp,
    noteText: String,
    memberNoteType: String,
    val fromUserAvatar: String?,
    val fromUserName: String,
    fromUserId: Long?,
    timestampModified: Timestamp,
    private val deleted: Boolean,
    dirty: Boolean
) {
    var localId: Long? = validId(localId)
        private set
    var remoteId: Long? = validId(remoteId)
        private set
    /**
     * Both member ids can be reassigned from outside, and the setter validates again, so assigning
     * 0 later still yields null.
     */
    var localMemberId: Long? = validId(localMemberId)
        set(value) {
            field = validId(value)
        }
    var remoteMemberId: Long? = validId(remoteMemberId)
        set(value) {
            field = validId(value)
        }

    var noteText: String = noteText
        private set

    var memberNoteType: String = memberNoteType
        private set

    val fromUserId: Long?

    var timestampModified: Timestamp
        private set

    val isDeleted: Boolean get() = deleted

    /**
     * dirty only ever comes from the constructor; nothing in this class marks the note as changed.
     */
    private var dirty: Boolean = dirty
    val isDirty: Boolean get() = dirty

    private fun validId(id: Long?): Long? {
        return if (id == null || id <= 0) {
            // Note: zero or negative ID's are interpreted as: not set.
            null
        } else {
            id
        }
    }

    init {
        this.fromUserId = fromUserId
        this.timestampModified = timestampModified
    }
}
