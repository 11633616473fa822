/*
 * Converts MemberNote between a database row, ContentValues for storing it, the server's JSON
 * model and the request body sent to the server. The local table names the note's server id
 * "note_id" and the edit time "modified", and fromCursor and toContentValues must agree on these
 * names. Notes from the server get no local ids and are not dirty. They take the club id from the
 * stored primary club preference and start with a modified time of zero seconds.
 */
package velrato.android.coaching.domain.model.note

import android.content.ContentValues
import android.database.Cursor
import velrato.android.coaching.domain.api.note.jsonmodel.MemberNoteJsonModel
import velrato.android.coaching.domain.api.note.requestbody.ClubMemberNoteRequestBody
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.db.CursorHelper
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.extensions.toInt
import javax.inject.Inject

class MemberNoteMapper @Inject constructor(): Mapper(), Mapper.JsonModelMapper<MemberNoteJsonModel, MemberNote>, Mapper.ContentValuesMapper<MemberNote>, Mapper.CursorMapper<MemberNote>, Mapper.JsonRequestBodyMapper<ClubMemberNoteRequestBody, MemberNote> {
    /**
     * note_text, note_type and from_user_name are force-unwrapped, so a NULL in any of them
     * throws; from_user_avatar may be null.
     */
    override fun fromCursor(cursor: Cursor): MemberNote {
        val timestamp = Timestamp.Factory.fromMillis(CursorHelper.getLong(cursor, "timestamp"))
        val modified = Timestamp.Factory.fromMillis(CursorHelper.getLong(cursor, "modified"))

        return MemberNote(
            CursorHelper.getLong(cursor, "_id"),
            CursorHelper.getLong(cursor, "note_id"),
            CursorHelper.getLong(cursor, "local_member_id"),
            CursorHelper.getLong(cursor, "member_id"),
            CursorHelper.getLong(cursor, "club_id"),
            timestamp,
            CursorHelper.getString(cursor, "note_text")!!,
            CursorHelper.getString(cursor, "note_type")!!,
            CursorHelper.getString(cursor, "from_user_avatar"),
            CursorHelper.getString(cursor, "from_user_name")!!,
            CursorHelper.getLong(cursor, "from_user_id"),
            modified,
            CursorHelper.getBoolean(cursor, "deleted"),
            CursorHelper.getBoolean(cursor, "dirty")
        )
    }

    override fun toContentValues(item: MemberNote): ContentValues {
        val memberNoteContentValues = ContentValues()

        // _id and note_id are put only when set, so a note without a local or server id omits
        // those columns rather than writing null.
        item.localId?.let {
            memberNoteContentValues.put("_id", it)
        }
        item.remoteId?.let {
            memberNoteContentValues.put("note_id", it)
        }
        memberNoteContentValues.put("local_member_id", item.localMemberId)
        memberNoteContentValues.put("member_id", item.remoteMemberId)
        memberNoteContentValues.put("club_id", item.clubId)
        item.timestamp?.let {
            memberNoteContentValues.put("timestamp", it.getMillis())
        }
        memberNoteContentValues.put("note_text", item.noteText)
        memberNoteContentValues.put("note_type", item.memberNoteType)
        memberNoteContentValues.put("from_user_avatar", item.fromUserAvatar)
        memberNoteContentValues.put("from_user_name", item.fromUserName)
        memberNoteContentValues.put("from_user_id", item.fromUserId)
        memberNoteContentValues.put("modified", item.timestampModified.getMillis())
        memberNoteContentValues.put("deleted", item.isDeleted)
        memberNoteContentValues.put("dirty", item.isDirty)

        return memberNoteContentValues
    }

    /**
     * Both remote ids may be null here, so a note not yet on the server is sent without a note id.
     * The timestamp goes out as milliseconds, and deleted goes out through the toInt extension.
     */
    override fun toJsonRequestBody(memberNote: MemberNote): ClubMemberNoteRequestBody {
        return ClubMemberNoteRequestBody(
            memberNote.remoteId,
            memberNote.remoteMemberId,
            memberNote.noteText,
            memberNote.memberNoteType,
            memberNote.timestamp.getMillis(),
            memberNote.isDeleted.toInt()
        )
    }

    override fun fromJsonModel(jsonModel: MemberNoteJsonModel): MemberNote {
        // The JSON timestamp is taken as seconds, so 90 means 90,000 ms. modified is fixed at zero
        // seconds because no edit time is read from the JSON model.
        val timestamp = Timestamp.Factory.fromSeconds(jsonModel.timestamp)
        val modified = Timestamp.Factory.fromSeconds(0)

        // The club id comes from the primary club preference rather than the JSON, and dirty
        // starts false because the note matches the server.
        return MemberNote(
            null,
            jsonModel.note_id,
            null,
            jsonModel.member_id,
            VelratoAppBase.prefs.getPrimaryClubId(),
            timestamp,
            jsonModel.note_text,
            jsonModel.note_type,
            jsonModel.from_user_avatar,
            jsonModel.from_user_name,
            jsonModel.from_user_id,
            modified,
            jsonModel.deleted,
            false
        )
    }

    /**
     * Index loop over the list; the result keeps input order and is empty for an empty input.
     */
    override fun fromJsonModels(jsonModels: List<MemberNoteJsonModel>): List<MemberNote> {
        val list = ArrayList<MemberNote>()

        val size = jsonModels.size
        for (i in 0 until size) {
            list.add(fromJsonModel(jsonModels[i]))
        }

        return list
    }
}
