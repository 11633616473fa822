/*
 * Turns a JSON object with statuscode, statusmessage, result_count, timestamp and result into a
 * FoodDefinitionApiResponse, and writes one back out. fromJson walks the object key by key through
 * the shared options table and keeps each value in a local. It collects every null or
 * missing-field problem before throwing once, so a caller sees all faults of a payload in one
 * JsonDataException. The four scalar fields are required, while result may be absent or null.
 * toJson writes the five keys in a fixed order through the same delegate adapters.
 */
package velrato.android.common.domain.api.fooddefinition.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import velrato.android.common.domain.api.fooddefinition.jsonmodel.FoodDefinitionJsonModel

class FoodDefinitionApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FoodDefinitionApiResponse>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 4
     * in fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statuscode", "statusmessage",
            "result_count", "timestamp", "result")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "statuscode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "statusmessage")
    /**
     * One Long adapter serves both result_count and timestamp.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "result_count")
    /**
     * There is no null check on result in fromJson, so this list may come back null without any
     * error.
     */
    private val nullableListOfNullableEAdapter: JsonAdapter<List<FoodDefinitionJsonModel>?> =
            moshi.adapter<List<FoodDefinitionJsonModel>?>(Types.newParameterizedType(List::class.java,
            FoodDefinitionJsonModel::class.java), emptySet(), "result")
    override fun fromJson(reader: JsonReader): FoodDefinitionApiResponse? {
        var statuscode: Int? = null
        var statusmessage: String? = null
        var result_count: Long? = null
        var timestamp: Long? = null
        var result: List<FoodDefinitionJsonModel>? = null
        // A Set, so identical messages are kept once; all problems are gathered here before any
        // exception is raised.
        var errors: Set<String?> = emptySet()
        // A property that was explicitly null is not reported as missing as well
        var statuscodeNull = false
        var statusmessageNull = false
        var resultCountNull = false
        var timestampNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gave -1, meaning the key is not in options; its name and value
                    // are both skipped, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _fromJson = intAdapter.fromJson(reader)
                    if (_fromJson == null) {
                        errors += Util.unexpectedNull("statuscode", "statuscode", reader).message
                        // If the key appears again with a valid value, that value is stored, but
                        // this error still stands and the parse fails.
                        statuscodeNull = true
                    } else {
                        statuscode = _fromJson
                    }
                }
                1 -> {
                    val _fromJson2 = stringAdapter.fromJson(reader)
                    if (_fromJson2 == null) {
                        errors += Util.unexpectedNull("statusmessage", "statusmessage", reader).message
                        statusmessageNull = true
                    } else {
                        statusmessage = _fromJson2
                    }
                }
                2 -> {
                    val _fromJson3 = longAdapter.fromJson(reader)
                    if (_fromJson3 == null) {
                        errors += Util.unexpectedNull("result_count", "result_count", reader).message
                        resultCountNull = true
                    } else {
                        result_count = _fromJson3
                    }
                }
                3 -> {
                    val _fromJson4 = longAdapter.fromJson(reader)
                    if (_fromJson4 == null) {
                        errors += Util.unexpectedNull("timestamp", "timestamp", reader).message
                        timestampNull = true
                    } else {
                        timestamp = _fromJson4
                    }
                }
                4 -> {
                    // A JSON null or an absent key leaves result null.
                    result = nullableListOfNullableEAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A field is reported missing only if it never appeared; {"statuscode":null} yields an
        // unexpected-null message for statuscode and missing messages for the other three, four
        // lines in one exception.
        if (!statuscodeNull && statuscode == null) {
            errors += Util.missingProperty("statuscode", "statuscode", reader).message
        }
        if (!statusmessageNull && statusmessage == null) {
            errors += Util.missingProperty("statusmessage", "statusmessage", reader).message
        }
        if (!resultCountNull && result_count == null) {
            errors += Util.missingProperty("result_count", "result_count", reader).message
        }
        if (!timestampNull && timestamp == null) {
            errors += Util.missingProperty("timestamp", "timestamp", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching here means no error was recorded, so each required local holds a value and the
        // !! assertions cannot throw;
        // {"statuscode":200,"statusmessage":"OK","result_count":0,"timestamp":5,"extra":1} gives a
        // response with result null and extra skipped.
        return FoodDefinitionApiResponse(statuscode!!, statusmessage!!, result_count!!, timestamp!!, result)
    }

    override fun toJson(writer: JsonWriter, value: FoodDefinitionApiResponse?) {
        // Rejects null before opening the object, so nothing reaches the writer on this path.
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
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
        // result is handed to the list adapter even when null; how null appears in the output
        // depends on that adapter and the writer.
        nullableListOfNullableEAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FoodDefinitionApiResponse)"
    }
}
