/*
 * Reads and writes FlexibleScheduleClassesRequestBody as a flat JSON object with five required
 * keys. Parsing stores each key in a nullable local and marks explicit nulls in a bit mask. It
 * then checks every key for absence and throws once with all collected messages, building the
 * object only when nothing failed. Writing emits the five keys in a fixed order.
 */
package velrato.android.common.domain.api.scheduleflexible.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlexibleScheduleClassesRequestBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<FlexibleScheduleClassesRequestBody>() {
    /**
     * selectName returns each name's position here, 0 to 4, and both the when branches and the
     * mask bits 0b1 through 0b10000 follow that same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event_type", "date_start", "date_end",
                    "incomplete", "booking_rules")
    /**
     * One String adapter is shared by event_type, date_start and date_end, and one Boolean adapter
     * by both flags.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "event_type")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "incomplete")

    override fun fromJson(reader: JsonReader): FlexibleScheduleClassesRequestBody? {
        var event: String? = null
        var date_start: String? = null
        var date_end : String? = null
        var incomplete: Boolean? = null
        var booking_rules: Boolean? = null
        reader.beginObject()
        // Errors accumulate instead of throwing at the first bad key, so a body with several
        // faults reports them all together, one per line.
        var errors = emptySet<String?>()
        // Bits mark properties that were present but explicitly null.
        var mask1 = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, a later non-null value overwrites the earlier one, but an
                    // earlier null still leaves its error and its mask bit set.
                    val it = stringAdapter.fromJson(reader)
                    if (it == null) {
                        errors = errors + Util.unexpectedNull("event_type", "event_type", reader).message
                        mask1 = mask1 or 0b1
                    } else {
                        event = it
                    }
                }
                1 -> {
                    val it = stringAdapter.fromJson(reader)
                    if (it == null) {
                        errors = errors + Util.unexpectedNull("date_start", "date_start", reader).message
                        // For {"date_start": null} bit 0b10 is set here, and that later suppresses
                        // the missing-property message for date_start.
                        mask1 = mask1 or 0b10
                    } else {
                        date_start = it
                    }
                }
                2 -> {
                    val it = stringAdapter.fromJson(reader)
                    if (it == null) {
                        errors = errors + Util.unexpectedNull("date_end", "date_end", reader).message
                        mask1 = mask1 or 0b100
                    } else {
                        date_end = it
                    }
                }
                3 -> {
                    val it = booleanAdapter.fromJson(reader)
                    if (it == null) {
                        errors = errors + Util.unexpectedNull("incomplete", "incomplete", reader).message
                        mask1 = mask1 or 0b1000
                    } else {
                        incomplete = it
                    }
                }
                4 -> {
                    val it = booleanAdapter.fromJson(reader)
                    if (it == null) {
                        errors = errors + Util.unexpectedNull("booking_rules", "booking_rules", reader).message
                        mask1 = mask1 or 0b10000
                    } else {
                        booking_rules = it
                    }
                }
            }
        }
        reader.endObject()
        // Each absence check fires only when the local stayed null and its bit is clear. So {}
        // produces five missing-property messages, while an explicit null produces only its
        // unexpected-null one.
        if (event == null && (mask1 and 0b1) == 0) {
            errors = errors + Util.missingProperty("event_type", "event_type", reader).message
        }
        if (date_start == null && (mask1 and 0b10) == 0) {
            errors = errors + Util.missingProperty("date_start", "date_start", reader).message
        }
        if (date_end == null && (mask1 and 0b100) == 0) {
            errors = errors + Util.missingProperty("date_end", "date_end", reader).message
        }
        if (incomplete == null && (mask1 and 0b1000) == 0) {
            errors = errors + Util.missingProperty("incomplete", "incomplete", reader).message
        }
        if (booking_rules == null && (mask1 and 0b10000) == 0) {
            errors = errors + Util.missingProperty("booking_rules", "booking_rules", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // All five locals are non-null here, since any null left an error that made the block
        // above throw.
        return FlexibleScheduleClassesRequestBody(
                event!!,
                date_start!!,
                date_end!!,
                incomplete!!,
                booking_rules!!)
    }

    override fun toJson(writer: JsonWriter, value: FlexibleScheduleClassesRequestBody?) {
        // A null value throws KotlinNullPointerException rather than writing JSON null. Wrapping
        // the adapter with nullSafe() handles null before this point.
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write " +
                "nullable values.")
        // Keys go out in a fixed order, event_type first and booking_rules last, whatever order
        // they were read in.
        writer.beginObject()
        writer.name("event_type")
        stringAdapter.toJson(writer, value.event_type)
        writer.name("date_start")
        stringAdapter.toJson(writer, value.date_start)
        writer.name("date_end")
        stringAdapter.toJson(writer, value.date_end)
        writer.name("incomplete")
        booleanAdapter.toJson(writer, value.incomplete)
        writer.name("booking_rules")
        booleanAdapter.toJson(writer, value.booking_rules)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FlexibleScheduleClassesRequestBody)"
}
