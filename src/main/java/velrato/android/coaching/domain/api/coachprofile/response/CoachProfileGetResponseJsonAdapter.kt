/*
 * Reads and writes the list response JSON for Moshi. Unlike the single-profile adapter, fromJson
 * records no error when "result" is missing or null. Either case yields a response whose result is
 * null. Other keys are skipped, and toJson always emits the result key and rejects a null
 * response.
 */
package velrato.android.coaching.domain.api.coachprofile.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import velrato.android.coaching.domain.api.coachprofile.jsonmodel.CoachProfileJsonModel
import kotlin.KotlinNullPointerException

class CoachProfileGetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CoachProfileGetResponse>() {
    private val options = JsonReader.Options.of("result")

    /**
     * The runtime type is built as List of CoachProfileJsonModel, because Kotlin's
     * MutableList::class.java is java.util.List and a plain class literal would drop the element
     * type.
     */
    private val listOfCoachProfileJsonModelAdapter = moshi.adapter<List<CoachProfileJsonModel>?>(
        Types.newParameterizedType(MutableList::class.java, CoachProfileJsonModel::class.java), emptySet(), "result")

    override fun fromJson(reader: JsonReader): CoachProfileGetResponse? {
        val errors: Set<String> = emptySet()
        var result: List<CoachProfileJsonModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "result" appears twice, the later value replaces the earlier one, including
                // an explicit null.
                0 -> result = listOfCoachProfileJsonModelAdapter.fromJson(reader)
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
        return CoachProfileGetResponse(result = result)
    }

    override fun toJson(writer: JsonWriter, value: CoachProfileGetResponse?) {
        // Callers that need to write a null response must wrap this adapter with nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfCoachProfileJsonModelAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CoachProfileGetResponse)"
}
