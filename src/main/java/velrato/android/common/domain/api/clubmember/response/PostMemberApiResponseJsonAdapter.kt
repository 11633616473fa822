/*
 * Converts PostMemberApiResponse to and from a JSON object whose only expected key is "result",
 * handing the nested object to the PostMemberResponse adapter obtained from Moshi. Reading
 * collects each problem, either an explicit null or a missing "result", as a message in a set.
 * Those messages are thrown together as one JsonDataException, so a read that returns always
 * carries a non-null result.
 */
package velrato.android.common.domain.api.clubmember.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * // JsonAdapter to convert [PostMemberApiResponse] instances to and from JSON.
 * ```
 * @see PostMemberApiResponse
 */
class PostMemberApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostMemberApiResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val postMemberResponseAdapter: JsonAdapter<PostMemberResponse> =
            moshi.adapter<PostMemberResponse>(
                PostMemberResponse::class.java,
                emptySet(),
                "result"
            )

    override fun fromJson(reader: JsonReader): PostMemberApiResponse? {
        var errors: Set<String?> = emptySet()
        var result: PostMemberResponse? = null
        // Tells a present-but-null "result" apart from an absent one. An explicit null then
        // produces only the unexpected-null message, not a second missing-property message as
        // well.
        var resultSetToNull: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val annotedRes = postMemberResponseAdapter.fromJson(reader)
                    if (annotedRes == null) {
                        errors = errors + Util.unexpectedNull(
                            "result", "result", reader
                        ).message
                        resultSetToNull = true
                    } else {
                        result = annotedRes
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (result == null && !resultSetToNull) {
            errors = errors + Util.missingProperty("result", "result", reader).message
        }
        // All problems are reported together.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! cannot throw here, because reaching this point with no errors means result was
        // assigned a non-null value.
        return PostMemberApiResponse(
            result!!
        )
    }

    /**
     * A null value is rejected instead of written. The nested object is written by the same
     * adapter used for reading it.
     */
    override fun toJson(writer: JsonWriter, value: PostMemberApiResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("result")
        postMemberResponseAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostMemberApiResponse)"
}
