/*
 * Converts FlexibleScheduleClassDetailRequestBody to and from a JSON object with one required
 * integer key, participant_id. Reading walks the object once and collects every problem into an
 * error set before failing. Writing emits exactly that one key.
 */
package velrato.android.common.domain.api.scheduleflexible.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlexibleScheduleClassDetailRequestBodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<FlexibleScheduleClassDetailRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("participant_id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "participant_id")

    override fun fromJson(reader: JsonReader): FlexibleScheduleClassDetailRequestBody? {
        var participantId: Int? = null
        reader.beginObject()
        // A Set, so identical messages collapse. All of them are joined with newlines into one
        // JsonDataException once the object is closed.
        var errors = emptySet<String?>()
        // Bits mark properties that were present but explicitly null.
        var mask1 = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields never make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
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
        // Missing is reported only when no value arrived and the key was not explicitly null.
        // {"participant_id": null} yields just the unexpected-null message, while {} yields the
        // missing-property one.
        if (participantId == null && (mask1 and 0b1) == 0) {
            errors = errors + Util.missingProperty("participant_id", "participant_id", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The assertion holds because any null path added an error, and the check above then
        // threw.
        return FlexibleScheduleClassDetailRequestBody(participantId!!)
    }

    override fun toJson(writer: JsonWriter, value: FlexibleScheduleClassDetailRequestBody?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write " +
                "nullable values.")
        writer.beginObject()
        writer.name("participant_id")
        intAdapter.toJson(writer, value.participant_id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FlexibleScheduleClassDetailRequestBody)"
}
