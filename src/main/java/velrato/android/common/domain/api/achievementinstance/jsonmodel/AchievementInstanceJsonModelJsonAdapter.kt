/*
 * Converts AchievementInstanceJsonModel to and from a JSON object whose four values are all
 * required Ints. fromJson matches names against options by index and reads each value through one
 * shared Int adapter. It records a message for every explicit null or absent field, throws once
 * with all messages if any exist, and otherwise builds the model. toJson writes the four fields
 * back in options order.
 */
package velrato.android.common.domain.api.achievementinstance.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AchievementInstanceJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AchievementInstanceJsonModel>() {

    /**
     * Positions 0 to 3 map to the when branches in fromJson; names that match nothing come back as
     * -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ach_id",
        "deleted",
        "progress",
        "timestamp_achieved"
    )

    /**
     * One adapter serves all four fields, since every field is Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ach_id")

    override fun fromJson(reader: JsonReader): AchievementInstanceJsonModel? {
        var errors = setOf<String>()
        reader.beginObject()
        var ach_id: Int? = null
        var deleted: Int? = null
        var progress: Int? = null
        var timestamp_achieved: Int? = null
        // A flag is set only after an explicit JSON null has logged its error, which keeps the
        // same field from also being reported as missing.
        var ach_id_set = false
        var deleted_set = false
        var progress_set = false
        var timestamp_achieved_set = false
        // If a name repeats, the later value overwrites the earlier one, but an error logged for
        // an earlier null still stands.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val res0 = intAdapter.fromJson(reader)
                    if (res0 == null) {
                        errors += Util.unexpectedNull("ach_id", "ach_id", reader).message ?: ""
                        ach_id_set = true
                    } else {
                        ach_id = res0
                    }
                }
                1 -> {
                    val res1 = intAdapter.fromJson(reader)
                    if (res1 == null) {
                        errors += Util.unexpectedNull("deleted", "deleted", reader).message ?: ""
                        deleted_set = true
                    } else {
                        deleted = res1
                    }
                }
                2 -> {
                    val res2 = intAdapter.fromJson(reader)
                    if (res2 == null) {
                        errors += Util.unexpectedNull("progress", "progress", reader).message ?: ""
                        progress_set = true
                    } else {
                        progress = res2
                    }
                }
                3 -> {
                    val res3 = intAdapter.fromJson(reader)
                    if (res3 == null) {
                        errors += Util.unexpectedNull("timestamp_achieved", "timestamp_achieved",
                            reader).message ?: ""
                        timestamp_achieved_set = true
                    } else {
                        timestamp_achieved = res3
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue consumes both halves of an unknown entry, so
                    // the loop stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"ach_id":3,"deleted":0,"progress":null} produces an unexpected-null message
        // for progress and a missing message for timestamp_achieved, and the throw below reports
        // both.
        if (!ach_id_set && ach_id == null) {
            errors += Util.missingProperty("ach_id", "ach_id", reader).message ?: ""
        }
        if (!deleted_set && deleted == null) {
            errors += Util.missingProperty("deleted", "deleted", reader).message ?: ""
        }
        if (!progress_set && progress == null) {
            errors += Util.missingProperty("progress", "progress", reader).message ?: ""
        }
        if (!timestamp_achieved_set && timestamp_achieved == null) {
            errors += Util.missingProperty("timestamp_achieved", "timestamp_achieved", reader).message
        ?: ""
        }
        // After this check every local is non-null, which the !! conversions below depend on.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return AchievementInstanceJsonModel(
            ach_id = ach_id!!,
            deleted = deleted!!,
            progress = progress!!,
            timestamp_achieved = timestamp_achieved!!
        )
    }

    /**
     * Unlike fromJson, this method cannot write a null value; wrap the adapter with nullSafe()
     * where null is possible.
     */
    override fun toJson(writer: JsonWriter, value: AchievementInstanceJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in " + ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ach_id")
        intAdapter.toJson(writer, value.ach_id)
        writer.name("deleted")
        intAdapter.toJson(writer, value.deleted)
        writer.name("progress")
        intAdapter.toJson(writer, value.progress)
        writer.name("timestamp_achieved")
        intAdapter.toJson(writer, value.timestamp_achieved)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AchievementInstanceJsonModel)"
    }
}
