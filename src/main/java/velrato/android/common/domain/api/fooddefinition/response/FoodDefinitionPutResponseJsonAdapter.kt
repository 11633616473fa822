/*
 * Reads and writes FoodDefinitionPutResponse as a JSON object whose only recognised key is result,
 * handing the nested object to the FoodDefinitionJsonModel adapter. fromJson skips every other key
 * and records an error when result is null or absent. It then throws those errors together as one
 * JsonDataException. toJson writes the single result key.
 */
package velrato.android.common.domain.api.fooddefinition.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import velrato.android.common.domain.api.fooddefinition.jsonmodel.FoodDefinitionJsonModel

class FoodDefinitionPutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FoodDefinitionPutResponse>() {
    /**
     * Index 0 is the only match; any other key makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")
    private val foodDefinitionJsonModelAdapter: JsonAdapter<FoodDefinitionJsonModel> =
            moshi.adapter<FoodDefinitionJsonModel>(FoodDefinitionJsonModel::class.java, emptySet(), "result")
    override fun fromJson(reader: JsonReader): FoodDefinitionPutResponse? {
        var result: FoodDefinitionJsonModel? = null
        var errors: Set<String?> = emptySet()
        // A property that was explicitly null is not reported as missing as well
        var resultNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _fromJson = foodDefinitionJsonModelAdapter.fromJson(reader)
                    if (_fromJson == null) {
                        errors += Util.unexpectedNull("result", "result", reader).message
                        // Marks the null so the check after the loop does not add a second,
                        // missing-property message for the same key.
                        resultNull = true
                    } else {
                        result = _fromJson
                    }
                }
            }
        }
        reader.endObject()
        // An object with no result key, such as {}, reaches here with result null and resultNull
        // false, so the missing-property error is added.
        if (!resultNull && result == null) {
            errors += Util.missingProperty("result", "result", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Only reached when errors is empty, which means result was set, so !! cannot throw.
        return FoodDefinitionPutResponse(result!!)
    }

    override fun toJson(writer: JsonWriter, value: FoodDefinitionPutResponse?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("result")
        foodDefinitionJsonModelAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FoodDefinitionPutResponse)"
    }
}
