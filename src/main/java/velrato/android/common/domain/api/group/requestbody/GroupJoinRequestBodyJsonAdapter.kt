/*
 * Converts GroupJoinRequestBody to and from a JSON object with one "join" key. Reading matches
 * keys against a prebuilt options table, reads the value through Moshi's Int adapter and skips
 * unknown keys. It fails if join is null or absent. Writing emits exactly that one key.
 */
package velrato.android.common.domain.api.group.requestbody

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class GroupJoinRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupJoinRequestBody>() {

    /**
     * Index 0 here corresponds to "join", and selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("join")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "join")

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): GroupJoinRequestBody {
        var join: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for join throws at once rather than leaving the field unset; a
                // repeated key keeps the last value.
                0 -> join = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "join",
                    "join", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"join": 1, "x": 2} yields join = 1, while {} throws a missing-property
        // error.
        return GroupJoinRequestBody(
            join = join ?: throw Util.missingProperty("join", "join", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GroupJoinRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("join")
        intAdapter.toJson(writer, value_.join)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GroupJoinRequestBody").append(')')
    }
}
