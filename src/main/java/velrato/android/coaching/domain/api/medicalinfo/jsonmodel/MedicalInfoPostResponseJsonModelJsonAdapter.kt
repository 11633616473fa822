/*
 * Reads and writes MedicalInfoPostResponseJsonModel, an object whose only field is a required guid
 * string. fromJson scans the keys and keeps guid. It ignores other names and throws one
 * JsonDataException if guid is null or absent. toJson writes the guid back as a one-key object.
 */
package velrato.android.coaching.domain.api.medicalinfo.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MedicalInfoPostResponseJsonModelJsonAdapter(moshi: Moshi)
    : JsonAdapter<MedicalInfoPostResponseJsonModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("guid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "guid")

    override fun fromJson(reader: JsonReader): MedicalInfoPostResponseJsonModel {
        // Every problem is collected first and reported together in one exception
        var errors: Set<String?> = emptySet()
        var guid: String? = null
        // Set when guid arrives as an explicit null, so the missing-property message is not added
        // as well.
        var guidNullReported = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("guid", "guid", reader).message
                        guidNullReported = true
                    } else {
                        guid = result
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is read. An empty object adds the missing message,
        // while {"guid":null} already holds the unexpected-null message.
        if (guid == null && !guidNullReported) {
            errors = errors + Util.missingProperty("guid", "guid", reader).message
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // guid is non-null here, because every path that leaves it null adds an error and throws
        // above.
        return MedicalInfoPostResponseJsonModel(guid = guid!!)
    }

    override fun toJson(writer: JsonWriter, value: MedicalInfoPostResponseJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // The output always has just the "guid" key, matching the only name fromJson reads.
        writer.beginObject()
        writer.name("guid")
        stringAdapter.toJson(writer, value.guid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MedicalInfoPostResponseJsonModel)"
}
