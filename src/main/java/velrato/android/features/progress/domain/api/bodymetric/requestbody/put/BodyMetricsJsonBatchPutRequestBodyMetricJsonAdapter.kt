/*
 * Converts BodyMetricsJsonBatchPutRequestBodyMetric to and from a JSON object with snake_case
 * keys, using Moshi. The options table maps each key to an index, and fromJson branches on that
 * index, handing each value to one of four per-type adapters that toJson also uses. While reading,
 * fields are held in local nullable variables. Only once the object is closed are missing-field
 * errors added, and if any error exists they are all thrown together in one JsonDataException.
 */
package velrato.android.features.progress.domain.api.bodymetric.requestbody.put

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BodyMetricsJsonBatchPutRequestBodyMetricJsonAdapter(moshi: Moshi) :
    JsonAdapter<BodyMetricsJsonBatchPutRequestBodyMetric>() {

    /**
     * Key order fixes the indexes that selectName returns, so index 0 is user_id and index 6 is
     * client_id. Reordering this list requires renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id", "timestamp", "type", "unit", "value",
        "manual", "client_id"
    )

    /**
     * Shared by user_id and timestamp, which are both non-null Long values.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(), "user_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "type")

    /**
     * Serves unit and client_id, the two fields that may hold null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "unit")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "manual")

    override fun fromJson(reader: JsonReader): BodyMetricsJsonBatchPutRequestBodyMetric? {
        // Error messages are collected and reported together after the whole object was read
        var errors: Set<String?> = emptySet()
        var userId: Long? = null
        // Each Invalid flag records a key that was present with an explicit null. The
        // missing-property check after the loop then skips that field, so it does not get a second
        // message. For example, {"user_id": null} reports only the unexpected-null message for
        // user_id.
        var userIdInvalid = false
        var timestamp: Long? = null
        var timestampInvalid = false
        var type: String? = null
        var typeInvalid = false
        var unit: String? = null
        var value_: String? = null
        var valueInvalid = false
        var manual: Boolean? = null
        var manualInvalid = false
        var clientId: String? = null
        // Tracks whether client_id appeared at all, which separates an absent key from an explicit
        // null.
        var clientIdSet = false
        
        reader.beginObject()
        // With duplicate keys, a later value overwrites an earlier one, so the last non-null
        // occurrence is kept.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _v = longAdapter.fromJson(reader)
                    if (_v == null) {
                        errors = errors + Util.unexpectedNull("user_id", "user_id", reader).message
                        userIdInvalid = true
                    } else {
                        userId = _v
                    }
                }
                1 -> {
                    val _v = longAdapter.fromJson(reader)
                    if (_v == null) {
                        errors = errors + Util.unexpectedNull("timestamp", "timestamp", reader).message
                        timestampInvalid = true
                    } else {
                        timestamp = _v
                    }
                }
                2 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        errors = errors + Util.unexpectedNull("type", "type", reader).message
                        typeInvalid = true
                    } else {
                        type = _v
                    }
                }
                3 -> {
                    // No flag is kept here: an absent unit and a null unit both leave it null, and
                    // neither raises an error.
                    unit = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        // The message uses value_ as the property name and value as the JSON key.
                        errors = errors + Util.unexpectedNull("value_", "value", reader).message
                        valueInvalid = true
                    } else {
                        value_ = _v
                    }
                }
                5 -> {
                    val _v = booleanAdapter.fromJson(reader)
                    if (_v == null) {
                        errors = errors + Util.unexpectedNull("manual", "manual", reader).message
                        manualInvalid = true
                    } else {
                        manual = _v
                    }
                }
                6 -> {
                    clientId = nullableStringAdapter.fromJson(reader)
                    clientIdSet = true
                }
                else -> {
                }
            }
        }
        reader.endObject()
        if (!userIdInvalid && userId == null) {
            errors = errors + Util.missingProperty("user_id", "user_id", reader).message
        }
        if (!timestampInvalid && timestamp == null) {
            errors = errors + Util.missingProperty("timestamp", "timestamp", reader).message
        }
        if (!typeInvalid && type == null) {
            errors = errors + Util.missingProperty("type", "type", reader).message
        }
        if (!valueInvalid && value_ == null) {
            errors = errors + Util.missingProperty("value_", "value", reader).message
        }
        if (!manualInvalid && manual == null) {
            errors = errors + Util.missingProperty("manual", "manual", reader).message
        }
        // Because errors is a Set, identical messages collapse. They are joined with newlines so
        // that one exception lists every problem.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Without a client_id in the JSON, the class' default value is used
        return if (clientIdSet) {
            // When client_id was present, even as null, that value is passed explicitly instead of
            // the constructor's default. The non-null assertions hold because any required field
            // still null would have added an error above and caused the throw.
            BodyMetricsJsonBatchPutRequestBodyMetric(
                user_id = userId!!,
                timestamp = timestamp!!,
                type = type!!,
                unit = unit,
                value = value_!!,
                manual = manual!!,
                client_id = clientId
            )
        } else {
            BodyMetricsJsonBatchPutRequestBodyMetric(
                user_id = userId!!,
                timestamp = timestamp!!,
                type = type!!,
                unit = unit,
                value = value_!!,
                manual = manual!!
            )
        }
    }

    /**
     * Writes all seven keys in the same order as the options table. A null object is rejected
     * rather than written as JSON null, so callers needing that must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: BodyMetricsJsonBatchPutRequestBodyMetric?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        longAdapter.toJson(writer, value.user_id)
        
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        
        writer.name("manual")
        booleanAdapter.toJson(writer, value.manual)
        
        writer.name("client_id")
        nullableStringAdapter.toJson(writer, value.client_id)
        
        writer.endObject()
    }

    /**
     * Names the target class so the adapter is identifiable in debugging output.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("BodyMetricsJsonBatchPutRequestBodyMetric").append(')')
    }
}
