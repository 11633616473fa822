/*
 * Converts ClubV0ApiResponse to and from a JSON object whose result key holds an array of
 * ClubV0JsonModel. Reading tracks whether the key appeared. An absent key keeps the response's own
 * default, while a present key, even one holding null, overwrites it. Writing always emits the
 * result key.
 */
package velrato.android.common.domain.api.club.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import velrato.android.common.domain.api.club.jsonmodel.ClubV0JsonModel

class ClubV0ApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubV0ApiResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val listOfClubV0JsonModelAdapter: JsonAdapter<List<ClubV0JsonModel>?> =
            moshi.adapter<List<ClubV0JsonModel>?>(Types.newParameterizedType(MutableList::class.java,
            ClubV0JsonModel::class.java), emptySet(), "result")

    override fun fromJson(reader: JsonReader): ClubV0ApiResponse? {
        // Tells a missing key apart from one holding null, which the nullable result alone cannot
        // do.
        var resultPresent: Boolean = false
        var result: List<ClubV0JsonModel>? = null
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null is kept as null, and resultPresent is set either way.
                    result = this.listOfClubV0JsonModelAdapter.fromJson(reader)
                    resultPresent = true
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
        // Example: {} keeps whatever result the no-argument constructor sets, while
        // {"result":null} replaces it with null and {"result":[]} replaces it with an empty list.
        return if (resultPresent) {
            ClubV0ApiResponse().apply { this.result = result }
        } else {
            ClubV0ApiResponse()
        }
    }

    override fun toJson(writer: JsonWriter, value: ClubV0ApiResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        this.listOfClubV0JsonModelAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClubV0ApiResponse)"
    }
}
