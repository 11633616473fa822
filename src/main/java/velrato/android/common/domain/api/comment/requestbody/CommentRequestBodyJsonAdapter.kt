/*
 * Moshi adapter that converts CommentRequestBody to and from a JSON object with "comment" and
 * "images" fields. Reading matches names through a prebuilt options table and skips unknown keys.
 * An explicit null comment is an error, while a null or absent images list is accepted. All errors
 * are thrown together once the object is closed; otherwise the constructor call either passes the
 * comment or leaves it to its default. Writing always emits both names.
 */
package velrato.android.common.domain.api.comment.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class CommentRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CommentRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comment", "images")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "comment")
    /**
     * The element type comes from a parameterized List<String> type, and the declared result type
     * allows null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "images")

    override fun fromJson(reader: JsonReader): CommentRequestBody? {
        var comment: String? = null
        var images: List<String>? = null
        var errors = emptySet<String?>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("comment", "comment", reader).message!!
                    } else {
                        comment = value
                    }
                }
                // Whatever the list adapter returns is stored directly, so a JSON null here leaves
                // images null and records no error.
                1 -> images = this.nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"comment":null} adds one unexpected-null message, so this throws before any
        // object is built.
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))
        // A missing "comment" falls back to the constructor default
        return if (comment == null) CommentRequestBody(
            images = images,
        )
        else CommentRequestBody(
            comment = comment,
            images = images,
        )
    }

    override fun toJson(writer: JsonWriter, value: CommentRequestBody?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        // comment is non-null in the model, so the string adapter always receives a value, even if
        // it is the empty default.
        this.stringAdapter.toJson(writer, value.comment)
        writer.name("images")
        this.nullableListOfStringAdapter.toJson(writer, value.images)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CommentRequestBody").append(')')
    }
}
