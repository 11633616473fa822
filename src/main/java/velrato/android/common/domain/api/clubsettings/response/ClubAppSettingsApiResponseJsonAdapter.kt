/*
 * Converts ClubAppSettingsApiResponse to and from JSON with Moshi, handling only the "result"
 * field. Both directions hand the list itself to one List<ClubAppSettingsJsonModel> adapter built
 * from the Moshi instance given to the constructor. fromJson walks the object's names, and toJson
 * writes that single name back.
 */
package velrato.android.common.domain.api.clubsettings.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import velrato.android.common.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel

@Suppress("unused")
class ClubAppSettingsApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClubAppSettingsApiResponse>() {
    /**
     * selectName returns 0 for "result" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val nullableListOfNullableEAdapter: JsonAdapter<List<ClubAppSettingsJsonModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ClubAppSettingsJsonModel::class.java), emptySet(), "result")

    override fun fromJson(reader: JsonReader): ClubAppSettingsApiResponse? {
        val errors = emptySet<String>()
        var result: List<ClubAppSettingsJsonModel>? = null
        // This flag keeps a missing key apart from an explicit null. For {} the default from
        // ClubAppSettingsApiResponse() is kept, while {"result":null} sets result to null.
        var resultIsPresent = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If "result" appears twice, the later value replaces the earlier one.
                    result = nullableListOfNullableEAdapter.fromJson(reader)
                    resultIsPresent = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value must be consumed, so the reader
                    // sits at the next name when the loop continues.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return ClubAppSettingsApiResponse().apply {
            if (resultIsPresent) {
                this.result = result
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ClubAppSettingsApiResponse?) {
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is written on every call, even when value.result is null. How that null is
        // emitted is left to the list adapter and the writer.
        writer.name("result")
        nullableListOfNullableEAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClubAppSettingsApiResponse)"
}
