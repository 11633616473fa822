/*
 * Reads and writes ScheduleFilterGetResponse as a JSON object holding one required result, using
 * the filter model adapter for its value. Validation runs only after endObject, so errors from the
 * whole object are gathered before a single JsonDataException is thrown.
 */
package velrato.android.common.domain.api.schedule.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.schedule.jsonmodel.ScheduleFilterJsonModel

class ScheduleFilterGetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleFilterGetResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")
    /**
     * Resolved once for each adapter instance and reused for every read and write of result.
     */
    private val scheduleFilterJsonModelAdapter: JsonAdapter<ScheduleFilterJsonModel> = moshi.adapter(ScheduleFilterJsonModel::class.java, emptySet<Annotation>(), "result")
    override fun fromJson(reader: JsonReader): ScheduleFilterGetResponse? {
        var result: ScheduleFilterJsonModel? = null
        var errors = emptySet<String?>()
        // True once result has been read as null; it stops the missing-property check from adding
        // a second message for that key.
        var errorsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val resultRaw = scheduleFilterJsonModelAdapter.fromJson(reader)
                    if (resultRaw == null) {
                        errors += Util.unexpectedNull("result", "result", reader).message
                        errorsSet = true
                    } else {
                        result = resultRaw
                    }
                }
                -1 -> {
                    // Unknown names are dropped: selectName leaves them unread, so the name and
                    // the value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"other":1} has no result, so a missing-property message is added here and
        // thrown below.
        if (!(errorsSet or (result != null))) {
            errors += Util.missingProperty("result", "result", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"));
        }
        // result is non-null here, since every null path recorded an error and threw.
        return ScheduleFilterGetResponse(result!!)
    }

    override fun toJson(writer: JsonWriter, value: ScheduleFilterGetResponse?) {
        // Null must be handled by wrapping this adapter in nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        scheduleFilterJsonModelAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ScheduleFilterGetResponse").append(')')
    }
}
