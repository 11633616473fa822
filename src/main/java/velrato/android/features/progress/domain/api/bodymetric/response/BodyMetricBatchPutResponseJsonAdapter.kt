/*
 * Converts BodyMetricBatchPutResponse to and from a JSON object with the keys statuscode,
 * statusmessage, result_count, timestamp and result. Each value is handed to an adapter taken from
 * the Moshi instance once, at construction. fromJson walks the object key by key, matching names
 * through the shared options table. All five keys are required and must not be null: reading fails
 * with one JsonDataException listing every problem found. toJson writes all five keys in a fixed
 * order and rejects a null value.
 */
package velrato.android.features.progress.domain.api.bodymetric.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import velrato.android.features.progress.domain.api.bodymetric.jsonmodel.put.BodyMetricBatchPutJsonModel

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class BodyMetricBatchPutResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BodyMetricBatchPutResponse>() {
    /**
     * The position of each name is the index selectName returns: statuscode 0, statusmessage 1,
     * result_count 2, timestamp 3, result 4. Reordering this list without reordering the when
     * branches below would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statuscode", "statusmessage", "result_count",
            "timestamp", "result")

    private val statuscodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "statuscode")

    private val statusmessageAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "statusmessage")

    /**
     * This single Long adapter serves both result_count and timestamp, since both properties are
     * Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "result_count")

    private val resultAdapter: JsonAdapter<BodyMetricBatchPutJsonModel> =
            moshi.adapter(BodyMetricBatchPutJsonModel::class.java, emptySet(), "result")

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value. Errors raised
     * inside the value adapters, such as a string where a number is expected, are not caught here:
     * they propagate at once instead of being collected.
     */
    public override fun fromJson(reader: JsonReader): BodyMetricBatchPutResponse? {
        // Problems are collected and reported together after the whole object was read
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        var statuscode: Int? = null
        var resultCount: Long? = null
        var timestamp: Long? = null
        var statusmessage: String? = null
        var result: BodyMetricBatchPutJsonModel? = null
        // The WasNull flags mark keys that were present with an explicit JSON null, so the
        // missing-property checks below do not report the same field a second time.
        var statuscodeWasNull = false
        var statusmessageWasNull = false
        var resultCountWasNull = false
        var timestampWasNull = false
        var resultWasNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = statuscodeAdapter.fromJson(reader)
                    // An explicit null is recorded but does not stop reading. If the same key
                    // later appears with a real value, the field is set, but the null message
                    // stays in the set and reading still fails.
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("statuscode", "statuscode", reader).message
                        statuscodeWasNull = true
                    } else {
                        statuscode = value
                    }
                }
                1 -> {
                    val value = statusmessageAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("statusmessage", "statusmessage", reader).message
                        statusmessageWasNull = true
                    } else {
                        statusmessage = value
                    }
                }
                2 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("result_count", "result_count", reader).message
                        resultCountWasNull = true
                    } else {
                        resultCount = value
                    }
                }
                3 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("timestamp", "timestamp", reader).message
                        timestampWasNull = true
                    } else {
                        timestamp = value
                    }
                }
                4 -> {
                    val value = resultAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("result", "result", reader).message
                        resultWasNull = true
                    } else {
                        result = value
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
        // Only a key that never appeared, as opposed to one that appeared as null, gets a
        // missing-property message. Example: {"statuscode":200,"extra":1} skips extra and yields
        // four messages, for statusmessage, result_count, timestamp and result.
        if (!statuscodeWasNull && statuscode == null) {
            errors = errors + Util.missingProperty("statuscode", "statuscode", reader).message
        }
        if (!statusmessageWasNull && statusmessage == null) {
            errors = errors + Util.missingProperty("statusmessage", "statusmessage", reader).message
        }
        if (!resultCountWasNull && resultCount == null) {
            errors = errors + Util.missingProperty("result_count", "result_count", reader).message
        }
        if (!timestampWasNull && timestamp == null) {
            errors = errors + Util.missingProperty("timestamp", "timestamp", reader).message
        }
        if (!resultWasNull && result == null) {
            errors = errors + Util.missingProperty("result", "result", reader).message
        }
        // errors is a Set, so identical messages collapse into one; the rest are joined with
        // newlines into a single exception.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Each !! holds here, because any field still null at this point added a message above and
        // the throw already happened.
        return BodyMetricBatchPutResponse(
            statuscode = statuscode!!,
            statusmessage = statusmessage!!,
            result_count = resultCount!!,
            timestamp = timestamp!!,
            result = result!!
        )
    }

    /**
     * Writes every property unconditionally; a nullable value has to go through a nullSafe-wrapped
     * adapter, as the message says.
     */
    public override fun toJson(writer: JsonWriter, value: BodyMetricBatchPutResponse?): Unit {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statuscode")
        statuscodeAdapter.toJson(writer, value.statuscode)
        writer.name("statusmessage")
        statusmessageAdapter.toJson(writer, value.statusmessage)
        writer.name("result_count")
        longAdapter.toJson(writer, value.result_count)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the handled type; the number given to buildString is only the
     * builder's starting capacity.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("BodyMetricBatchPutResponse").append(')')
    }
}
