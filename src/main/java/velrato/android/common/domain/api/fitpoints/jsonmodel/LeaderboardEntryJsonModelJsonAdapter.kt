/*
 * Converts between a JSON leaderboard entry and LeaderboardEntryJsonModel with Moshi's streaming
 * API. The reader routes three integer keys through an Int adapter and two text keys through a
 * String adapter. It collects a message for each null or absent field instead of stopping. After
 * the object closes, any collected message aborts with one JsonDataException; otherwise all five
 * fields build the model. Writing emits the five keys in declaration order and rejects a null
 * entry.
 */
package velrato.android.common.domain.api.fitpoints.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** @suppress */ 
class LeaderboardEntryJsonModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeaderboardEntryJsonModel>() {
    /**
     * Index positions here drive the when branches below: 0 to 2 are integers, 3 and 4 strings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "total_score", "rank",
            "avatar", "display_name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "user_id")

    /**
     * Only null strings are rejected; an empty avatar or display_name passes as a valid value.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "avatar")

    override fun fromJson(reader: JsonReader): LeaderboardEntryJsonModel {
        // These flags mark a key that appeared with a JSON null, which keeps the missing-property
        // pass from reporting the same field twice.
        var user_idSet = false
        var total_scoreSet = false
        var rankSet = false
        var avatarSet = false
        var display_nameSet = false
        // Collected error messages, reported together after the whole object was read
        var errors: Set<String?> = emptySet()

        reader.beginObject()
        var user_id: Int? = null
        var total_score: Int? = null
        var rank: Int? = null
        var avatar: String? = null
        var display_name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    // For {"user_id":null}, this adds one unexpected-null message and sets
                    // user_idSet, so only the other four fields get missing messages later.
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("user_id",
                        "user_id", reader).message
                        user_idSet = true
                    } else {
                        user_id = value
                    }
                }
                1 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("total_score",
                        "total_score", reader).message
                        total_scoreSet = true
                    } else {
                        total_score = value
                    }
                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("rank", "rank",
                        reader).message
                        rankSet = true
                    } else {
                        rank = value
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("avatar", "avatar",
                        reader).message
                        avatarSet = true
                    } else {
                        avatar = value
                    }
                }
                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("display_name",
                        "display_name", reader).message
                        display_nameSet = true
                    } else {
                        display_name = value
                    }
                }

                -1 -> {
                    // Unrecognised keys and their values are skipped, so additional fields in the
                    // response do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent here means never seen: a key present with a valid value, or present as null and
        // already reported, is excluded.
        if (!user_idSet && user_id == null){ 
            errors = errors + Util.missingProperty("user_id", "user_id", reader)
                    .message
        }
        if (!total_scoreSet && total_score == null){ 
            errors = errors + Util.missingProperty("total_score", "total_score",
                    reader).message
        }
        if (!rankSet && rank == null){ 
            errors = errors + Util.missingProperty("rank", "rank", reader)
                    .message
        }
        if (!avatarSet && avatar == null){ 
            errors = errors + Util.missingProperty("avatar", "avatar", reader)
                    .message
        }
        if (!display_nameSet && display_name == null){ 
            errors = errors + Util.missingProperty("display_name", "display_name",
                    reader).message
        }
        // Because errors is a Set, two identical messages appear once in the thrown text.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // These non-null assertions cannot fail, since any remaining null has added a message and
        // triggered the throw above.
        return LeaderboardEntryJsonModel(
            user_id = user_id!!,
            total_score = total_score!!,
            rank = rank!!,
            avatar = avatar!!,
            display_name = display_name!!
        )
    }

    override fun toJson(writer: JsonWriter, value: LeaderboardEntryJsonModel?) {
        // Writing null directly is refused; callers needing null output wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in a fixed order regardless of the order they were read in.
        writer.beginObject()
        writer.name("user_id")
        intAdapter.toJson(writer, value.user_id)

        writer.name("total_score")
        intAdapter.toJson(writer, value.total_score)

        writer.name("rank")
        intAdapter.toJson(writer, value.rank)

        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)

        writer.name("display_name")
        stringAdapter.toJson(writer, value.display_name)

        writer.endObject()
    }

    /**
     * 39 is just the initial builder capacity; the 47-character result simply makes the builder
     * grow.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LeaderboardEntryJsonModel").append(')')
    }
}
