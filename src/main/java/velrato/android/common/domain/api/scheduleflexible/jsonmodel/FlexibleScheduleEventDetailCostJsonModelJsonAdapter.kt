/*
 * Reads and writes the cost model as a JSON object with a single required key, attributes. The
 * value of that key is handed to the attribute-model adapter from the same Moshi instance.
 * fromJson collects errors the same way as the attribute adapter: a null or absent attributes
 * becomes a message, and the messages are thrown together. A failure inside the nested object is
 * thrown by the nested call before this check runs, and other keys are skipped.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlexibleScheduleEventDetailCostJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlexibleScheduleEventDetailCostJsonModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attributes")

    /**
     * This adapter is looked up from moshi, so nested parsing uses whatever adapter that Moshi
     * instance supplies for the attribute model.
     */
    private val flexibleScheduleEventDetailAttributeJsonModelAdapter:
            JsonAdapter<FlexibleScheduleEventDetailAttributeJsonModel> =
            moshi.adapter(FlexibleScheduleEventDetailAttributeJsonModel::class.java, emptySet(),
            "attributes")

    override fun fromJson(reader: JsonReader): FlexibleScheduleEventDetailCostJsonModel {
        // Errors are collected so that all of them are reported at once.
        var errors: Set<String?> = emptySet()
        var attributes: FlexibleScheduleEventDetailAttributeJsonModel? = null
        // This flag separates "attributes": null from an absent key, so each case yields exactly
        // one message.
        var attributesSetToNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = flexibleScheduleEventDetailAttributeJsonModelAdapter.fromJson(
                            reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("attributes", "attributes",
                                reader).message
                        attributesSetToNull = true
                    } else {
                        attributes = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!attributesSetToNull && attributes == null) {
            errors = errors + Util.missingProperty("attributes", "attributes", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // attributes is non-null here, because both cases that leave it null threw above.
        return FlexibleScheduleEventDetailCostJsonModel(
                attributes!!)
    }

    override fun toJson(writer: JsonWriter, value: FlexibleScheduleEventDetailCostJsonModel?) {
        // Writing a null model requires this adapter to be wrapped in nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        flexibleScheduleEventDetailAttributeJsonModelAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FlexibleScheduleEventDetailCostJsonModel)"
    }
}
