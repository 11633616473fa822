/*
 * Reads and writes the translation model; both fields accept null and neither is required.
 * fromJson records in a bit mask whether description appeared, so the constructor's default
 * applies only when that key is absent.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FlexibleScheduleEventDetailTranslationJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlexibleScheduleEventDetailTranslationJsonModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description", "name")

    /**
     * One adapter serves both description and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    override fun fromJson(reader: JsonReader): FlexibleScheduleEventDetailTranslationJsonModel {
        var description: String? = null
        var name: String? = null
        // Bit 0 is cleared once description is read, so -1 (all bits set) means the key was
        // absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // name has no default, so a missing key simply leaves it null.
                    name = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"description":null} leaves mask0 at -2 (0xfffffffe), so description stays
        // null. With no description key, mask0 stays -1 and the else branch passes "" to match the
        // constructor default.
        return if (mask0 == 0xfffffffe.toInt()) {
            FlexibleScheduleEventDetailTranslationJsonModel(description, name)
        } else {
            FlexibleScheduleEventDetailTranslationJsonModel(description ?: "", name)
        }
    }

    override fun toJson(writer: JsonWriter, value: FlexibleScheduleEventDetailTranslationJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FlexibleScheduleEventDetailTranslationJsonModel)"
    }
}
