/*
 * Converts a JSON object with one required string key, "data", into TrainingSessionPutResponse and
 * back through Moshi's String adapter. fromJson ignores unknown keys, records a null or missing
 * "data" as an error, and throws before constructing the object. toJson writes only the "data"
 * key.
 */
package velrato.android.common.domain.api.trainingsession.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

/**
 * JSON converter for [TrainingSessionPutResponse].
 */
class TrainingSessionPutResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrainingSessionPutResponse>() {
    /**
     * Index 0 returned by selectName means the "data" key matched.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "data",
        )

    /**
     * Errors are gathered in a set and thrown together after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): TrainingSessionPutResponse? {
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        var data: String? = null
        // Marks an explicit JSON null so the missing-property check below does not add a second
        // message for the same key.
        var dataSetToNull = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    // A JSON null for "data" becomes an error here rather than a null field.
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("data_", "data", reader).message
                        dataSetToNull = true
                    } else {
                        data = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only true when the key was never present in the object.
        if (data == null && !dataSetToNull) {
            errors = errors + Util.missingProperty("data_", "data", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The !! cannot fail here, since a null or absent data would have thrown above.
        return TrainingSessionPutResponse(data!!)
    }

    override fun toJson(
        writer: JsonWriter,
        value: TrainingSessionPutResponse?,
    ) {
        // Writing a null response needs the nullSafe() wrapper instead.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrainingSessionPutResponse)"
}
