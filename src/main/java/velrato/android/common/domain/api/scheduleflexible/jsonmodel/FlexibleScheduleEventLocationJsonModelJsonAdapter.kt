/*
 * Converts between JSON objects and FlexibleScheduleEventLocationJsonModel with Moshi, reading and
 * writing the keys name and location_id through one nullable string adapter. Both properties are
 * optional: a key that is absent or null leaves its property null, and unknown keys are skipped.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FlexibleScheduleEventLocationJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlexibleScheduleEventLocationJsonModel>() {
    /**
     * Index 0 or 1 selects the matching branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "location_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(FlexibleScheduleEventLocationJsonModel)"

    /**
     * No key is required and no defaults apply, so the constructor is called directly with no mask
     * or reflection; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): FlexibleScheduleEventLocationJsonModel {
        val errors: Set<String?> = emptySet()
        var name: String? = null
        var locationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = this.nullableStringAdapter.fromJson(reader)
                1 -> locationId = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return FlexibleScheduleEventLocationJsonModel(
            name = name,
            location_id = locationId)
    }

    /**
     * Writes both keys in fixed order; a null model throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: FlexibleScheduleEventLocationJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("location_id")
        this.nullableStringAdapter.toJson(writer, value.location_id)
        writer.endObject()
    }
}
