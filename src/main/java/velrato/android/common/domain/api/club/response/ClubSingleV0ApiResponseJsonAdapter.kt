/*
 * Reads and writes ClubSingleV0ApiResponse as a JSON object with a single result key, whose value
 * goes through the ClubV0JsonModel adapter. Unknown keys are skipped, and result may be missing or
 * null without error.
 */
package velrato.android.common.domain.api.club.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import velrato.android.common.domain.api.club.jsonmodel.ClubV0JsonModel

class ClubSingleV0ApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubSingleV0ApiResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val clubV0JsonModelAdapter: JsonAdapter<ClubV0JsonModel> =
            moshi.adapter<ClubV0JsonModel>(ClubV0JsonModel::class.java, emptySet(),
            "result")

    /**
     * If the key repeats, only the last result counts, since each occurrence overwrites the
     * variable.
     */
    override fun fromJson(reader: JsonReader): ClubSingleV0ApiResponse? {
        var result: ClubV0JsonModel? = null
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null is stored as null rather than reported, unlike in the search and
                    // services adapters.
                    result = this.clubV0JsonModelAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // If result never appeared, the constructor receives null, so {} and {"result":null} give
        // equal objects.
        return ClubSingleV0ApiResponse(result)
    }

    override fun toJson(writer: JsonWriter, value: ClubSingleV0ApiResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        this.clubV0JsonModelAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClubSingleV0ApiResponse)"
    }
}
