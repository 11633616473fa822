/*
 * Converts the user settings response between JSON and UserSettingsGetResponse, delegating each of
 * its two fields to a nested Moshi adapter obtained once in the constructor. Reading walks the
 * object's keys against a fixed option list, skipping unknown keys and collecting a message for
 * every field that is null or absent instead of stopping at the first. Only after the whole object
 * is consumed are the messages joined into a single JsonDataException, so one bad payload reports
 * all its problems together. Writing emits both fields in a fixed order and refuses a null
 * response.
 */
package velrato.android.common.domain.api.usersettings.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import velrato.android.common.structure.domain.api.usersettings.jsonmodel.UserSettingsJsonModel
import velrato.android.networking.api.response.PaginationStatusJsonModel

import kotlin.KotlinNullPointerException

class UserSettingsGetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserSettingsGetResponse>() {
    /**
     * Index order here decides what selectName returns: 0 means status and 1 means result.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "result")

    private val paginationStatusJsonModelAdapter: JsonAdapter<PaginationStatusJsonModel> =
        moshi.adapter(
            PaginationStatusJsonModel::class.java, emptySet(),
            "status"
        )

    private val userSettingsJsonModelAdapter: JsonAdapter<UserSettingsJsonModel> =
        moshi.adapter(
            UserSettingsJsonModel::class.java, emptySet(),
            "result"
        )

    override fun fromJson(reader: JsonReader): UserSettingsGetResponse {
        var status: PaginationStatusJsonModel? = null
        var result: UserSettingsJsonModel? = null
        // Accumulates every problem found; because it is a Set, an identical message is kept only
        // once.
        var errors: Set<String?> = emptySet()
        // Set when a field was present but held a null value
        var statusWasNull = false
        var resultWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = paginationStatusJsonModelAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "status", "status", reader
                        ).message
                        statusWasNull = true
                    } else {
                        status = value
                    }
                }

                1 -> {
                    val value = userSettingsJsonModelAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "result", "result", reader
                        ).message
                        resultWasNull = true
                    } else {
                        result = value
                    }
                }
            }
        }
        reader.endObject()
        // A key that held null already produced an unexpectedNull message, so the wasNull flag
        // stops it from also being reported as missing.
        if (!statusWasNull && (status == null)) {
            errors = errors + Util.missingProperty("status", "status", reader).message
        }
        if ((result == null) && !resultWasNull) {
            errors = errors + Util.missingProperty("result", "result", reader).message
        }
        return if (errors.isEmpty()) {
            // Both non-null assertions hold here, because an empty error set means each field was
            // read with a value.
            UserSettingsGetResponse(
                status!!, result!!
            )
        } else {
            // For example, status holding null and result being absent yields two lines in this
            // one exception message.
            throw JsonDataException(errors.joinToString(
                "\n"
            ))
        }
    }

    override fun toJson(writer: JsonWriter, value: UserSettingsGetResponse?) {
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("status")
            this.paginationStatusJsonModelAdapter.toJson(writer, value.status)
            writer.name("result")
            this.userSettingsJsonModelAdapter.toJson(writer, value.result)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val sb = StringBuilder(47)
        sb.append("GeneratedJsonAdapter(")
        sb.append("UserSettingsGetResponse")
        sb.append(')')
        return sb.toString()
    }
}
