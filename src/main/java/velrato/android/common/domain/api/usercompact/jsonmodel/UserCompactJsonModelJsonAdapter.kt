/*
 * Converts a JSON object to a UserCompactJsonModel and back with Moshi. Reading matches each key
 * against a fixed option list and passes its value to an int, boolean or string adapter. It
 * records which keys appeared in a bit mask and gathers null-value errors until the object ends.
 * Writing emits all four keys in a fixed order through the same adapters.
 */
package velrato.android.common.domain.api.usercompact.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserCompactJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserCompactJsonModel>() {
    /**
     * Option indexes 0 to 3 are the cases in fromJson, so the order here must match those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id",
          "is_online", "user_displayname", "user_avatar")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
          "userId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
          emptySet(), "online")

    /**
     * Serves both user_displayname and user_avatar.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
          "userDisplayName")

    override fun fromJson(reader: JsonReader): UserCompactJsonModel? {
        // Null values are collected and reported together after the whole object is read.
        var errors: Set<String?> = emptySet()
        var userId: Int? = null
        var online: Boolean? = null
        var userDisplayName: String? = null
        var userAvatar: String? = null

        // Starts with every bit set; each known key clears one of the low four bits.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _userId = intAdapter.fromJson(reader)
                    if (_userId == null) {
                        // A repeated key overwrites the earlier value, and because errors is a
                        // set, identical messages appear once.
                        errors = errors + Util.unexpectedNull("userId", "user_id", reader).message
                    } else {
                        userId = _userId
                    }
                    // The bit is cleared even when the value was null, but then errors is
                    // non-empty and the method throws before the mask is read.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    val _online = booleanAdapter.fromJson(reader)
                    if (_online == null) {
                        errors = errors + Util.unexpectedNull("online", "is_online", reader).message
                    } else {
                        online = _online
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    val _userDisplayName = stringAdapter.fromJson(reader)
                    if (_userDisplayName == null) {
                        errors = errors + Util.unexpectedNull("userDisplayName", "user_displayname", reader).message
                    } else {
                        userDisplayName = _userDisplayName
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    val _userAvatar = stringAdapter.fromJson(reader)
                    if (_userAvatar == null) {
                        errors = errors + Util.unexpectedNull("userAvatar", "user_avatar", reader).message
                    } else {
                        userAvatar = _userAvatar
                    }
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their whole value, so nested objects or
                    // arrays under them do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // -1 with bits 0 to 3 cleared is -16, so this branch runs only when all four keys appeared
        // with non-null values, which makes the !! unwraps hold. With only user_id present the
        // mask is -2, and the else branch defaults the rest to false and empty strings.
        return if (mask0 == -16) {
            UserCompactJsonModel(userId!!, online!!, userDisplayName!!, userAvatar!!)
        } else {
            UserCompactJsonModel(userId ?: 0, online ?: false, userDisplayName ?: "", userAvatar ?: "")
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: UserCompactJsonModel?
    ) {
        // Null values throw here; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("user_id")
        intAdapter.toJson(writer, value.userId)

        writer.name("is_online")
        booleanAdapter.toJson(writer, value.online)

        writer.name("user_displayname")
        stringAdapter.toJson(writer, value.userDisplayName)

        writer.name("user_avatar")
        stringAdapter.toJson(writer, value.userAvatar)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserCompactJsonModel)"
}
