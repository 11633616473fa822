/*
 * Converts KeyCloakTokenResponse to and from a JSON object whose three keys must all be present
 * and non-null. Reading matches each key against a fixed option list and stores the values in
 * nullable locals. It collects every problem as a message rather than stopping at the first one.
 * Only after the object is closed are absent keys checked, and any collected message makes it
 * throw one JsonDataException. Writing emits the three properties in a fixed order through the
 * same string and int adapters.
 */
package velrato.android.networking.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
class KeyCloakTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeyCloakTokenResponse>() {

    /**
     * The index order here is what selectName returns, so it must match the 0, 1 and 2 branches
     * below.
     */
    private val options = JsonReader.Options.of(
        "access_token", "expires_in", "token_type"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "access_token"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType ?: Int::class.java, emptySet(), "expires_in"
    )

    override fun fromJson(reader: JsonReader): KeyCloakTokenResponse {
        // This is a set, so an identical message is kept once; on failure all messages are joined
        // with newlines.
        var errors = emptySet<String?>()
        var accessToken: String? = null
        var expiresIn: Int? = null
        var tokenType: String? = null

        // Set when the field was present but null, so it is not also reported as missing
        var excessAccessToken = false
        var excessExpiresIn = false
        var excessTokenType = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, at any nesting depth,
                    // and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, but an earlier null leaves its
                    // error in place, so the read still fails.
                    val tmp = stringAdapter.fromJson(reader)
                    if (tmp == null) {
                        errors = errors + Util.unexpectedNull("access_token", "access_token", reader).message
                        excessAccessToken = excessAccessToken or true
                      } else {
                      accessToken = tmp
                    }
                }
                1 -> {
                    val tmp = intAdapter.fromJson(reader)
                    if (tmp == null) {
                        errors = errors + Util.unexpectedNull("expires_in", "expires_in", reader).message
                        excessExpiresIn = excessExpiresIn or true
                    } else {
                      expiresIn = tmp
                    }
                }
                2 -> {
                    val tmp = stringAdapter.fromJson(reader)
                    if (tmp == null) {
                        errors = errors + Util.unexpectedNull("token_type", "token_type", reader).message
                        excessTokenType = excessTokenType or true
                    } else {
                      tokenType = tmp
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"access_token":null} yields three messages: an unexpected-null message for
        // access_token and missing-property messages for expires_in and token_type.
        if (accessToken == null && !excessAccessToken) {
            errors = errors + Util.missingProperty("access_token", "access_token", reader).message
        }
        if (expiresIn == null && !excessExpiresIn) {
            errors = errors + Util.missingProperty("expires_in", "expires_in", reader).message
        }
        if (tokenType == null && !excessTokenType) {
            errors = errors + Util.missingProperty("token_type", "token_type", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Getting here means no message was recorded, which implies each local was assigned, so
        // none of the non-null assertions can throw.
        return KeyCloakTokenResponse(
            access_token = accessToken!!,
            expires_in = expiresIn!!,
            token_type = tokenType!!
        )
    }

    override fun toJson(writer: JsonWriter, value: KeyCloakTokenResponse?) {
        // Null input is rejected here; wrapping the adapter with nullSafe() lets nulls be written.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.access_token)

        writer.name("expires_in")
        intAdapter.toJson(writer, value.expires_in)

        writer.name("token_type")
        stringAdapter.toJson(writer, value.token_type)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(KeyCloakTokenResponse)"
    }
}
