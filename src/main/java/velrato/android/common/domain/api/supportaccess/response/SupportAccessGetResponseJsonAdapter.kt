/*
 * Reads and writes SupportAccessGetResponse as a JSON object whose result field is required, and
 * hands the nested object to the adapter Moshi supplies for SupportAccessJsonModel. Errors from a
 * missing or null result are gathered into a set and thrown together as one JsonDataException once
 * the object has been closed.
 */
package velrato.android.common.domain.api.supportaccess.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.supportaccess.jsonmodel.SupportAccessJsonModel

class SupportAccessGetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportAccessGetResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * This adapter is fetched once at construction, so every read and write of result reuses it,
     * and a failure inside the nested object propagates out of fromJson before this adapter's own
     * checks run.
     */
    private val supportAccessJsonModelAdapter: JsonAdapter<SupportAccessJsonModel> =
            moshi.adapter(SupportAccessJsonModel::class.java, emptySet(), "result")

    override fun toString(): String = "GeneratedJsonAdapter(SupportAccessGetResponse)"

    override fun fromJson(reader: JsonReader): SupportAccessGetResponse? {
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        var result: SupportAccessJsonModel? = null
        var result_set: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val v = supportAccessJsonModelAdapter.fromJson(reader)
                    if (v != null) {
                        result = v
                    } else {
                        errors += Util.unexpectedNull("result", "result", reader).message
                        result_set = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unrecognised key is skipped along with its whole value, nested objects
                    // included, so extra fields in the response do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only an absent key reaches this branch, because an explicit null already set result_set
        // and was reported once above.
        if (result == null && !result_set) {
            errors += Util.missingProperty("result", "result", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return SupportAccessGetResponse(
            result = result!!
        )
    }

    override fun toJson(writer: JsonWriter, value: SupportAccessGetResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        supportAccessJsonModelAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
