/*
 * Reads and writes the JSON envelope of a batch activity put reply: a status code, a status
 * message, a result count, a timestamp and a nested result object. fromJson matches each key
 * against the options table and passes its value to an adapter chosen by type. It gathers every
 * null or absent field into one error set before it builds ActivityPutBatchResponse, so the caller
 * sees all problems in a single JsonDataException. toJson writes the five fields back in a fixed
 * order.
 */
package velrato.android.activity_core.domain.api.activity.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import velrato.android.activity_core.domain.api.activity.jsonmodel.ActivityPutBatchJsonModel

internal class ActivityPutBatchResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivityPutBatchResponse>() {

    /**
     * The order of these names sets the indices that selectName returns and that the when branches
     * in fromJson test: statuscode is 0 and result is 4. Reordering one side without the other
     * would route values into the wrong fields.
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
     * One adapter serves both long fields, result_count and timestamp, for reading and for
     * writing.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(),
        "result_count",
    )

    private val resultAdapter: JsonAdapter<ActivityPutBatchJsonModel> = moshi.adapter(
        ActivityPutBatchJsonModel::class.java, emptySet(),
        "result",
    )

    override fun fromJson(reader: JsonReader): ActivityPutBatchResponse {
        // Holds one message per problem rather than throwing at the first one; because it is a
        // set, an identical message added twice counts once.
        var errors: Set<String?> = emptySet()
        var mutable_statuscode: Int? = null
        var mutable_statusmessage: String? = null
        var mutable_result_count: Long? = null
        var mutable_timestamp: Long? = null
        var mutable_result: ActivityPutBatchJsonModel? = null
        // Fields that were present but null; these are not reported again as missing.
        var null_statuscode = false
        var null_statusmessage = false
        var null_result_count = false
        var null_timestamp = false
        var null_result = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a known key, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    // An explicit JSON null is recorded as an error and flagged rather than
                    // stored, so the missing-property check after the loop skips this field.
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("statuscode", "statuscode", reader).message
                        null_statuscode = true
                    } else {
                        // If the same key appears again with a non-null value, the later value
                        // overwrites the earlier one.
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
                    // On -1 the name has not been consumed yet, so it is skipped before its value,
                    // and unknown keys never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are reported here. For example, a body with no timestamp and with "result":
        // null yields two messages: an unexpected null for result and a missing property for
        // timestamp.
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
        // The messages are joined with newlines into one exception, so no object is built from
        // partial data.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Each !! holds because a field still null at this point has already added an error, and
        // the method threw above.
        return ActivityPutBatchResponse(
            statuscode = mutable_statuscode!!,
            statusmessage = mutable_statusmessage!!,
            result_count = mutable_result_count!!,
            timestamp = mutable_timestamp!!,
            result = mutable_result!!,
        )
    }

    /**
     * A null value is rejected with KotlinNullPointerException, and its message points to
     * nullSafe() for nullable output.
     */
    override fun toJson(writer: JsonWriter, value: ActivityPutBatchResponse?) {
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
     * Returns GeneratedJsonAdapter(ActivityPutBatchResponse); the argument only sets the builder's
     * starting capacity.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ActivityPutBatchResponse").append(')')
    }
}
