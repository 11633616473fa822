/*
 * Reads and writes ClubMemberNoteGetResponse as a JSON object with a single result key. The list
 * itself goes through a Moshi adapter for List<MemberNoteJsonModel> that is built once in the
 * constructor. Parsing accepts a missing or null result and ignores every other key.
 */
package velrato.android.coaching.domain.api.note.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import velrato.android.coaching.domain.api.note.jsonmodel.MemberNoteJsonModel

@Suppress(
    "RedundantNullableReturnType", "SpellCheckingInspection",
    "ArrayInDataClass", "LocalVariableName", "unused"
)
class ClubMemberNoteGetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClubMemberNoteGetResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<List<MemberNoteJsonModel>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MemberNoteJsonModel::class.java),
        emptySet(),
        "result"
    )

    override fun fromJson(reader: JsonReader): ClubMemberNoteGetResponse {
        val errors: Set<String?> = emptySet()
        reader.beginObject()
        var _result: List<MemberNoteJsonModel>? = null
        while (reader.hasNext()) {
            // selectName returns the position of the name in options, so 0 means result. A return
            // of -1 means a name not in options, whose name and value are both skipped so the loop
            // can continue.
            when (reader.selectName(options)) {
                0 -> {
                    // If result appears more than once, the later value overwrites the earlier
                    // one.
                    _result = resultAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return ClubMemberNoteGetResponse(
            result = _result
        )
    }

    /**
     * A null value is rejected rather than written, so callers that need nullable output must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ClubMemberNoteGetResponse?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(ClubMemberNoteGetResponse)"
}
