/*
 * Reads and writes SupportAccessJsonModel as a JSON object with one required access_until number,
 * and hands the number itself to Moshi's Long adapter. fromJson collects every problem into a set
 * before failing, so a single exception reports all of them.
 */
package velrato.android.common.domain.api.supportaccess.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportAccessJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportAccessJsonModel>() {
    /**
     * selectName returns index 0 of these options for access_until and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_until")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "access_until")

    override fun toString(): String = "GeneratedJsonAdapter(SupportAccessJsonModel)"

    override fun fromJson(reader: JsonReader): SupportAccessJsonModel? {
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        var access_until: Long? = null
        var access_until_set: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val v = longAdapter.fromJson(reader)
                    if (v != null) {
                        access_until = v
                    } else {
                        // An explicit null records an error, and setting the flag keeps the
                        // missing-property check below from adding a second message for the same
                        // field.
                        errors += Util.unexpectedNull("access_until", "access_until", reader).message
                        access_until_set = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (access_until == null && !access_until_set) {
            errors += Util.missingProperty("access_until", "access_until", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The not-null assertion holds here because a null access_until would already have added
        // an error and thrown above.
        return SupportAccessJsonModel(
            access_until = access_until!!
        )
    }

    override fun toJson(writer: JsonWriter, value: SupportAccessJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_until")
        longAdapter.toJson(writer, value.access_until)
        writer.endObject()
    }
}
