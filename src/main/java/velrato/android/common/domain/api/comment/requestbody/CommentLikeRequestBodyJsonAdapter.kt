/*
 * Moshi adapter that reads and writes CommentLikeRequestBody as a JSON object with one required
 * integer field, "like". fromJson matches each name against a prebuilt options table, skips any
 * unknown key, and gathers every problem before throwing a single JsonDataException. toJson always
 * writes the field and rejects a null body outright.
 */
package velrato.android.common.domain.api.comment.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentLikeRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CommentLikeRequestBody>() {
    /**
     * Index 0 in selectName results refers to "like"; unmatched names come back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("like")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "like")

    override fun fromJson(reader: JsonReader): CommentLikeRequestBody? {
        var like: Int? = null
        // A set lets one exception report every problem at once and drops repeated identical
        // messages.
        var errors = emptySet<String?>()
        // Set when "like" was present but null, so it is not also reported as missing
        var likeNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("like", "like", reader).message!!
                        likeNull = true
                    } else {
                        like = value
                    }
                }
                -1 -> {
                    // Both the name and its value must be consumed, including any nested object or
                    // array, or the reader would not reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: for {} the variable like stays null and likeNull is false, so a
        // missing-property message is added; for {"like":null} the null was already reported
        // above, so only that message is kept.
        if (like == null && !likeNull) {
            errors += Util.missingProperty("like", "like", reader).message!!
        }
        // like!! cannot fail here, because an empty error set means "like" was read with a
        // non-null value.
        return if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))
        else CommentLikeRequestBody(
            like = like!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: CommentLikeRequestBody?) {
        if (value == null) {
            // The adapter does not handle null itself; callers needing that must use the nullSafe
            // wrapper named in the message.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("like")
        this.intAdapter.toJson(writer, value.like)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CommentLikeRequestBody").append(')')
    }
}
