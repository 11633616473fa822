/*
 * Decodes and encodes the wrapper object with one known key, and passes the inner object to the
 * UserPrivacyJsonModel adapter that Moshi supplies. Unknown keys are skipped. A null or absent
 * user_privacy_settings each add one error message. The errors are thrown as a JsonDataException
 * only after the whole object has been read. toJson writes the single key and delegates the inner
 * object.
 */
package velrato.android.common.domain.api.userprivacy.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.userprivacy.jsonmodel.UserPrivacyJsonModel
import kotlin.KotlinNullPointerException
import kotlin.collections.emptySet
import kotlin.collections.joinToString

class UserPrivacyRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserPrivacyRequestBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "user_privacy_settings",
        )

    private val userPrivacyJsonModelAdapter: JsonAdapter<UserPrivacyJsonModel> =
        moshi.adapter(
            UserPrivacyJsonModel::class.java,
            emptySet(),
            "userPrivacySettings",
        )

    override fun toString(): String = "GeneratedJsonAdapter(UserPrivacyRequestBody)"

    override fun fromJson(reader: JsonReader): UserPrivacyRequestBody {
        // Problems are collected and reported together after reading.
        var errors: Set<String?> = emptySet()
        var userPrivacySettings: UserPrivacyJsonModel? = null
        // The flag separates an explicit null, which is reported below, from a key that never
        // appeared. This way each input produces exactly one of the two messages, never both.
        var userPrivacySettingsWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = userPrivacyJsonModelAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull(
                            "userPrivacySettings",
                            "user_privacy_settings",
                            reader,
                        ).message
                        userPrivacySettingsWasNull = true
                    } else {
                        userPrivacySettings = value
                    }
                }
            }
        }
        reader.endObject()
        // For example, {} leaves the value null with the flag false, so a missing-property error
        // is added. {"user_privacy_settings": null} sets the flag, so only the unexpected-null
        // error stands.
        if (userPrivacySettings == null && !userPrivacySettingsWasNull) {
            errors = errors + Util.missingProperty(
                "userPrivacySettings",
                "user_privacy_settings",
                reader,
            ).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Execution reaches this point only when no errors were recorded. That means the key was
        // read with a non-null value, and the cast cannot fail.
        val _result = UserPrivacyRequestBody(
            userPrivacySettings = userPrivacySettings as UserPrivacyJsonModel,
        )
        return _result
    }

    override fun toJson(
        writer: JsonWriter,
        value: UserPrivacyRequestBody?,
    ) {
        // As with the model adapter, a null wrapper is rejected here. Nullable writes need
        // nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_privacy_settings")
        userPrivacyJsonModelAdapter.toJson(
            writer,
            value.userPrivacySettings,
        )
        writer.endObject()
    }
}
