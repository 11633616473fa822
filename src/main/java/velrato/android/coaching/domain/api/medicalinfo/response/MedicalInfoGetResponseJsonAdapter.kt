/*
 * Converts JSON objects to and from MedicalInfoGetResponse with Moshi's streaming reader and
 * writer. fromJson walks the object's names and matches only "result" against the prepared
 * options. It hands that value to a list adapter obtained from the Moshi instance and skips every
 * other name along with its value. toJson writes the single result field back through the same
 * list adapter.
 */
package velrato.android.coaching.domain.api.medicalinfo.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import velrato.android.coaching.domain.api.medicalinfo.jsonmodel.MedicalInfoJsonModel

/**
 * JsonAdapter for [MedicalInfoGetResponse].
 */
class MedicalInfoGetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MedicalInfoGetResponse>() {
    /**
     * selectName returns index 0 for "result" and -1 for any name not in this set.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * Parsing of each list element is left to whatever adapter Moshi resolves for
     * MedicalInfoJsonModel.
     */
    private val resultAdapter: JsonAdapter<List<MedicalInfoJsonModel>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            MedicalInfoJsonModel::class.java), emptySet(), "result")

    override fun fromJson(reader: JsonReader): MedicalInfoGetResponse {
        val errors: Set<String> = emptySet()
        var result: List<MedicalInfoJsonModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If the key is absent, result stays null and the response is built with a null
                // list.
                0 -> result = this.resultAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return MedicalInfoGetResponse(
                result = result)
    }

    override fun toJson(writer: JsonWriter, value: MedicalInfoGetResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        this.resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MedicalInfoGetResponse)"
}
