/*
 * Reads and writes the four envelope fields of BaseApiResponse by hand with Moshi's streaming
 * reader and writer. fromJson matches keys by their index in options, skips unknown ones, collects
 * null values as errors and throws them together, then fills only the fields that were present.
 * toJson always writes all four keys. The results list is neither read nor written, so decoded
 * objects keep the base class's empty list.
 */
package velrato.android.common.data.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class BaseApiResponseJsonAdapter<JsonModelType>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<BaseApiResponse<JsonModelType>>() {
    /**
     * The order of these names fixes the indices 0 to 3 handled in fromJson; reordering them would
     * send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statuscode", 
            "statusmessage", "timestamp", "result_count")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "statusCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "statusMessage")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            emptySet(), "timestamp")

    init {
        // types must hold exactly the one argument for JsonModelType; beyond this check it is not
        // used.
        require(types.size == 1) {
                "TypeVariable mismatch: Expecting 1 type for generic type variables [JsonModelType], but received ${types.size}" }
    }

    override fun fromJson(reader: JsonReader): BaseApiResponse<JsonModelType>? {
        // Null values are collected and reported together once the object has been read
        var errors: Set<String?> = emptySet()
        var statusCode: Int? = null
        var statusMessage: String? = null
        var timestamp: Long? = null
        var resultCount: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) {
                        statusCode = value
                    } else {
                        // errors is a Set, so an identical message is kept only once.
                        errors = errors + Util.unexpectedNull("statusCode", "statuscode", reader).message
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value != null) {
                        statusMessage = value
                    } else {
                        errors = errors + Util.unexpectedNull("statusMessage", "statusmessage", reader).message
                    }
                }

                2 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value != null) {
                        timestamp = value
                    } else {
                        errors = errors + Util.unexpectedNull("timestamp", "timestamp", reader).message
                    }
                }

                3 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value != null) {
                        resultCount = value
                    } else {
                        errors = errors + Util.unexpectedNull("resultCount", "result_count", reader).message
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            // The error is raised only after endObject, so every null field is named in one
            // message, one per line.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // A field absent from the JSON stays at its default; for example {"statuscode":200} yields
        // statusCode 200, an empty statusMessage, and zero timestamp and resultCount.
        return BaseApiResponse<JsonModelType>().apply {
            if (statusCode != null) this.statusCode = statusCode
            if (statusMessage != null) this.statusMessage = statusMessage
            if (timestamp != null) this.timestamp = timestamp
            if (resultCount != null) this.resultCount = resultCount
        }
    }

    override fun toJson(writer: JsonWriter, value: BaseApiResponse<JsonModelType>?) {
        if (value == null) {
            // Null input is refused; wrapping this adapter with nullSafe() writes a JSON null
            // instead.
            throw KotlinNullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statuscode")
        intAdapter.toJson(writer, value.statusCode)
        writer.name("statusmessage")
        stringAdapter.toJson(writer, value.statusMessage)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("result_count")
        longAdapter.toJson(writer, value.resultCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BaseApiResponse)"
}
