/*
 * Reads and writes CommentResponse with Moshi. The result array goes to a list adapter, which uses
 * the CommentJsonModel adapter for each element.
 */
package velrato.android.common.domain.api.comment.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CommentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val nullableListOfNullableEAdapter: JsonAdapter<List<CommentJsonModel>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, CommentJsonModel::class.java), emptySet(), "result")

    override fun fromJson(reader: JsonReader): CommentResponse? {
        val errors: Set<String> = emptySet()
        reader.beginObject()
        // Stays null if result never appears, so an object without that key still yields a
        // CommentResponse with a null list.
        var result: List<CommentJsonModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Every key other than result is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for the array is stored as null. An exception from any element's
                    // adapter propagates out and aborts the whole response.
                    val value = nullableListOfNullableEAdapter.fromJson(reader)
                    result = value
                }
            }
        }
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return CommentResponse(result)
    }

    override fun toJson(writer: JsonWriter, value: CommentResponse?) {
        // A null response cannot be written, but a null result list is passed to the list adapter
        // unchanged.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("result")
        nullableListOfNullableEAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CommentResponse").append(')')
    }
}
