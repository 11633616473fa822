/*
 * Reads and writes one opening period as a JSON object with the keys day, start and end. An int
 * adapter handles day, and one string adapter serves both start and end. fromJson fills nullable
 * locals as keys arrive in any order and records a message for each null value. It throws all the
 * messages together once the object has been consumed. Only keys that were present overwrite the
 * model's defaults. toJson needs a non-null model and always writes all three keys.
 */
package velrato.android.common.domain.api.club.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class ClubOpeningPeriodJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<ClubOpeningPeriodJsonModel>() {
    /**
     * Indices 0, 1 and 2 match the when branches for day, start and end, so reordering these names
     * changes which field each value lands in.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day", "start", "end")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "day")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "start")

    override fun fromJson(reader: JsonReader): ClubOpeningPeriodJsonModel? {
        // The locals start as null so that an absent key can be told apart from a present one, and
        // the default can then be left alone.
        var day: Int? = null
        var start: String? = null
        var end: String? = null
        var errors: Set<String?> = emptySet()
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val fromJson = this.intAdapter.fromJson(reader)
                    if (fromJson != null) {
                        day = fromJson
                    } else {
                        val exception = Util.unexpectedNull("day", "day", reader)
                        errors = errors + exception.message
                    }
                }
                1 -> {
                    val fromJson = this.stringAdapter.fromJson(reader)
                    if (fromJson != null) {
                        start = fromJson
                    } else {
                        val exception = Util.unexpectedNull("start", "start", reader)
                        errors = errors + exception.message
                    }
                }
                2 -> {
                    val fromJson = this.stringAdapter.fromJson(reader)
                    if (fromJson != null) {
                        end = fromJson
                    } else {
                        val exception = Util.unexpectedNull("end", "end", reader)
                        errors = errors + exception.message
                    }
                }
                -1 -> {
                    reader.skipName()
                    // Any other key is skipped together with its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"day":null,"end":null}, both messages are joined by a newline into one
        // JsonDataException, and no model is returned.
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))
        val model = ClubOpeningPeriodJsonModel()
        // For example, {"start":"09:00"} yields day 0, start "09:00" and end "".
        if (day != null) {
            model.day = day
        }
        if (start != null) {
            model.start = start
        }
        if (end != null) {
            model.end = end
        }
        return model
    }

    override fun toJson(writer: JsonWriter, value: ClubOpeningPeriodJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day")
        this.intAdapter.toJson(writer, value.day)
        writer.name("start")
        this.stringAdapter.toJson(writer, value.start)
        writer.name("end")
        this.stringAdapter.toJson(writer, value.end)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClubOpeningPeriodJsonModel)"
}
