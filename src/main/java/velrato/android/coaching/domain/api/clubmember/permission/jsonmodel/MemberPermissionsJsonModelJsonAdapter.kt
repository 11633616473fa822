/*
 * Converts `MemberPermissionsJsonModel` to and from a JSON object with a single required
 * `member_permissions` array of strings. Unlike a nullable field, this key must be present and
 * non-null. Reading does not throw at the first problem. Problems are gathered into a set and
 * thrown as one `JsonDataException` once the object has been fully consumed, which also keeps the
 * reader positioned after the object.
 */
package velrato.android.coaching.domain.api.clubmember.permission.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MemberPermissionsJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberPermissionsJsonModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("member_permissions")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "member_permissions")

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("MemberPermissionsJsonModel").append(')') }

    override fun fromJson(reader: JsonReader): MemberPermissionsJsonModel {
        var errors: Set<String?> = emptySet()
        var memberPermissions: List<String>? = null
        // This flag separates an explicit JSON null from an absent key, so `{"member_permissions":
        // null}` reports only the unexpected-null message and not a second missing-property
        // message.
        var memberPermissionsSetToNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = listOfStringAdapter.fromJson(reader)
                    // The error is kept even if a later duplicate key supplies a non-null list, so
                    // that input still throws.
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("member_permissions", "member_permissions",
                            reader).message
                        memberPermissionsSetToNull = true
                    } else {
                        memberPermissions = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For `{}` neither branch above ran, which adds exactly one missing-property message.
        if (memberPermissions == null && !memberPermissionsSetToNull) {
            errors = errors + Util.missingProperty("member_permissions", "member_permissions", reader).message
        }
        // All collected problems are reported together
        if (errors.size != 0) {
            // Each message is placed on its own line of the exception text.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Every path that leaves `memberPermissions` null has already thrown above, so the cast
        // only ever sees a non-null list.
        return MemberPermissionsJsonModel(
            member_permissions = memberPermissions as List<String>
        )
    }

    override fun toJson(writer: JsonWriter, value: MemberPermissionsJsonModel?) {
        // A null model is rejected instead of being written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("member_permissions")
        listOfStringAdapter.toJson(writer, value.member_permissions)
        writer.endObject()
    }
}
