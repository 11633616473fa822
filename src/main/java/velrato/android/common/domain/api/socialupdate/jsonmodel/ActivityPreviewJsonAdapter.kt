/*
 * Reads and writes ActivityPreview as a JSON object through Moshi's streaming API. fromJson
 * matches each name against a fixed options table, keeps each value in a local and clears one mask
 * bit per recognized property. Nulls for non-null properties are collected and thrown together
 * once the object is closed. The mask then picks either the plain constructor or the defaults
 * constructor, so absent properties take their declared defaults. toJson writes all eight
 * properties back under the same names.
 */
package velrato.android.common.domain.api.socialupdate.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for adapting
 * [ActivityPreview].
 */
class ActivityPreviewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityPreview>() {

    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches and the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("act_id",
            "thumb", "thumb_female", "name", "type", "reps", "duration", "steps")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "actId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "thumb")

    /**
     * Same String lookup as nullableStringAdapter; only fromJson treats them differently,
     * reporting a null read through this one for reps but storing a null read through the other.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "reps")

    override fun fromJson(reader: JsonReader): ActivityPreview? {
        // Null values for non-null properties are collected and reported together.
        var errors: Set<String?> = emptySet()
        var actId: Int = 0
        var thumb: String? = null
        var thumb_female: String? = null
        var name: String? = null
        var type: String? = null
        var reps: String? = null
        var duration: Int = 0
        var steps: Int = 0
        // Starts with every bit set; act_id clears bit 0, thumb bit 1 and so on up to steps at bit
        // 7, so a bit still set means the property was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value; clearing its bit again changes
            // nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val actIdValue = intAdapter.fromJson(reader)
                    if (actIdValue == null) {
                        // Recorded rather than thrown so one pass reports every offending
                        // property; the bit is still cleared, but the exception after endObject
                        // prevents construction.
                        errors = errors + Util.unexpectedNull("actId", "act_id", reader).message
                    } else {
                        actId = actIdValue
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit JSON null is stored and clears the bit, so "thumb": null gives
                    // null while a missing thumb takes the constructor default.
                    thumb = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    thumb_female = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    val repsValue = stringAdapter.fromJson(reader)
                    if (repsValue == null) {
                        errors = errors + Util.unexpectedNull("reps", "reps", reader).message
                    } else {
                        reps = repsValue
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    val durationValue = intAdapter.fromJson(reader)
                    if (durationValue == null) {
                        errors = errors + Util.unexpectedNull("duration", "duration", reader).message
                    } else {
                        duration = durationValue
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    val stepsValue = intAdapter.fromJson(reader)
                    if (stepsValue == null) {
                        errors = errors + Util.unexpectedNull("steps", "steps", reader).message
                    } else {
                        steps = stepsValue
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // With all eight names read, bits 0 to 7 are cleared and -1 becomes 0xffffff00; if steps
        // is missing, bit 7 stays set, the test fails, and mask0 goes to the defaults constructor
        // as its bitmask.
        return if (mask0 == 0xffffff00.toInt()) {
            // reps as String cannot fail here, because the mask shows reps was read and a null
            // would already have thrown.
            ActivityPreview(
                    actId = actId,
                    thumb = thumb,
                    thumb_female = thumb_female,
                    name = name,
                    type = type,
                    reps = reps as String,
                    duration = duration,
                    steps = steps
            )
        } else {
            // Absent properties take their defaults through the synthetic defaults constructor.
            ActivityPreview::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .newInstance(actId, thumb, thumb_female, name, type, reps, duration, steps,
                            mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ActivityPreview?) {
        // Null is refused outright rather than written as JSON null; the message names nullSafe()
        // as the wrapper that handles it.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("act_id")
        intAdapter.toJson(writer, value.actId)
        writer.name("thumb")
        nullableStringAdapter.toJson(writer, value.thumb)
        writer.name("thumb_female")
        nullableStringAdapter.toJson(writer, value.thumb_female)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("reps")
        stringAdapter.toJson(writer, value.reps)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("steps")
        intAdapter.toJson(writer, value.steps)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ActivityPreview" + ")"
    }
}
