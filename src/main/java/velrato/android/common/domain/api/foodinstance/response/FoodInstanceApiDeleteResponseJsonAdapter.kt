/*
 * Reads and writes the JSON object behind FoodInstanceApiDeleteResponse with Moshi. The option
 * table maps each known key to an index, fromJson sends each index to the matching sub-adapter,
 * and unknown keys are skipped. Nulls in the four status fields are collected as errors and thrown
 * together after the object closes. Otherwise the response is built from result, and the status
 * values are then assigned onto it. toJson writes the same five keys back in a fixed order.
 */
package velrato.android.common.domain.api.foodinstance.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class FoodInstanceApiDeleteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FoodInstanceApiDeleteResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("result", "statuscode", "statusmessage", "timestamp", "result_count")
    private val nullableFoodInstanceDeleteResultAdapter: JsonAdapter<FoodInstanceDeleteResult?> =
            moshi.adapter(FoodInstanceDeleteResult::class.java, emptySet(), "result")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "statusCode")
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "statusMessage")
    /**
     * This one adapter serves both timestamp and result_count, which are both read and written as
     * Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "timestamp")

    override fun toString(): String = "GeneratedJsonAdapter(FoodInstanceApiDeleteResponse)"

    override fun fromJson(reader: JsonReader): FoodInstanceApiDeleteResponse? {
        var nullableResultValue: FoodInstanceDeleteResult? = null
        var nullableStatusCodeValue: Int? = null
        var nullableStatusMessageValue: String? = null
        var nullableTimestampValue: Long? = null
        var nullableResultCountValue: Long? = null
        // This is a set, so a repeated message is kept once, and every null error is collected
        // before any exception is thrown.
        var errors = emptySet<String?>()
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            val selectedResult = reader.selectName(options)
            when (selectedResult) {
                -1 -> {
                    // For an unknown key, both its name and its value must be consumed so the
                    // reader stops at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check here, so an absent result and a null result both leave
                // the value null without an error.
                0 -> nullableResultValue = nullableFoodInstanceDeleteResultAdapter.fromJson(reader)
                1 -> {
                    val intResult: Int? = intAdapter.fromJson(reader)
                    if (intResult != null) {
                        nullableStatusCodeValue = intResult
                    } else {
                        errors += Util.unexpectedNull("statusCode", "statuscode", reader).message
                    }
                }
                2 -> {
                    val stringResult: String? = stringAdapter.fromJson(reader)
                    if (stringResult != null) {
                        nullableStatusMessageValue = stringResult
                    } else {
                        errors += Util.unexpectedNull("statusMessage", "statusmessage", reader).message
                    }
                }
                3 -> {
                    val longResult: Long? = longAdapter.fromJson(reader)
                    if (longResult != null) {
                        nullableTimestampValue = longResult
                    } else {
                        errors += Util.unexpectedNull("timestamp", "timestamp", reader).message
                    }
                }
                4 -> {
                    val longResult: Long? = longAdapter.fromJson(reader)
                    if (longResult != null) {
                        nullableResultCountValue = longResult
                    } else {
                        errors += Util.unexpectedNull("resultCount", "result_count", reader).message
                    }
                }
            }
        }
        reader.endObject()

        // Example: {"result":null,"statuscode":200} passes with no errors and gives a response
        // whose result is null, whose statusCode is 200 and whose results is an empty list.
        return if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        } else {
            val result = FoodInstanceApiDeleteResponse(nullableResultValue)
            // Status fields are assigned after construction and only when they were read, so a
            // missing key leaves whatever value BaseApiResponse already holds.
            if (nullableStatusCodeValue != null) {
                result.statusCode = nullableStatusCodeValue
            }
            if (nullableStatusMessageValue != null) {
                result.statusMessage = nullableStatusMessageValue
            }
            if (nullableTimestampValue != null) {
                result.timestamp = nullableTimestampValue
            }
            if (nullableResultCountValue != null) {
                result.resultCount = nullableResultCountValue
            }
            result
        }
    }

    override fun toJson(writer: JsonWriter, value: FoodInstanceApiDeleteResponse?) {
        // Null is rejected rather than written as JSON null, and wrapping the adapter with
        // nullSafe() is the way to allow it.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The result name is always written, even when value.result is null, and the nullable
        // adapter handles the value.
        writer.name("result")
        nullableFoodInstanceDeleteResultAdapter.toJson(writer, value.result)
        writer.name("statuscode")
        intAdapter.toJson(writer, value.statusCode)
        writer.name("statusmessage")
        stringAdapter.toJson(writer, value.statusMessage)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("result_count")
        longAdapter.toJson(writer, value.resultCount)
        writer.endObject()
    }
}
