/*
 * Reads and writes MemberNotePostResponseJsonModel as a JSON object whose only recognised key is
 * note_id. Any other keys are skipped along with their values.
 */
package velrato.android.coaching.domain.api.note.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberNotePostResponseJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<MemberNotePostResponseJsonModel>() {

    private val nameOptions: JsonReader.Options = JsonReader.Options.of("note_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "note_id")

    override fun fromJson(reader: JsonReader): MemberNotePostResponseJsonModel {
        var noteId: Long? = null
        var noteIdIsSet = false
        var errors = emptySet<String?>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                // If the adapter yields null, the block records an unexpected-null message, and
                // continue skips the assignment, leaving noteId unset.
                0 -> noteId = longAdapter.fromJson(reader) ?: run {
                    noteIdIsSet = true
                    errors += Util.unexpectedNull("note_id", "note_id", reader).message
                    continue }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // noteIdIsSet is true only after a null was seen, so a null note_id gives one
        // unexpected-null message rather than a second missing one. An empty object {} gives only
        // the missing message.
        if (noteId == null && !noteIdIsSet) {
            errors += Util.missingProperty("note_id", "note_id", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reached only when no message was recorded, which means noteId was read, so the !! holds.
        return MemberNotePostResponseJsonModel(note_id = noteId!!)
    }

    override fun toJson(writer: JsonWriter, value: MemberNotePostResponseJsonModel?) {
        // Null models are refused; wrap the adapter with nullSafe() to write them.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("note_id")
        longAdapter.toJson(writer, value.note_id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MemberNotePostResponseJsonModel)"
    }
}
