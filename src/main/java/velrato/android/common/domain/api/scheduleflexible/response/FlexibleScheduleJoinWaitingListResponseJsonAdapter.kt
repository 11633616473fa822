/*
 * Reads and writes FlexibleScheduleJoinWaitingListResponse with Moshi. fromJson sends each known
 * key to its child adapter and gathers null and missing-field messages into one set, which is
 * thrown as a single JsonDataException after the object ends. Only bookings is optional: an absent
 * key falls to the constructor default, but an explicit null is still an error. toJson writes all
 * three keys.
 */
package velrato.android.common.domain.api.scheduleflexible.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.scheduleflexible.jsonmodel.FlexibleScheduleEventJoinWaitingListJsonModel

class FlexibleScheduleJoinWaitingListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FlexibleScheduleJoinWaitingListResponse>() {
    /**
     * selectName returns indices in this order (status 0, status_code 1, bookings 2, unknown keys
     * -1), and the when branches depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "status_code", "bookings")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status_code")

    private val listOfNullableEAdapter: JsonAdapter<List<FlexibleScheduleEventJoinWaitingListJsonModel>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, FlexibleScheduleEventJoinWaitingListJsonModel::class.java), emptySet(),
        "bookings"
    )

    override fun fromJson(reader: JsonReader): FlexibleScheduleJoinWaitingListResponse {
        // Problems are gathered here so that one exception reports them all, with any duplicate
        // message kept once.
        var errors: Set<String?> = emptySet()
        var status: String? = null
        var statusCode: Int? = null
        var bookings: List<FlexibleScheduleEventJoinWaitingListJsonModel>? = null
        // Track properties that were explicitly null, so they are not also reported as missing
        var statusNull = false
        var statusCodeNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("status", "status", reader).message
                        statusNull = true
                    } else {
                        status = value
                    }
                }
                1 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("status_code", "status_code", reader).message
                        statusCodeNull = true
                    } else {
                        statusCode = value
                    }
                }
                // bookings has no null flag because no missing-property check follows for it. An
                // explicit null adds the message below, while an absent key adds nothing.
                2 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("bookings", "bookings", reader).message
                    } else {
                        bookings = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only status and status_code are checked for absence. For example,
        // {"status":"ok","status_code":1} passes with no errors and gets the empty default
        // bookings, while {"status":"ok"} throws with one message for status_code.
        if (!statusNull && status == null) errors += Util.missingProperty(
            "status",
            "status", reader
        ).message
        if (!statusCodeNull && statusCode == null) errors += Util.missingProperty(
            "status_code",
            "status_code", reader
        ).message

        // The !! below depends on this: with no errors, status and statusCode are both non-null.
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))

        // An absent "bookings" falls back to the constructor default
        return if (bookings != null) {
            FlexibleScheduleJoinWaitingListResponse(
                status!!,
                statusCode!!,
                bookings
            )
        } else {
            FlexibleScheduleJoinWaitingListResponse(
                status = status!!,
                status_code = statusCode!!
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FlexibleScheduleJoinWaitingListResponse?) {
        // A null value is refused rather than written as JSON null. The message points callers to
        // nullSafe().
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("status_code")
        intAdapter.toJson(writer, value.status_code)
        // bookings is written even when it holds the default, so a response read without the key
        // is written back with [].
        writer.name("bookings")
        listOfNullableEAdapter.toJson(writer, value.bookings)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FlexibleScheduleJoinWaitingListResponse)"
    }
}
