/*
 * Reads and writes GroupMemberJsonModel as a JSON object with the keys user_id, user_displayname,
 * user_avatar and is_online. fromJson collects each field into a nullable local as its key
 * appears, in any order, and skips unknown keys. It builds the model only once the object ends,
 * throwing if any field was null or never seen. toJson writes all four keys in a fixed order. The
 * Int, String and Boolean adapters come from the Moshi instance passed in, and the String adapter
 * serves both text fields.
 */
package velrato.android.common.domain.api.groupmember.jsonmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class GroupMemberJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupMemberJsonModel>() {

    /**
     * selectName returns a matched key's position in this list, so the when branches 0 to 3 depend
     * on this order; reordering the list without the branches would assign values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "user_displayname",
            "user_avatar", "is_online")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "user_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "user_displayname")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "is_online")

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): GroupMemberJsonModel {
        var user_id: Int? = null
        var user_displayname: String? = null
        var user_avatar: String? = null
        var is_online: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null throws immediately, naming that field; if a key
                // repeats, the last value wins.
                0 -> user_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id", "user_id", reader)
                1 -> user_displayname = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("user_displayname", "user_displayname", reader)
                2 -> user_avatar = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("user_avatar", "user_avatar", reader)
                3 -> is_online = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("is_online", "is_online", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"user_id": 7, "user_displayname": "a", "is_online": true} lacks
        // user_avatar, so a missing-property error is thrown here.
        return GroupMemberJsonModel(
                user_id = user_id ?: throw Util.missingProperty("user_id", "user_id", reader),
                user_displayname = user_displayname ?: throw Util.missingProperty("user_displayname", "user_displayname", reader),
                user_avatar = user_avatar ?: throw Util.missingProperty("user_avatar", "user_avatar", reader),
                is_online = is_online ?: throw Util.missingProperty("is_online", "is_online", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GroupMemberJsonModel?) {
        if (value_ == null) {
            // Null values are rejected here; callers that need nulls wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        intAdapter.toJson(writer, value_.user_id)
        writer.name("user_displayname")
        stringAdapter.toJson(writer, value_.user_displayname)
        writer.name("user_avatar")
        stringAdapter.toJson(writer, value_.user_avatar)
        writer.name("is_online")
        booleanAdapter.toJson(writer, value_.is_online)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GroupMemberJsonModel").append(')')
    }
}
