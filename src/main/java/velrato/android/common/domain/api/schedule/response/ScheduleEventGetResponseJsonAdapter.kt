/*
 * Converts ScheduleEventGetResponse to and from JSON with Moshi's streaming reader and writer.
 * fromJson fills one local per property while walking the object and records an unexpected-null
 * message for a required property read as null. After endObject it adds a missing-property message
 * for each required property never seen, then throws all messages in one JsonDataException. result
 * is the only property that may be absent or null. toJson writes the properties in the same order
 * as the options list.
 */
package velrato.android.common.domain.api.schedule.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.schedule.jsonmodel.ScheduleEventJsonModelRetroFit

class ScheduleEventGetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleEventGetResponse>() {
    /**
     * This order defines the indices the when in fromJson switches on, from statuscode at 0 to
     * result at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "statuscode", "statusmessage", "result_count", "timestamp", "result"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "statuscode")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "statusmessage")
    /**
     * Shared by result_count and timestamp, which are both read as Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet<Annotation>(), "result_count")
    /**
     * The lookup uses the parameterized type List<ScheduleEventJsonModelRetroFit>, so each element
     * goes through the event model adapter for that type.
     */
    private val nullableListOfNullableEAdapter: JsonAdapter<List<ScheduleEventJsonModelRetroFit>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ScheduleEventJsonModelRetroFit::class.java
            ), emptySet<Annotation>(), "result"
        )

    override fun fromJson(reader: JsonReader): ScheduleEventGetResponse? {
        var statuscode: Int? = null
        var statusmessage: String? = null
        var resultCount: Long? = null
        var timestamp: Long? = null
        var result: List<ScheduleEventJsonModelRetroFit>? = null
        var errors = emptySet<String?>()
        // Each flag marks a property that appeared with a null value. Together with the local's
        // own null check, it separates present-but-null from absent, so each property yields at
        // most one message.
        var statuscodeSet = false
        var statusmessageSet = false
        var resultCountSet = false
        var timestampSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name is read again, and a later non-null value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    val statuscodeRaw = intAdapter.fromJson(reader)
                    if (statuscodeRaw == null) {
                        errors += Util.unexpectedNull("statuscode", "statuscode", reader).message
                        statuscodeSet = true
                    } else {
                        statuscode = statuscodeRaw
                    }
                }
                1 -> {
                    val statusmessageRaw = stringAdapter.fromJson(reader)
                    if (statusmessageRaw == null) {
                        errors += Util.unexpectedNull("statusmessage", "statusmessage", reader).message
                        statusmessageSet = true
                    } else {
                        statusmessage = statusmessageRaw
                    }
                }
                2 -> {
                    val result_countRaw = longAdapter.fromJson(reader)
                    if (result_countRaw == null) {
                        errors += Util.unexpectedNull("result_count", "result_count", reader).message
                        resultCountSet = true
                    } else {
                        resultCount = result_countRaw
                    }
                }
                3 -> {
                    val timestampRaw = longAdapter.fromJson(reader)
                    if (timestampRaw == null) {
                        errors += Util.unexpectedNull("timestamp", "timestamp", reader).message
                        timestampSet = true
                    } else {
                        timestamp = timestampRaw
                    }
                }
                4 -> {
                    // There is no null check here: an explicit null and an absent key both leave
                    // result null, which the constructor accepts.
                    val resultRaw = nullableListOfNullableEAdapter.fromJson(reader)
                    result = resultRaw
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and its value are
                    // skipped; extra fields in the reply are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: for {"statuscode":null,"statusmessage":"ok","result_count":0}, this check is
        // skipped because statuscodeSet is true, while the timestamp check below adds a
        // missing-property message.
        if (!(statuscodeSet or (statuscode != null))) {
            errors += Util.missingProperty("statuscode", "statuscode", reader).message
        }
        if (!(statusmessageSet or (statusmessage != null))) {
            errors += Util.missingProperty("statusmessage", "statusmessage", reader).message
        }
        if (!(resultCountSet or (resultCount != null))) {
            errors += Util.missingProperty("result_count", "result_count", reader).message
        }
        if (!(timestampSet or (timestamp != null))) {
            errors += Util.missingProperty("timestamp", "timestamp", reader).message
        }
        // Messages are joined with line breaks, so one exception lists every bad property in the
        // object.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"));
        }
        // These assertions hold because any required local still null at this point produced an
        // error and the throw above.
        return ScheduleEventGetResponse(
            statuscode!!,
            statusmessage!!,
            resultCount!!,
            timestamp!!,
            result
        )
    }

    /**
     * Throws on a null value instead of writing JSON null; wrap the adapter with nullSafe() for
     * nullable use.
     */
    override fun toJson(writer: JsonWriter, value: ScheduleEventGetResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statuscode")
        intAdapter.toJson(writer, value.statuscode)
        writer.name("statusmessage")
        stringAdapter.toJson(writer, value.statusmessage)
        writer.name("result_count")
        longAdapter.toJson(writer, value.result_count)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("result")
        nullableListOfNullableEAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the adapted type; the buildString argument only sets the
     * builder's initial capacity.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ScheduleEventGetResponse").append(')')
    }
}
