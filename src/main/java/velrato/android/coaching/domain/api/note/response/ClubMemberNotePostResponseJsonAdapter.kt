/*
 * Parses and writes ClubMemberNotePostResponse with one required result key and hands that value
 * to a MemberNotePostResponseJsonModel adapter. During the read loop, problems are collected in
 * errors instead of being thrown. After endObject they are all thrown together as one
 * JsonDataException, so the whole object is consumed first.
 */
package velrato.android.coaching.domain.api.note.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import velrato.android.coaching.domain.api.note.jsonmodel.MemberNotePostResponseJsonModel

@Suppress(
    "RedundantNullableReturnType", "SpellCheckingInspection",
    "ArrayInDataClass", "LocalVariableName", "unused"
)
class ClubMemberNotePostResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClubMemberNotePostResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<MemberNotePostResponseJsonModel> = moshi.adapter(
        MemberNotePostResponseJsonModel::class.java,
        emptySet(),
        "result"
    )

    override fun fromJson(reader: JsonReader): ClubMemberNotePostResponse {
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        var _result: MemberNotePostResponseJsonModel? = null
        // Separates an explicit null, which is already reported, from a missing key, so the
        // missing-property check after the loop does not add a second message.
        var _result_isUnexpectedNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = resultAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("result", "result", reader).message
                        _result_isUnexpectedNull = true
                    } else {
                        _result = value
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves _result null with the flag false, so a missing-property message is
        // added and the throw below fires.
        if (_result == null && !_result_isUnexpectedNull) {
            errors = errors + Util.missingProperty("result", "result", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching this line means no errors were recorded, so _result was set and the !! cannot
        // fail.
        return ClubMemberNotePostResponse(
            result = _result!!
        )
    }

    /**
     * A null value is rejected rather than written; wrap this adapter with nullSafe() for nullable
     * output.
     */
    override fun toJson(writer: JsonWriter, value: ClubMemberNotePostResponse?) {
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClubMemberNotePostResponse)"
}
