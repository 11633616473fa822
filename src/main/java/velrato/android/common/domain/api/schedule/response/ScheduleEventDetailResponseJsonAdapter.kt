/*
 * Reads and writes ScheduleEventDetailResponse as a JSON object through Moshi's streaming reader
 * and writer. fromJson hands the result value to the event model adapter and skips unknown names.
 * It checks for errors only after the whole object is consumed, then throws every message
 * together. toJson writes the single result name back.
 */
package velrato.android.common.domain.api.schedule.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.schedule.jsonmodel.ScheduleEventJsonModelRetroFit

class ScheduleEventDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleEventDetailResponse>() {
    /**
     * Position 0 in this list matches when branch 0 in fromJson; a name not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")
    private val scheduleEventJsonModelRetroFitAdapter: JsonAdapter<ScheduleEventJsonModelRetroFit> = moshi.adapter(ScheduleEventJsonModelRetroFit::class.java, emptySet<Annotation>(), "result")
    override fun fromJson(reader: JsonReader): ScheduleEventDetailResponse? {
        var result: ScheduleEventJsonModelRetroFit? = null
        // Because this is a set, identical messages are kept only once; all of them are thrown
        // together at the end.
        var errors = emptySet<String?>()
        // Set when result was present but null, so the missing-property check later does not
        // report the same key a second time.
        var errorsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val resultRaw = scheduleEventJsonModelRetroFitAdapter.fromJson(reader)
                    if (resultRaw == null) {
                        errors += Util.unexpectedNull("result", "result", reader).message
                        errorsSet = true
                    } else {
                        result = resultRaw
                    }
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped to keep the reader in position.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} adds a missing-property message here, while {"result":null} has already
        // added an unexpected-null message and skips this check.
        if (!(errorsSet or (result != null))) {
            errors += Util.missingProperty("result", "result", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reached only with result non-null, since every other path added an error and threw
        // above.
        return ScheduleEventDetailResponse(result!!)
    }

    override fun toJson(writer: JsonWriter, value: ScheduleEventDetailResponse?) {
        if (value == null) {
            // A null value is rejected here rather than written as JSON null; callers wrap the
            // adapter in nullSafe() for that.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        scheduleEventJsonModelRetroFitAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ScheduleEventDetailResponse").append(')')
    }
}
