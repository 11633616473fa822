/*
 * Converts a JSON object with one "result" key to and from UserPrivacyApiResponse using Moshi. The
 * nested value is handled by a UserPrivacySettings adapter looked up from the Moshi instance.
 * Reading and writing each open and close exactly one JSON object.
 */
package velrato.android.common.domain.api.userprivacy.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserPrivacyApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserPrivacyApiResponse>() {
    /**
     * selectName returns 0 when the key is "result" and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("result")

    private val nullableUserPrivacySettingsAdapter: JsonAdapter<UserPrivacySettings?> =
        moshi.adapter(
            UserPrivacySettings::class.java,
            emptySet(),
            "result",
        )

    override fun fromJson(reader: JsonReader): UserPrivacyApiResponse? {
        var result: UserPrivacySettings? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "result" occurs twice, the later value wins. If it never occurs, the response
                // is built with a null result.
                0 -> result = this.nullableUserPrivacySettingsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be skipped so the reader stays aligned on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserPrivacyApiResponse(
            result = result,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: UserPrivacyApiResponse?,
    ) {
        // A null response cannot be written directly. A nullable result inside it is passed on to
        // the delegate adapter.
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("result")
        this.nullableUserPrivacySettingsAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserPrivacyApiResponse)"
}
