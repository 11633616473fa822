/*
 * Converts the JSON reply to a single activity put to and from ActivityPutResponse: status code,
 * status message, result count, timestamp and a nested ActivityPutJsonModel. fromJson walks the
 * object once and routes each known key to an adapter for its type. It records nulls and absent
 * keys in one error set and throws them together before it builds the response. toJson emits the
 * same five keys in a fixed order.
 */
package velrato.android.activity_core.domain.api.activity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import velrato.android.activity_core.domain.api.activity.jsonmodel.ActivityPutJsonModel

internal class ActivityPutResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivityPutResponse>() {

    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches below test, so the two must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "statuscode",
        "statusmessage",
        "result_count",
        "timestamp",
        "result",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "statuscode",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "statusmessage",
    )

    /**
     * Reused for both result_count and timestamp, since both are Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(),
        "result_count",
    )

    private val resultAdapter: JsonAdapter<ActivityPutJsonModel> = moshi.adapter(
        ActivityPutJsonModel::class.java, emptySet(),
        "result",
    )

    override fun fromJson(reader: JsonReader): ActivityPutResponse {
        // Problems are collected here instead of being thrown one at a time; duplicate messages
        // collapse because this is a set.
        var errors: Set<String?> = emptySet()
        var mutable_statuscode: Int? = null
        var mutable_statusmessage: String? = null
        var mutable_result_count: Long? = null
        var mutable_timestamp: Long? = null
        var mutable_result: ActivityPutJsonModel? = null
        // Fields that were present but null; these are not reported again as missing.
        var null_statuscode = false
        var null_statusmessage = false
        var null_result_count = false
        var null_timestamp = false
        var null_result = false

        reader.beginObject()
        while (reader.hasNext()) {
            // A known key yields its index in options; any other key yields -1.
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    // A present-but-null value adds an unexpected-null message and sets its flag,
                    // so the same field is not reported again as missing.
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("statuscode", "statuscode", reader).message
                        null_statuscode = true
                    } else {
                        mutable_statuscode = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("statusmessage", "statusmessage", reader).message
                        null_statusmessage = true
                    } else {
                        mutable_statusmessage = value
                    }
                }
                2 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("result_count", "result_count", reader).message
                        null_result_count = true
                    } else {
                        // A repeated key with a non-null value replaces the value stored earlier.
                        mutable_result_count = value
                    }
                }
                3 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("timestamp", "timestamp", reader).message
                        null_timestamp = true
                    } else {
                        mutable_timestamp = value
                    }
                }
                4 -> {
                    val value = resultAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("result", "result", reader).message
                        null_result = true
                    } else {
                        mutable_result = value
                    }
                }
                -1 -> {
                    // The unmatched name is still pending after -1, so both the name and its value
                    // must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reports keys that never appeared. For instance, an object holding only statuscode and
        // statusmessage adds three messages, for result_count, timestamp and result.
        if (!null_statuscode && mutable_statuscode == null) {
            errors = errors + Util.missingProperty("statuscode", "statuscode", reader).message
        }
        if (!null_statusmessage && mutable_statusmessage == null) {
            errors = errors + Util.missingProperty("statusmessage", "statusmessage", reader).message
        }
        if (!null_result_count && mutable_result_count == null) {
            errors = errors + Util.missingProperty("result_count", "result_count", reader).message
        }
        if (!null_timestamp && mutable_timestamp == null) {
            errors = errors + Util.missingProperty("timestamp", "timestamp", reader).message
        }
        if (!null_result && mutable_result == null) {
            errors = errors + Util.missingProperty("result", "result", reader).message
        }
        // All collected messages are joined with newlines into one JsonDataException.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! operators hold because any remaining null would have produced an error and thrown
        // above.
        return ActivityPutResponse(
            statuscode = mutable_statuscode!!,
            statusmessage = mutable_statusmessage!!,
            result_count = mutable_result_count!!,
            timestamp = mutable_timestamp!!,
            result = mutable_result!!,
        )
    }

    /**
     * A null value is refused with KotlinNullPointerException, and the message points callers to
     * nullSafe() for nullable output.
     */
    override fun toJson(writer: JsonWriter, value: ActivityPutResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statuscode")
        intAdapter.toJson(writer, value.statuscode)
        writer.name("statusmessage")
        stringAdapter.toJson(writer, value.statusmessage)
        writer.name("result_count")
        longAdapter.toJson(writer, value.result_count)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    /**
     * Produces GeneratedJsonAdapter(ActivityPutResponse); the argument only presizes the builder.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ActivityPutResponse").append(')')
    }
}
