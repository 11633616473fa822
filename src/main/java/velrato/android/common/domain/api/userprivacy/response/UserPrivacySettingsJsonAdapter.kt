/*
 * Converts an object keyed "user_privacy_settings" to and from UserPrivacySettings, delegating the
 * inner value to a UserPrivacyJsonModel adapter from Moshi. Reading builds the object with its
 * no-argument constructor and then assigns the property. A flag lets an absent key be told apart
 * from an explicit JSON null.
 */
package velrato.android.common.domain.api.userprivacy.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import velrato.android.common.domain.api.userprivacy.jsonmodel.UserPrivacyJsonModel

class UserPrivacySettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserPrivacySettings>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("user_privacy_settings")

    private val nullableUserPrivacyJsonModelAdapter: JsonAdapter<UserPrivacyJsonModel?> =
        moshi.adapter(
            UserPrivacyJsonModel::class.java,
            emptySet(),
            "userPrivacySettings",
        )

    override fun fromJson(reader: JsonReader): UserPrivacySettings? {
        var userPrivacySettings: UserPrivacyJsonModel? = null
        // Stays false when the key is missing. In that case the property keeps whatever value the
        // constructor gave it, instead of being overwritten with null.
        var userPrivacySettingsSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userPrivacySettings =
                        this.nullableUserPrivacyJsonModelAdapter.fromJson(reader)
                    // This is set even when the delegate returned null, so
                    // {"user_privacy_settings": null} assigns null to the property.
                    userPrivacySettingsSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = UserPrivacySettings()
        // Example: {} leaves the property at its constructor value, while
        // {"user_privacy_settings": {...}} replaces it with the parsed model.
        if (userPrivacySettingsSet) {
            result.userPrivacySettings = userPrivacySettings
        }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: UserPrivacySettings?,
    ) {
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        // The Kotlin property userPrivacySettings is written under the snake_case key, matching
        // the name read above.
        writer.name("user_privacy_settings")
        this.nullableUserPrivacyJsonModelAdapter.toJson(
            writer,
            value.userPrivacySettings,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserPrivacySettings)"
}
