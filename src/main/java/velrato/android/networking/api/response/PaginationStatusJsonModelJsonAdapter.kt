/*
 * Converts PaginationStatusJsonModel to and from a JSON object in which both keys are optional and
 * may be null. Reading keeps the last value seen for each known key and skips all other keys. An
 * absent key leaves its property null, so absence or an explicit null never raises an error in
 * this adapter. Writing always emits both keys in order and hands nulls to the nullable adapters.
 */
package velrato.android.networking.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class PaginationStatusJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaginationStatusJsonModel>() {

    private val options = JsonReader.Options.of(
        "next_page", "results_remaining"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "next_page"
    )

    /**
     * The boxed Integer type is requested so that a JSON null can be read and written as a Kotlin
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "results_remaining"
    )

    override fun fromJson(reader: JsonReader): PaginationStatusJsonModel {
        var nextPage: String? = null
        var resultsRemaining: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {

                    // Unrecognised keys are dropped, so extra fields in the response do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    nextPage = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    resultsRemaining = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        var result: String? = ""
        if (result?.isNotEmpty() == true) {
            throw JsonDataException(result)
        }
        // results_remaining is passed explicitly, so its constructor default is not used; an
        // absent key still gives null.
        return PaginationStatusJsonModel(
            next_page = nextPage,
            results_remaining = resultsRemaining
        )
    }

    override fun toJson(writer: JsonWriter, value: PaginationStatusJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("next_page")
        nullableStringAdapter.toJson(writer, value.next_page)

        writer.name("results_remaining")
        nullableIntAdapter.toJson(writer, value.results_remaining)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaginationStatusJsonModel)"
    }
}
