/*
 * Reads and writes ClubMemberNoteRequestBody as a JSON object keyed by its property names.
 * fromJson accepts keys in any order and skips unknown ones. It gathers one message for each of
 * note_text, note_type, timestamp_edit and deleted that is null or missing, and throws them all
 * together before building the body. note_id and member_id are never checked, so leaving them out
 * or sending null simply yields null. toJson writes all six keys in the nameOptions order.
 */
package velrato.android.coaching.domain.api.note.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubMemberNoteRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ClubMemberNoteRequestBody>() {

    private val nameOptions: JsonReader.Options = JsonReader.Options.of("note_id",
            "member_id",
            "note_text",
            "note_type",
            "timestamp_edit",
            "deleted")

    /**
     * Boxed Long, so a null note_id or member_id passes in both directions; shared by those two
     * keys.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "note_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "note_text")

    /**
     * A separate primitive long adapter, because timestamp_edit is required and never null in the
     * model.
     */
    private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "timestamp_edit")

    /**
     * deleted is read and written as an Int number, not as a JSON boolean.
     */
    private val deletedAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "deleted")

    override fun fromJson(reader: JsonReader): ClubMemberNoteRequestBody {
        var noteId: Long? = null
        var memberId: Long? = null
        var noteText: String? = null
        var noteType: String? = null
        var timestampEdit: Long? = null
        var deleted: Int? = null
        // These flags mean a null was seen for the key, not that a value was stored. They keep the
        // later missing check from adding a second message for the same key.
        var noteTextIsSet = false
        var noteTypeIsSet = false
        var timestampEditIsSet = false
        var deletedIsSet = false
        var errors = emptySet<String?>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                // No null check for either id: a null or absent value just leaves the slot null.
                0 -> noteId = longAdapter.fromJson(reader)
                1 -> memberId = longAdapter.fromJson(reader)
                // On null, the block records the error, and continue moves to the next key without
                // assigning.
                2 -> noteText = stringAdapter.fromJson(reader) ?: run {
                    noteTextIsSet = true
                    errors += Util.unexpectedNull("note_text", "note_text", reader).message
                    continue }
                3 -> noteType = stringAdapter.fromJson(reader) ?: run {
                    noteTypeIsSet = true
                    errors += Util.unexpectedNull("note_type", "note_type", reader).message
                    continue }
                4 -> timestampEdit = timestampAdapter.fromJson(reader) ?: run {
                    timestampEditIsSet = true
                    errors += Util.unexpectedNull("timestamp_edit", "timestamp_edit", reader)
                            .message
                    continue }
                5 -> deleted = deletedAdapter.fromJson(reader) ?: run {
                    deletedIsSet = true
                    errors += Util.unexpectedNull("deleted", "deleted", reader).message
                    continue }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"note_text":"hi","note_type":"t","timestamp_edit":10,"deleted":0} passes every
        // check and builds a body with both ids null. Dropping deleted from it adds one
        // missing-property message, and the call throws.
        if (!noteTextIsSet && noteText == null) {
            errors += Util.missingProperty("note_text", "note_text", reader).message
        }
        if (!noteTypeIsSet && noteType == null) {
            errors += Util.missingProperty("note_type", "note_type", reader).message
        }
        if (!timestampEditIsSet && timestampEdit == null) {
            errors += Util.missingProperty("timestamp_edit", "timestamp_edit", reader).message
        }
        if (!deletedIsSet && deleted == null) {
            errors += Util.missingProperty("deleted", "deleted", reader).message
        }
        if (errors.isNotEmpty()) {
            // All collected messages are joined with newlines into a single exception.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The ids are passed as read, possibly null. The four !! cannot fail, because any null
        // among them would have thrown above.
        return ClubMemberNoteRequestBody(note_id = noteId,
            member_id = memberId,
            note_text = noteText!!,
            note_type = noteType!!,
            timestamp_edit = timestampEdit!!,
            deleted = deleted!!)
    }

    override fun toJson(writer: JsonWriter, value: ClubMemberNoteRequestBody?) {
        // A null body is refused; wrap the adapter with nullSafe() to write null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("note_id")
        // A null id goes through the boxed adapter and reaches the writer as a JSON null rather
        // than failing.
        longAdapter.toJson(writer, value.note_id)
        writer.name("member_id")
        longAdapter.toJson(writer, value.member_id)
        writer.name("note_text")
        stringAdapter.toJson(writer, value.note_text)
        writer.name("note_type")
        stringAdapter.toJson(writer, value.note_type)
        writer.name("timestamp_edit")
        timestampAdapter.toJson(writer, value.timestamp_edit)
        writer.name("deleted")
        deletedAdapter.toJson(writer, value.deleted)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClubMemberNoteRequestBody)"
    }
}
