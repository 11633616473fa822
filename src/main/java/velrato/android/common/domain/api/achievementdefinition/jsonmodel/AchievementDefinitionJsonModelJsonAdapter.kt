/*
 * Reads and writes AchievementDefinitionJsonModel as a JSON object with Moshi. The constructor
 * builds a name table and three value adapters once, and both directions reuse them. Reading
 * routes each recognised name by its table index to the matching adapter and discards unknown
 * names. Explicit nulls and absences among the six required properties are gathered and thrown
 * together as one JsonDataException, so only a clean pass builds the model. Writing emits all nine
 * properties in a fixed order.
 */
package velrato.android.common.domain.api.achievementdefinition.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AchievementDefinitionJsonModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<AchievementDefinitionJsonModel>() {
    /**
     * selectName returns positions in this list, so each position must match its branch number
     * below, or values land in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url_id",
            "thumb", "hidden", "points", "type", "achieved_message", "hint")
    /**
     * One adapter serves all four required string properties; the last argument only labels lookup
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "hidden")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * Values go into locals, and the model is built only after the whole object is read, so a
     * partial object is never returned.
     */
    override fun fromJson(reader: JsonReader): AchievementDefinitionJsonModel {
        // All problems are collected first and reported together at the end
        var errors: Set<String?> = emptySet()
        var id: String? = null
        var name: String? = null
        var url_id: String? = null
        var thumb: String? = null
        var hidden: Int? = null
        var points: Int? = null
        var type: String? = null
        var achieved_message: String? = null
        var hint: String? = null
        // These flags stop a property that was present as null from also being reported as
        // missing.
        var idNullReported = false
        var nameNullReported = false
        var urlIdNullReported = false
        var thumbNullReported = false
        var hiddenNullReported = false
        var pointsNullReported = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matched name in options, or -1 without consuming the name.
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // The message carries the reader's current path, and the set keeps
                        // identical messages once. A later non-null duplicate still sets id but
                        // leaves this error in place.
                        errors = errors + Util.unexpectedNull("id", "id", reader).message
                        idNullReported = true
                    } else {
                        id = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("name", "name", reader).message
                        nameNullReported = true
                    } else {
                        name = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("url_id", "url_id", reader).message
                        urlIdNullReported = true
                    } else {
                        url_id = value
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("thumb", "thumb", reader).message
                        thumbNullReported = true
                    } else {
                        thumb = value
                    }
                }
                4 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("hidden", "hidden", reader).message
                        hiddenNullReported = true
                    } else {
                        hidden = value
                    }
                }
                5 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("points", "points", reader).message
                        pointsNullReported = true
                    } else {
                        points = value
                    }
                }
                6 -> {
                    // Optional: an explicit null and an absent name both leave null, and a
                    // repeated name keeps the last value.
                    type = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    achieved_message = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    hint = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Report missing required properties that were not already reported as null
        if (!idNullReported && id == null) {
            // Only runs for names never seen; for example, input with just id and name adds four
            // messages, for url_id, thumb, hidden and points.
            errors = errors + Util.missingProperty("id", "id", reader).message
        }
        if (!nameNullReported && name == null) {
            errors = errors + Util.missingProperty("name", "name", reader).message
        }
        if (!urlIdNullReported && url_id == null) {
            errors = errors + Util.missingProperty("url_id", "url_id", reader).message
        }
        if (!thumbNullReported && thumb == null) {
            errors = errors + Util.missingProperty("thumb", "thumb", reader).message
        }
        if (!hiddenNullReported && hidden == null) {
            errors = errors + Util.missingProperty("hidden", "hidden", reader).message
        }
        if (!pointsNullReported && points == null) {
            errors = errors + Util.missingProperty("points", "points", reader).message
        }
        // For example {"id":null,"name":"A"} yields one null message and four missing ones, joined
        // by newlines into a single exception.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Every !! holds here, since an empty error set means none of the six required locals is
        // null.
        return AchievementDefinitionJsonModel(id!!, name!!, url_id!!, thumb!!, hidden!!, points!!, type,
                achieved_message, hint)
    }

    override fun toJson(writer: JsonWriter, value: AchievementDefinitionJsonModel?) {
        // Null is rejected here; a nullable value needs the nullSafe wrapper named in the message.
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("url_id")
        stringAdapter.toJson(writer, value.url_id)
        writer.name("thumb")
        stringAdapter.toJson(writer, value.thumb)
        writer.name("hidden")
        intAdapter.toJson(writer, value.hidden)
        writer.name("points")
        intAdapter.toJson(writer, value.points)
        writer.name("type")
        // Optional values may be null; whether a null entry appears in output follows the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("achieved_message")
        nullableStringAdapter.toJson(writer, value.achieved_message)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value.hint)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AchievementDefinitionJsonModel)"
    }
}
