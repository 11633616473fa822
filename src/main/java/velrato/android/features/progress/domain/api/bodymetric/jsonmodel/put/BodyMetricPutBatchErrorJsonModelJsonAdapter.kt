/*
 * Converts BodyMetricPutBatchErrorJsonModel to and from a JSON object with the keys client_id and
 * error, using one nullable string adapter for both fields. Reading fills local variables as keys
 * arrive in any order and builds the model only after the object closes. Writing emits both keys
 * in a fixed order.
 */
package velrato.android.features.progress.domain.api.bodymetric.jsonmodel.put

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BodyMetricPutBatchErrorJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BodyMetricPutBatchErrorJsonModel>() {
    /**
     * selectName returns 0 for client_id, 1 for error, or -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_id", "error")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "client_id")

    /**
     * Neither field is required: a key that is absent or null leaves that field null, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): BodyMetricPutBatchErrorJsonModel? {
        var client_id: String? = null
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> client_id = stringAdapter.fromJson(reader)
                1 -> error = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BodyMetricPutBatchErrorJsonModel(
                client_id = client_id,
                error = error
        )
    }

    /**
     * A null model throws here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BodyMetricPutBatchErrorJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value.client_id)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BodyMetricPutBatchErrorJsonModel)"
}
