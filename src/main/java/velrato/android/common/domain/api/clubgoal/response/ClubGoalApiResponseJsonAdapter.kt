/*
 * Moshi adapter that turns a JSON object with the keys result, statuscode, statusmessage,
 * timestamp and result_count into a ClubGoalApiResponse and back. fromJson accepts the keys in any
 * order and skips unknown ones. It keeps each value in a local until the object is fully read,
 * then copies only the non-null ones onto a newly built response. toJson always writes all five
 * keys in a fixed order. The timestamp and result_count keys share one Long adapter.
 */
package velrato.android.common.domain.api.clubgoal.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.clubgoal.jsonmodel.ClubGoalJsonModel
import kotlin.KotlinNullPointerException

class ClubGoalApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubGoalApiResponse>() {
    /**
     * The position of each name is the index selectName returns, which picks the branch in
     * fromJson; reordering these strings would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "statuscode",
        "statusmessage", "timestamp", "result_count")

    private val mutableListOfNullableEAdapter: JsonAdapter<MutableList<ClubGoalJsonModel>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        ClubGoalJsonModel::class.java), emptySet(), "result")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "statusCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "statusMessage")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "timestamp")

    override fun fromJson(reader: JsonReader): ClubGoalApiResponse? {
        // Null values are collected and reported together after reading the whole object
        var errors: Set<String?> = emptySet()
        var result: MutableList<ClubGoalJsonModel>? = null
        var statusCode: Int? = null
        var statusMessage: String? = null
        var timestamp: Long? = null
        var resultCount: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matched key's index in options, or -1 for any key not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value are skipped so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _fromJson = mutableListOfNullableEAdapter.fromJson(reader)
                    if (_fromJson == null) {
                        // With input such as {"result":null,"statuscode":null}, both messages are
                        // added here and later thrown together as one exception, joined by a
                        // newline.
                        errors = errors + Util.unexpectedNull("result", "result",
                            reader).message
                    } else {
                        result = _fromJson
                    }
                }
                1 -> {
                    val _fromJson = intAdapter.fromJson(reader)
                    if (_fromJson == null) {
                        errors = errors + Util.unexpectedNull("statusCode",
                            "statuscode", reader).message
                    } else {
                        statusCode = _fromJson
                    }
                }
                2 -> {
                    val _fromJson = stringAdapter.fromJson(reader)
                    if (_fromJson == null) {
                        errors = errors + Util.unexpectedNull("statusMessage",
                            "statusmessage", reader).message
                    } else {
                        statusMessage = _fromJson
                    }
                }
                3 -> {
                    val _fromJson = longAdapter.fromJson(reader)
                    if (_fromJson == null) {
                        errors = errors + Util.unexpectedNull("timestamp",
                            "timestamp", reader).message
                    } else {
                        timestamp = _fromJson
                    }
                }
                // result_count is read with the same Long adapter as timestamp.
                4 -> {
                    val _fromJson = longAdapter.fromJson(reader)
                    if (_fromJson == null) {
                        errors = errors + Util.unexpectedNull("resultCount",
                            "result_count", reader).message
                    } else {
                        resultCount = _fromJson
                    }
                }
            }
        }
        // endObject runs before the error check, so the whole object is consumed even when the
        // object is about to be rejected.
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The response is built with its no-arg constructor, so a key that is absent keeps the
        // class default; for {"statuscode":200}, only statusCode is assigned.
        val response = ClubGoalApiResponse()
        if (result != null) {
            response.result = result
        }
        if (statusCode != null) {
            response.statusCode = statusCode
        }
        if (statusMessage != null) {
            response.statusMessage = statusMessage
        }
        if (timestamp != null) {
            response.timestamp = timestamp
        }
        if (resultCount != null) {
            response.resultCount = resultCount
        }
        return response
    }

    override fun toJson(writer: JsonWriter, value: ClubGoalApiResponse?) {
        if (value == null) {
            // Null responses are rejected here; callers that must write null need the nullSafe
            // wrapper the message names.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, with the JSON key spellings from options rather than the
        // property names.
        writer.beginObject()
        writer.name("result")
        mutableListOfNullableEAdapter.toJson(writer, value.result)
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

    override fun toString(): String = "GeneratedJsonAdapter(ClubGoalApiResponse)"
}
