/*
 * Maps FlexibleScheduleJoinEventRequestBody to and from a JSON object holding only participant_id.
 * fromJson gathers unexpected-null and missing-key messages and throws them together after the
 * object ends. toJson writes the single key and rejects a null value.
 */
package velrato.android.common.domain.api.scheduleflexible.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlexibleScheduleJoinEventRequestBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<FlexibleScheduleJoinEventRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("participant_id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "participant_id")

    override fun fromJson(reader: JsonReader): FlexibleScheduleJoinEventRequestBody? {
        var participantId: Int? = null
        reader.beginObject()
        // Messages are kept in a Set and reported together, newline-separated, rather than at the
        // first fault.
        var errors = emptySet<String?>()
        // Bits mark properties that were present but explicitly null.
        var mask1 = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any name other than participant_id gets -1 from selectName and is discarded
                    // with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Moshi's Int adapter throws JsonDataException at once for fractional or
                    // out-of-range numbers such as 1.5, bypassing the error set.
                    val it = intAdapter.fromJson(reader)
                    if (it == null) {
                        errors = errors + Util.unexpectedNull("participant_id", "participant_id", reader).message
                        mask1 = mask1 or 0b1
                    } else {
                        participantId = it
                    }
                }
            }
        }
        reader.endObject()
        // A clear bit plus a null local means the key never appeared. An explicit null already set
        // bit 0b1 and is reported only as unexpected null.
        if (participantId == null && (mask1 and 0b1) == 0) {
            errors = errors + Util.missingProperty("participant_id", "participant_id", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return FlexibleScheduleJoinEventRequestBody(participantId!!)
    }

    override fun toJson(writer: JsonWriter, value: FlexibleScheduleJoinEventRequestBody?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write " +
                "nullable values.")
        writer.beginObject()
        writer.name("participant_id")
        intAdapter.toJson(writer, value.participant_id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FlexibleScheduleJoinEventRequestBody)"
}
