/*
 * Reads and writes the outer object whose single result key holds the swap list model. Unlike the
 * list adapter, it accepts a null result. A flag separates "key absent" from "key present with
 * null", so only a key that appears changes the model.
 */
package velrato.android.common.domain.api.access.limiteddevice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [LimitedDeviceResultJsonModel].
 */
class LimitedDeviceResultJsonModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LimitedDeviceResultJsonModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<LimitedDeviceListJsonModel?> =
            moshi.adapter(LimitedDeviceListJsonModel::class.java, emptySet(), "result")

    override fun toString(): String = "GeneratedJsonAdapter(LimitedDeviceResultJsonModel)"

    override fun fromJson(reader: JsonReader): LimitedDeviceResultJsonModel {
        val errors = emptySet<String?>()
        var result: LimitedDeviceListJsonModel? = null
        // Needed because result can be legitimately null: the flag, not the value, shows whether
        // the key appeared.
        var resultSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted here and stored as null, with no error recorded.
                    result = resultAdapter.fromJson(reader)
                    resultSet = true
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        val model = LimitedDeviceResultJsonModel()
        // When the key was absent, the model's own initial value for result is left untouched.
        if (resultSet) {
            model.result = result
        }
        return model
    }

    override fun toJson(writer: JsonWriter, value: LimitedDeviceResultJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
