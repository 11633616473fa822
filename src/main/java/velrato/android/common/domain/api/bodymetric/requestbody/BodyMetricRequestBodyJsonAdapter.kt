/*
 * Converts BodyMetricRequestBody to and from a JSON object with Moshi. Reading gathers each known
 * key into a nullable local and skips unknown keys, then builds the object after the closing
 * brace, so input key order does not matter. Writing emits all six keys in a fixed order, reusing
 * typed adapters built once from the given Moshi.
 */
package velrato.android.common.domain.api.bodymetric.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BodyMetricRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<BodyMetricRequestBody>() {
    /**
     * A key's position here is the index selectName returns, so it must stay aligned with the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "timestamp", "type",
        "unit", "value", "manual")
    /**
     * Shared by user_id and timestamp; stringAdapter below likewise serves both type and value.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "user_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "unit")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "manual")

    override fun fromJson(reader: JsonReader): BodyMetricRequestBody {
        reader.beginObject()
        var userId: Long? = null
        var timestamp: Long? = null
        var type: String? = null
        var unit: String? = null
        var value: String? = null
        var manual: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options yields -1; skipping both its name and value lets extra
                    // keys pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here at once, apart from the
                // missing-field check after the loop.
                0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id", "user_id", reader)
                1 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // unit ends up null whether the key is absent or holds JSON null.
                3 -> unit = nullableStringAdapter.fromJson(reader)
                4 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "value", reader)
                5 -> manual = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("manual", "manual", reader)
            }
        }
        reader.endObject()
        // Any required local still null was never present, so it throws a missing-property error;
        // an object lacking manual fails even if the other five keys are valid.
        return BodyMetricRequestBody(userId ?: throw Util.missingProperty("user_id", "user_id", reader), timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader), type ?: throw Util.missingProperty("type", "type", reader), unit, value ?: throw Util.missingProperty("value_", "value", reader), manual ?: throw Util.missingProperty("manual", "manual", reader))
    }

    override fun toJson(writer: JsonWriter, body: BodyMetricRequestBody?) {
        // This adapter rejects null itself; wrapping it with nullSafe lets null values be written.
        if (body == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        longAdapter.toJson(writer, body.user_id)
        writer.name("timestamp")
        longAdapter.toJson(writer, body.timestamp)
        writer.name("type")
        stringAdapter.toJson(writer, body.type)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, body.unit)
        writer.name("value")
        stringAdapter.toJson(writer, body.value)
        writer.name("manual")
        booleanAdapter.toJson(writer, body.manual)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(43).append("GeneratedJsonAdapter(").append("BodyMetricRequestBody").append(')').toString()
}
