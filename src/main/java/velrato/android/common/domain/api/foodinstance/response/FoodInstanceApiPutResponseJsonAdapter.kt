/*
 * Reads and writes the JSON object behind FoodInstanceApiPutResponse with Moshi. Here result is
 * required: fromJson tracks whether the key was seen, and a null or absent result both end in a
 * JsonDataException, along with any null status field. Errors are collected over the whole object
 * and thrown once. On success the response is built from result, and the status values that were
 * read are assigned onto it. toJson writes all five keys in a fixed order.
 */
package velrato.android.common.domain.api.foodinstance.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class FoodInstanceApiPutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FoodInstanceApiPutResponse>() {
    /**
     * The index order of these names drives the when branches in fromJson, so reordering one
     * requires reordering the other.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("result", "statuscode", "statusmessage", "timestamp", "result_count")
    private val foodInstanceResultAdapter: JsonAdapter<FoodInstanceResult> =
            moshi.adapter(FoodInstanceResult::class.java, emptySet(), "result")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "statusCode")
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "statusMessage")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "timestamp")

    override fun toString(): String = "GeneratedJsonAdapter(FoodInstanceApiPutResponse)"

    override fun fromJson(reader: JsonReader): FoodInstanceApiPutResponse? {
        var resultValue: FoodInstanceResult? = null
        // This flag tracks whether the result key appeared at all, separately from its value, so a
        // missing key can be reported after the loop.
        var resultSet = false
        var nullableStatusCodeValue: Int? = null
        var nullableStatusMessageValue: String? = null
        var nullableTimestampValue: Long? = null
        var nullableResultCountValue: Long? = null
        // Errors collect in a set so that one exception can report every problem found in the
        // object.
        var errors = emptySet<String?>()
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            val selectedResult = reader.selectName(options)
            when (selectedResult) {
                -1 -> {
                    // An unknown key and its value are both consumed so the loop resumes at the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val resultResult: FoodInstanceResult? = foodInstanceResultAdapter.fromJson(reader)
                    if (resultResult != null) {
                        resultValue = resultResult
                        resultSet = true
                    } else {
                        errors += Util.unexpectedNull("result", "result", reader).message
                        // A null value is already reported, so it must not also count as missing
                        resultSet = true
                    }
                }
                1 -> {
                    // The status fields are optional: an absent key is silent, but an explicit
                    // null is an error.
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
        // This is checked after endObject, so the whole object has been consumed before a missing
        // result is reported.
        if (!resultSet) {
            errors += Util.missingProperty("result", "result", reader).message
        }

        // Example: {"statuscode":200} leaves resultSet false, so the missing-property message is
        // added and a JsonDataException is thrown. {"result":null} throws with the unexpected-null
        // message instead.
        return if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        } else {
            // The !! holds because an empty error set means result was read and was non-null.
            val result = FoodInstanceApiPutResponse(result = resultValue!!)
            // Status values are set only when they were read, so absent keys keep
            // BaseApiResponse's own values.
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

    override fun toJson(writer: JsonWriter, value: FoodInstanceApiPutResponse?) {
        // Null is rejected rather than written, so callers that need null must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order result, statuscode, statusmessage, timestamp,
        // result_count.
        writer.beginObject()
        writer.name("result")
        foodInstanceResultAdapter.toJson(writer, value.result)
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
