/*
 * Converts BodyMetricRequestBody to and from a JSON object with the keys user_id, timestamp, type,
 * unit, value and manual. Reading stores each key in a nullable local plus a was-null flag. After
 * the object closes it checks every required field and throws one JsonDataException that lists all
 * problems together. user_id and timestamp share one primitive Long adapter, and type and value
 * share one string adapter. unit has its own adapter and is the only field allowed to be null or
 * absent.
 */
package velrato.android.features.progress.domain.api.bodymetric.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BodyMetricRequestBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BodyMetricRequestBody>() {
    /**
     * The key order fixes the selectName indices used in fromJson: 0 user_id, 1 timestamp, 2 type,
     * 3 unit, 4 value, 5 manual; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "timestamp", "type",
            "unit", "value", "manual")

    private val userIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "user_id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "type")

    private val unitAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "unit")

    private val manualAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "manual")

    override fun fromJson(reader: JsonReader): BodyMetricRequestBody? {
        // All problems are collected and reported together after the object has been read.
        var errors: Set<String?> = emptySet()
        // A local stays null until its key is read. After the loop, null therefore means the key
        // was absent, unless the matching WasNull flag shows it was present with a null value.
        var user_id: Long? = null
        var timestamp: Long? = null
        var type: String? = null
        var unit: String? = null
        var value: String? = null
        var manual: Boolean? = null
        // These flags keep an explicit null from also being reported as a missing property.
        var userIdWasNull = false
        var timestampWasNull = false
        var typeWasNull = false
        var valueWasNull = false
        var manualWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // When the adapter returns null, the message is recorded and reading
                    // continues, so later keys are still checked.
                    val result = userIdAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("user_id", "user_id", reader).message
                        userIdWasNull = true
                    } else {
                        user_id = result
                    }
                }
                1 -> {
                    val result = userIdAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("timestamp", "timestamp", reader).message
                        timestampWasNull = true
                    } else {
                        timestamp = result
                    }
                }
                2 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("type", "type", reader).message
                        typeWasNull = true
                    } else {
                        type = result
                    }
                }
                // unit has no null check; an absent or null unit simply stays null.
                3 -> unit = unitAdapter.fromJson(reader)
                4 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("value_", "value", reader).message
                        valueWasNull = true
                    } else {
                        value = result
                    }
                }
                5 -> {
                    val result = manualAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("manual", "manual", reader).message
                        manualWasNull = true
                    } else {
                        manual = result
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
        // Missing-property messages are added only for required keys that never appeared. Example:
        // an object with only user_id 1, timestamp 5, value "70" and type null collects two
        // messages, one for the unexpected null type and one for the missing manual.
        if (!userIdWasNull && user_id == null) {
            errors = errors + Util.missingProperty("user_id", "user_id", reader).message
        }
        if (!timestampWasNull && timestamp == null) {
            errors = errors + Util.missingProperty("timestamp", "timestamp", reader).message
        }
        if (!typeWasNull && type == null) {
            errors = errors + Util.missingProperty("type", "type", reader).message
        }
        if (!valueWasNull && value == null) {
            errors = errors + Util.missingProperty("value_", "value", reader).message
        }
        if (!manualWasNull && manual == null) {
            errors = errors + Util.missingProperty("manual", "manual", reader).message
        }
        // errors is a set, so identical messages appear once. They are joined with newlines into a
        // single exception before any non-null assertion below runs.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! assertions cannot fail here, because each required local was either set or caused
        // an error that threw above.
        return BodyMetricRequestBody(
                user_id = user_id!!,
                timestamp = timestamp!!,
                type = type!!,
                unit = unit,
                value = value!!,
                manual = manual!!
        )
    }

    /**
     * Writes all six keys in a fixed order, reusing the reading adapters; a null model throws
     * instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BodyMetricRequestBody?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        userIdAdapter.toJson(writer, value.user_id)
        writer.name("timestamp")
        userIdAdapter.toJson(writer, value.timestamp)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("unit")
        unitAdapter.toJson(writer, value.unit)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("manual")
        manualAdapter.toJson(writer, value.manual)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BodyMetricRequestBody)"
}
