/*
 * Reads and writes a category object with Moshi, mapping the keys category_guid and name onto
 * FlexibleScheduleEventCategoryJsonModel. fromJson walks the object once and collects each problem
 * as a message instead of failing at the first one. It then throws a single JsonDataException
 * listing them all, while toJson writes both keys in a fixed order. One string adapter serves both
 * fields.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlexibleScheduleEventCategoryJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<FlexibleScheduleEventCategoryJsonModel>() {
    /**
     * The indexes 0 and 1 that selectName returns follow this order, so the when branches below
     * must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category_guid", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "category_guid")

    override fun fromJson(reader: JsonReader): FlexibleScheduleEventCategoryJsonModel {
        var category_guid: String? = null
        var name: String? = null

        reader.beginObject()
        var _set = emptySet<String?>()
        // Set when a key was present but read as null, so the missing-key check after the loop
        // does not report the same field a second time.
        var _unset_category_guid = false
        var _unset_name = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        category_guid = _value
                    } else {
                        _set = _set + Util.unexpectedNull("category_guid", "category_guid", reader).message
                        _unset_category_guid = true
                    }
                }
                1 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        name = _value
                    } else {
                        _set = _set + Util.unexpectedNull("name", "name", reader).message
                        _unset_name = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key, so unknown keys are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!_unset_category_guid && category_guid == null) {
            _set = _set + Util.missingProperty("category_guid", "category_guid", reader).message
        }
        if (!_unset_name && name == null) {
            _set = _set + Util.missingProperty("name", "name", reader).message
        }
        // Example: an object holding only "name" adds one missing-property message for
        // category_guid and throws here; repeated messages collapse because _set is a set.
        if (_set.isNotEmpty()) {
            throw JsonDataException(_set.joinToString("\n"))
        }
        // Any absent or null value was recorded above, so both are set here.
        val category_guid1 = category_guid!!
        val name1 = name!!
        return FlexibleScheduleEventCategoryJsonModel(
                category_guid = category_guid1,
                name = name1)
    }

    override fun toJson(writer: JsonWriter, value: FlexibleScheduleEventCategoryJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_guid")
        stringAdapter.toJson(writer, value.category_guid)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FlexibleScheduleEventCategoryJsonModel)"
}
