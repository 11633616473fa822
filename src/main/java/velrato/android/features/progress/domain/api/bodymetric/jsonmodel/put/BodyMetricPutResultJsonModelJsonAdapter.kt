/*
 * Reads and writes BodyMetricPutResultJsonModel as a JSON object with the single key id. It uses a
 * boxed Long adapter so that id may be null, and it skips unknown keys while reading.
 */
package velrato.android.features.progress.domain.api.bodymetric.jsonmodel.put

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BodyMetricPutResultJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BodyMetricPutResultJsonModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    /**
     * javaObjectType asks for the boxed Long, so this adapter can carry null for a missing or null
     * id.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "id")

    /**
     * For {"id": 42, "extra": true} this returns id 42 and skips extra; for {} it returns id null.
     */
    override fun fromJson(reader: JsonReader): BodyMetricPutResultJsonModel? {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BodyMetricPutResultJsonModel(
                id = id
        )
    }

    /**
     * Writing a null model throws, so callers that need null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BodyMetricPutResultJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BodyMetricPutResultJsonModel)"
}
