/*
 * Converts a DeleteAccountJsonRequestBody to and from a JSON object whose only known key is
 * verification_code, read and written through Moshi's Int adapter. fromJson skips any other key.
 * It tells a null value apart from an absent key and reports either one as a JsonDataException
 * after the object closes. toJson writes the single key.
 */
package velrato.android.common.domain.api.account.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for [DeleteAccountJsonRequestBody]
 */
class DeleteAccountJsonRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteAccountJsonRequestBody>() {
    /**
     * With one option, selectName returns 0 for verification_code and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("verification_code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "verification_code")

    override fun fromJson(reader: JsonReader): DeleteAccountJsonRequestBody {
        // Errors are collected and reported together after the whole object has been read
        var errors: Set<String?> = emptySet()
        // The value and its null flag are kept apart so that {"verification_code":null} reports an
        // unexpected null and {} reports a missing property.
        var verification_code: Int? = null
        var verification_codeSetToNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val tmp_verification_code: Int? = this.intAdapter.fromJson(reader)
                    if (tmp_verification_code == null) {
                        errors = errors + Util.unexpectedNull("verification_code", "verification_code", reader)
                                .message
                        verification_codeSetToNull = true
                    } else {
                        // A repeated key overwrites the earlier value, but an earlier null stays
                        // flagged and still fails the read.
                        verification_code = tmp_verification_code
                    }
                }
                -1 -> {
                    // Other keys are consumed name then value, so extra fields such as
                    // {"x":1,"verification_code":5} still parse to 5.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so a missing key is detected only once the whole object
        // has been read.
        if (!verification_codeSetToNull && verification_code == null) {
            errors = errors + Util.missingProperty("verification_code", "verification_code", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // With errors empty, verification_code must have been assigned, so the !! cannot throw.
        return DeleteAccountJsonRequestBody(verification_code = verification_code!!)
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"DeleteAccountJsonRequestBody"})"

    override fun toJson(writer: JsonWriter, value: DeleteAccountJsonRequestBody?) {
        // A null model is rejected here; writing JSON null requires the nullSafe() wrapper named
        // in the message.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Example output: {"verification_code":5}.
        writer.beginObject()
        writer.name("verification_code")
        this.intAdapter.toJson(writer, value.verification_code)
        writer.endObject()
    }
}
