/*
 * Reads and writes FoodInstanceApiResponseJsonModel, whose snake_case properties map directly onto
 * the JSON keys. statuscode, statusmessage, result_count and timestamp are all required: fromJson
 * records for each whether the key appeared, and after the object closes, any of them that was
 * missing or null adds an error. result is an optional list of FoodInstanceJsonModel that may be
 * absent or null. All errors are thrown together as one JsonDataException. Otherwise every value
 * goes straight into the constructor, and toJson writes the five keys back in the same order as
 * the option table.
 */
package velrato.android.common.domain.api.foodinstance.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import velrato.android.common.domain.api.foodinstance.jsonmodel.FoodInstanceJsonModel

@Suppress("DEPRECATION")
class FoodInstanceApiResponseJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<FoodInstanceApiResponseJsonModel>() {
    /**
     * The order here differs from the response adapters: index 0 is statuscode and index 4 is
     * result, and the when branches in fromJson follow it.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("statuscode", "statusmessage", "result_count", "timestamp", "result")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "statuscode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "statusmessage")
    /**
     * This one Long adapter serves both result_count and timestamp.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "result_count")
    /**
     * Built from a parameterized List type so that each element is read with the
     * FoodInstanceJsonModel adapter Moshi supplies.
     */
    private val nullableListOfFoodInstanceJsonModelAdapter:
            JsonAdapter<List<FoodInstanceJsonModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            FoodInstanceJsonModel::class.java), emptySet(), "result")

    override fun toString(): String = "GeneratedJsonAdapter(FoodInstanceApiResponseJsonModel)"

    override fun fromJson(reader: JsonReader): FoodInstanceApiResponseJsonModel? {
        var statuscodeValue: Int? = null
        // Each Set flag records that its key appeared, even with a null value, so that case yields
        // one unexpected-null error and not a missing-property error as well.
        var statuscodeSet = false
        var statusmessageValue: String? = null
        var statusmessageSet = false
        var resultCountValue: Long? = null
        var resultCountSet = false
        var timestampValue: Long? = null
        var timestampSet = false
        var nullableResultValue: List<FoodInstanceJsonModel>? = null
        // Kept as a set so that one exception can list every bad or missing field.
        var errors = emptySet<String?>()
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            val selectedResult = reader.selectName(options)
            when (selectedResult) {
                -1 -> {
                    // Unknown keys are consumed, both name and value, and then ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val intResult: Int? = intAdapter.fromJson(reader)
                    if (intResult != null) {
                        statuscodeValue = intResult
                        statuscodeSet = true
                    } else {
                        errors += Util.unexpectedNull("statuscode", "statuscode", reader).message
                        statuscodeSet = true
                    }
                }
                1 -> {
                    val stringResult: String? = stringAdapter.fromJson(reader)
                    if (stringResult != null) {
                        statusmessageValue = stringResult
                        statusmessageSet = true
                    } else {
                        errors += Util.unexpectedNull("statusmessage", "statusmessage", reader).message
                        statusmessageSet = true
                    }
                }
                2 -> {
                    val longResult: Long? = longAdapter.fromJson(reader)
                    if (longResult != null) {
                        resultCountValue = longResult
                        resultCountSet = true
                    } else {
                        errors += Util.unexpectedNull("result_count", "result_count", reader).message
                        resultCountSet = true
                    }
                }
                3 -> {
                    val longResult: Long? = longAdapter.fromJson(reader)
                    if (longResult != null) {
                        timestampValue = longResult
                        timestampSet = true
                    } else {
                        errors += Util.unexpectedNull("timestamp", "timestamp", reader).message
                        timestampSet = true
                    }
                }
                // There is no null check here, so result may be absent or JSON null and stays
                // null.
                4 -> nullableResultValue = nullableListOfFoodInstanceJsonModelAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The missing-key checks run after endObject, once every key has been seen.
        if (!statuscodeSet) {
            errors += Util.missingProperty("statuscode", "statuscode", reader).message
        }

        if (!statusmessageSet) {
            errors += Util.missingProperty("statusmessage", "statusmessage", reader).message
        }

        if (!resultCountSet) {
            errors += Util.missingProperty("result_count", "result_count", reader).message
        }

        if (!timestampSet) {
            errors += Util.missingProperty("timestamp", "timestamp", reader).message
        }

        // Example: {"statuscode":200,"statusmessage":"OK","timestamp":5} lacks result_count, so
        // the error set holds one missing-property message and a JsonDataException is thrown.
        // Adding "result_count":0 builds the model with result null.
        return if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        } else {
            // The !! casts cannot fail here: with no errors, every Set flag was true and none of
            // the four values was null.
            FoodInstanceApiResponseJsonModel(
                statuscode = statuscodeValue!!,
                statusmessage = statusmessageValue!!,
                result_count = resultCountValue!!,
                timestamp = timestampValue!!,
                result = nullableResultValue
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FoodInstanceApiResponseJsonModel?) {
        // Null is rejected rather than written, so wrap the adapter with nullSafe() to allow it.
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
        // The result name is written even when the list is null, and the list adapter handles that
        // case.
        writer.name("result")
        nullableListOfFoodInstanceJsonModelAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
