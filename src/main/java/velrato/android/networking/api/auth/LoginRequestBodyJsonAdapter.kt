/*
 * Reads and writes LoginRequestBody as JSON with Moshi. fromJson walks the object once and matches
 * each key by index against the options. It collects every null or missing-field problem and
 * throws a single JsonDataException that lists them all. It then chooses the constructor call
 * based on whether privateClubGroupId appeared. toJson always writes all three fields.
 */
package velrato.android.networking.api.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequestBody>() {
    /**
     * The indices 0, 1 and 2 correspond to the when branches in fromJson. Reordering these names
     * changes which branch handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "password", "privateClubGroupId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(), "username")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(kotlin.Int::class.javaPrimitiveType!!,
            emptySet(), "privateClubGroupId")

    override fun fromJson(reader: JsonReader): LoginRequestBody? {
        var errors = emptySet<String?>()
        var username: String? = null
        var password: String? = null
        var usernameWasNull = false
        var passwordWasNull = false
        var privateClubGroupId = 0
        // The mask starts with all bits set, and reading privateClubGroupId clears bit value 4.
        // The final comparison with 4.inv() then decides whether the value that was read is passed
        // on or the constructor default is used.
        var defaultsMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("username", "username", reader).message
                        // The flag stops the missing-property check below from adding a second
                        // error for the same field.
                        usernameWasNull = true
                    } else {
                        username = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("password", "password", reader).message
                        passwordWasNull = true
                    } else {
                        password = value
                    }
                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        // A null value is recorded as an error but still clears the default bit.
                        // Construction never runs anyway, because the errors cause a throw first.
                        errors = errors + Util.unexpectedNull("privateClubGroupId", "privateClubGroupId", reader).message
                    } else {
                        privateClubGroupId = value
                    }
                    // The field was present, so its default value is not used.
                    defaultsMask = defaultsMask and 4.inv()
                }
            }
        }
        reader.endObject()
        if (!usernameWasNull && username == null) {
            errors = errors + Util.missingProperty("username", "username", reader).message
        }
        if (!passwordWasNull && password == null) {
            errors = errors + Util.missingProperty("password", "password", reader).message
        }
        // Because errors is a set, identical messages collapse into one line of the exception
        // text.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString(separator = "\n"))
        }

        // For example, with privateClubGroupId 7 present the mask equals 4.inv() and 7 is passed
        // on. If the key is absent, the mask stays -1 and the default 0 applies.
        return if (defaultsMask == 4.inv()) {
            LoginRequestBody(
                username = username as String,
                password = password as String,
                privateClubGroupId = privateClubGroupId
            )
        } else {
            LoginRequestBody(
                username = username as String,
                password = password as String
            )
        }
    }

    /**
     * A null value is rejected here; callers that need to write nulls must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LoginRequestBody?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("privateClubGroupId")
        intAdapter.toJson(writer, value.privateClubGroupId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginRequestBody)"
}
