/*
 * Converts MemberNoteJsonModel to and from a JSON object with snake_case keys, using one Moshi
 * adapter per value kind that is fetched once and reused. fromJson walks the object once and
 * matches each key against nameOptions. It stores values in local nullable slots and collects
 * every problem as a message instead of stopping at the first. After the object closes, it adds a
 * message for each required key that never appeared, then either throws all messages together or
 * builds the model. toJson writes all nine keys in a fixed order, and only from_user_avatar and
 * from_user_id may be null.
 */
package velrato.android.coaching.domain.api.note.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberNoteJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<MemberNoteJsonModel>() {

    /**
     * The position of each name here is the branch number used in fromJson's when, so reordering
     * or inserting a key must be mirrored there.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("note_id",
            "member_id",
            "timestamp",
            "note_text",
            "note_type",
            "from_user_avatar",
            "from_user_name",
            "from_user_id",
            "deleted")

    /**
     * Shared by note_id, member_id and timestamp, for both reading and writing.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "note_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "note_text")

    private val avatarAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "from_user_avatar")

    /**
     * Boxed Long type, so from_user_id may be null or absent, unlike the other long fields.
     */
    private val userIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "from_user_id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "deleted")

    override fun fromJson(reader: JsonReader): MemberNoteJsonModel {
        // Each slot stays null until its key is read with a non-null value. If a key appears twice
        // and the second value is null, the earlier value stays in place but an error is still
        // recorded.
        var noteId: Long? = null
        var memberId: Long? = null
        var timestamp: Long? = null
        var noteText: String? = null
        var noteType: String? = null
        var fromUserAvatar: String? = null
        var fromUserName: String? = null
        var fromUserId: Long? = null
        var deleted: Boolean? = null
        // Despite their names, these flags turn true only when a key arrived with a null value.
        // They stop the check after the loop from also reporting that key as missing, so each bad
        // field yields one message.
        var noteIdIsSet = false
        var memberIdIsSet = false
        var timestampIdIsSet = false
        var noteTextIdIsSet = false
        var noteTypeIdIsSet = false
        var fromUserNameIdIsSet = false
        var deletedIdIsSet = false
        // A set, so identical messages collapse into one, and += keeps insertion order for the
        // final joined text.
        var errors = emptySet<String?>()
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in nameOptions without consuming it, which is
            // why the -1 branch calls skipName before skipValue.
            when (reader.selectName(nameOptions)) {
                // When the adapter yields null, the run block records the error, and continue
                // jumps to the next key, so the assignment is skipped and noteId keeps its
                // previous value.
                0 -> noteId = longAdapter.fromJson(reader) ?:
                        run {
                            noteIdIsSet = true
                            errors += Util.unexpectedNull("note_id", "note_id", reader).message
                            continue
                        }
                1 -> memberId = longAdapter.fromJson(reader) ?:
                        run {
                            memberIdIsSet = true
                            errors += Util.unexpectedNull("member_id", "member_id", reader).message
                            continue
                        }
                2 -> timestamp = longAdapter.fromJson(reader) ?:
                        run {
                            timestampIdIsSet = true
                            errors += Util.unexpectedNull("timestamp", "timestamp", reader).message
                            continue
                        }
                3 -> noteText = stringAdapter.fromJson(reader) ?:
                        run {
                            noteTextIdIsSet = true
                            errors += Util.unexpectedNull("note_text", "note_text", reader).message
                            continue
                        }
                4 -> noteType = stringAdapter.fromJson(reader) ?:
                        run {
                            noteTypeIdIsSet = true
                            errors += Util.unexpectedNull("note_type", "note_type", reader).message
                            continue
                        }
                // No null branch here: a null or absent avatar is accepted and passed to the model
                // as null.
                5 -> fromUserAvatar = avatarAdapter.fromJson(reader)
                6 -> fromUserName = stringAdapter.fromJson(reader) ?:
                        run {
                            fromUserNameIdIsSet = true
                            errors += Util.unexpectedNull("from_user_name", "from_user_name", reader).message
                            continue
                        }
                // Same as the avatar: from_user_id is optional and may end up null.
                7 -> fromUserId = userIdAdapter.fromJson(reader)
                8 -> deleted = booleanAdapter.fromJson(reader) ?:
                        run {
                            deletedIdIsSet = true
                            errors += Util.unexpectedNull("deleted", "deleted", reader).message
                            continue
                        }
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so key order in the input does not matter. For example,
        // {"note_id":5,"note_text":null} ends with six messages: unexpected null for note_text,
        // and missing for member_id, timestamp, note_type, from_user_name and deleted.
        if (!noteIdIsSet && noteId == null) {
            errors += Util.missingProperty("note_id", "note_id", reader).message
        }
        if (!memberIdIsSet && memberId == null) {
            errors += Util.missingProperty("member_id", "member_id", reader).message
        }
        if (!timestampIdIsSet && timestamp == null) {
            errors += Util.missingProperty("timestamp", "timestamp", reader).message
        }
        if (!noteTextIdIsSet && noteText == null) {
            errors += Util.missingProperty("note_text", "note_text", reader).message
        }
        if (!noteTypeIdIsSet && noteType == null) {
            errors += Util.missingProperty("note_type", "note_type", reader).message
        }
        if (!fromUserNameIdIsSet && fromUserName == null) {
            errors += Util.missingProperty("from_user_name", "from_user_name", reader).message
        }
        if (!deletedIdIsSet && deleted == null) {
            errors += Util.missingProperty("deleted", "deleted", reader).message
        }
        if (errors.isNotEmpty()) {
            // Every message goes out in one exception, joined by newlines.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // These !! assertions cannot fail, because any required slot still null would have added a
        // message and thrown above.
        return MemberNoteJsonModel(note_id = noteId!!,
                member_id = memberId!!,
                timestamp = timestamp!!,
                note_text = noteText!!,
                note_type = noteType!!,
                from_user_avatar = fromUserAvatar,
                from_user_name = fromUserName!!,
                from_user_id = fromUserId,
                deleted = deleted!!)
    }

    override fun toJson(writer: JsonWriter, value: MemberNoteJsonModel?) {
        // A null model is refused outright; callers writing nullable values must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("note_id")
        longAdapter.toJson(writer, value.note_id)
        writer.name("member_id")
        longAdapter.toJson(writer, value.member_id)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("note_text")
        stringAdapter.toJson(writer, value.note_text)
        writer.name("note_type")
        stringAdapter.toJson(writer, value.note_type)
        writer.name("from_user_avatar")
        avatarAdapter.toJson(writer, value.from_user_avatar)
        writer.name("from_user_name")
        stringAdapter.toJson(writer, value.from_user_name)
        writer.name("from_user_id")
        userIdAdapter.toJson(writer, value.from_user_id)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value.deleted)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(MemberNoteJsonModel)"
    }
}
