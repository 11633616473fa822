/*
 * Converts the join-event PUT response between JSON and FlexibleScheduleJoinEventPutResponse using
 * Moshi. fromJson reads the object once and routes each known key to a child adapter. It gathers
 * every null or missing-field problem into one error set, which is thrown as a single
 * JsonDataException only after the whole object has been read. All four properties are required
 * and have no fallback, so a response that lacks any of them is never built. toJson writes all
 * four keys back in a fixed order.
 */
package velrato.android.common.domain.api.scheduleflexible.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.scheduleflexible.jsonmodel.FlexibleScheduleEventJoinEventJsonModel

class FlexibleScheduleJoinEventPutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FlexibleScheduleJoinEventPutResponse>() {
    /**
     * The order of these keys sets the indices that selectName returns, so the when branches in
     * fromJson must stay in step with it: "status" is 0 through "total_bookings" is 3, and any
     * other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "status_code", "bookings", "total_bookings")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    /**
     * This one Int adapter is used for both status_code and total_bookings.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status_code")

    private val listOfNullableEAdapter: JsonAdapter<List<FlexibleScheduleEventJoinEventJsonModel>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, FlexibleScheduleEventJoinEventJsonModel::class.java), emptySet(),
        "bookings"
    )

    override fun fromJson(reader: JsonReader): FlexibleScheduleJoinEventPutResponse {
        // This is a Set, so identical messages are kept only once. Every problem is collected
        // before anything is thrown, so one exception reports all the bad fields.
        var errors: Set<String?> = emptySet()
        var status: String? = null
        var statusCode: Int? = null
        var bookings: List<FlexibleScheduleEventJoinEventJsonModel>? = null
        var totalBookings: Int? = null
        // Track properties that were explicitly null, so they are not also reported as missing
        var statusNull = false
        var statusCodeNull = false
        var bookingsNull = false
        var totalBookingsNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. An earlier
            // explicit null still leaves its error and flag in place.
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
                2 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("bookings", "bookings", reader).message
                        bookingsNull = true
                    } else {
                        bookings = value
                    }
                }
                3 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("total_bookings", "total_bookings", reader).message
                        totalBookingsNull = true
                    } else {
                        totalBookings = value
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
        // For example, {"status":"ok","status_code":200} reaches this point with bookings and
        // totalBookings still null and their null flags false. Two missing-property messages are
        // added, and the exception below lists them on two lines.
        if (!statusNull && status == null) errors += Util.missingProperty(
            "status",
            "status", reader
        ).message
        if (!statusCodeNull && statusCode == null) errors += Util.missingProperty(
            "status_code",
            "status_code", reader
        ).message
        if (!bookingsNull && bookings == null) errors += Util.missingProperty(
            "bookings",
            "bookings", reader
        ).message
        if (!totalBookingsNull && totalBookings == null) errors += Util.missingProperty(
            "total_bookings",
            "total_bookings", reader
        ).message

        // The !! below depends on this throw: with no errors recorded, each of the four locals was
        // given a non-null value.
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))

        return FlexibleScheduleJoinEventPutResponse(
            status!!,
            statusCode!!,
            bookings!!,
            totalBookings!!
        )
    }

    override fun toJson(writer: JsonWriter, value: FlexibleScheduleJoinEventPutResponse?) {
        // A null value is rejected rather than written as JSON null. The message points callers to
        // nullSafe().
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written under the same names fromJson matches, so fromJson can read this output
        // back.
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("status_code")
        intAdapter.toJson(writer, value.status_code)
        writer.name("bookings")
        listOfNullableEAdapter.toJson(writer, value.bookings)
        writer.name("total_bookings")
        intAdapter.toJson(writer, value.total_bookings)
        writer.endObject()
    }

    override fun toString(): String {
        // Fixed label shown when the adapter is printed.
        return "GeneratedJsonAdapter(FlexibleScheduleJoinEventPutResponse)"
    }
}
