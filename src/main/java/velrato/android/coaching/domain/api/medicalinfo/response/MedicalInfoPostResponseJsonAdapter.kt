/*
 * Converts JSON objects to and from MedicalInfoPostResponse and requires a non-null "result"
 * object. fromJson scans the object, reads "result" through the adapter Moshi provides for
 * MedicalInfoPostResponseJsonModel, and skips other names. Problems go into an error set, which is
 * thrown as one JsonDataException only after the object is closed. toJson writes the single field
 * through the same adapter and refuses a null response.
 */
package velrato.android.coaching.domain.api.medicalinfo.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import velrato.android.coaching.domain.api.medicalinfo.jsonmodel.MedicalInfoPostResponseJsonModel

/**
 * JsonAdapter for [MedicalInfoPostResponse].
 */
class MedicalInfoPostResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MedicalInfoPostResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<MedicalInfoPostResponseJsonModel> = moshi.adapter(MedicalInfoPostResponseJsonModel::class.java, emptySet(),
            "result")

    override fun fromJson(reader: JsonReader): MedicalInfoPostResponse {
        // Errors are collected instead of thrown at once, so the object is fully read before
        // failing; their messages are joined with newlines.
        var errors: Set<String?> = emptySet()
        var result: MedicalInfoPostResponseJsonModel? = null
        // Set once an explicit null was read, so it is not also reported as missing.
        var resultWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val value = this.resultAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("result",
                                "result", reader).message
                        resultWasNull = true
                    } else {
                        result = value
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} yields a missing-property error, while {"result": null} yields only the
        // unexpected-null error, because resultWasNull suppresses the second.
        if (result == null && !resultWasNull) {
            errors = errors + Util.missingProperty("result", "result", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching this point means no error was recorded, so result was set and the non-null
        // assertion holds.
        return MedicalInfoPostResponse(
                result = result!!)
    }

    override fun toJson(writer: JsonWriter, value: MedicalInfoPostResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        this.resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MedicalInfoPostResponse)"
}
