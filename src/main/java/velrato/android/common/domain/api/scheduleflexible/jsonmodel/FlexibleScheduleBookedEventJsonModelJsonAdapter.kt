/*
 * Converts one booked event between a JSON object and its model for Moshi, and decodes the nested
 * activity through that type's own adapter. fromJson reads every key, keeps each value in a local
 * variable, and tracks which of the six required fields were null or absent. After the object is
 * closed, it throws all collected problems at once or builds the model. toJson writes the same
 * seven keys back in a fixed order. The four delegate adapters are fetched once in the constructor
 * and shared by both directions.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlexibleScheduleBookedEventJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlexibleScheduleBookedEventJsonModel>() {
    /**
     * selectName returns the position of a key in this list, and the when in fromJson relies on
     * it: event_id is 0 and activity is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event_id",
            "datetime_start", "datetime_end", "status", "staff", "updated_timestamp", "activity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "event_id")

    /**
     * One Long adapter serves datetime_start, datetime_end and updated_timestamp.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "datetime_start")

    private val nullableFlexibleScheduleEventStaffJsonModelAdapter:
            JsonAdapter<FlexibleScheduleEventStaffJsonModel> =
            moshi.adapter(FlexibleScheduleEventStaffJsonModel::class.java,
                    emptySet(), "staff")

    private val flexibleScheduleBookedActivityJsonModelAdapter:
            JsonAdapter<FlexibleScheduleBookedActivityJsonModel> =
            moshi.adapter(FlexibleScheduleBookedActivityJsonModel::class.java,
                    emptySet(), "activity")

    override fun fromJson(reader: JsonReader): FlexibleScheduleBookedEventJsonModel {
        // Problems are collected and reported together once the whole object is read
        var errors: Set<String?> = emptySet()
        var event_id: String? = null
        var datetime_start: Long? = null
        var datetime_end: Long? = null
        var status: String? = null
        var staff: FlexibleScheduleEventStaffJsonModel? = null
        var updated_timestamp: Long? = null
        var activity: FlexibleScheduleBookedActivityJsonModel? = null
        // There are six flags for the six required fields. Staff has none, because nothing about
        // it is checked.
        var eventIdWasNull = false
        var datetimeStartWasNull = false
        var datetimeEndWasNull = false
        var statusWasNull = false
        var updatedTimestampWasNull = false
        var activityWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1, and that branch reads past both its name and its value. A
            // repeated key overwrites the earlier value, but an error already logged for a null
            // stays in the set.
            when (reader.selectName(options)) {
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("event_id", "event_id", reader).message
                        eventIdWasNull = true
                    } else {
                        event_id = result
                    }
                }
                1 -> {
                    val result = longAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("datetime_start", "datetime_start", reader).message
                        datetimeStartWasNull = true
                    } else {
                        datetime_start = result
                    }
                }
                2 -> {
                    val result = longAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("datetime_end", "datetime_end", reader).message
                        datetimeEndWasNull = true
                    } else {
                        datetime_end = result
                    }
                }
                3 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("status", "status", reader).message
                        statusWasNull = true
                    } else {
                        status = result
                    }
                }
                // Staff is stored exactly as the adapter returns it, so a null or missing staff
                // simply leaves the property null and adds no error.
                4 -> {
                    staff = nullableFlexibleScheduleEventStaffJsonModelAdapter.fromJson(reader)
                }
                5 -> {
                    val result = longAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("updated_timestamp", "updated_timestamp", reader).message
                        updatedTimestampWasNull = true
                    } else {
                        updated_timestamp = result
                    }
                }
                // The nested adapter throws its own JsonDataException on a bad activity. That
                // exception leaves this method at once instead of joining the errors collected
                // here.
                6 -> {
                    val result = flexibleScheduleBookedActivityJsonModelAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("activity", "activity", reader).message
                        activityWasNull = true
                    } else {
                        activity = result
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A payload with only event_id and activity adds four missing-property messages in these
        // checks, for both datetimes, status and updated_timestamp, and they are then thrown
        // joined by newlines.
        if (!eventIdWasNull && event_id == null) {
            errors = errors + Util.missingProperty("event_id", "event_id", reader).message
        }
        if (!datetimeStartWasNull && datetime_start == null) {
            errors = errors + Util.missingProperty("datetime_start", "datetime_start", reader).message
        }
        if (!datetimeEndWasNull && datetime_end == null) {
            errors = errors + Util.missingProperty("datetime_end", "datetime_end", reader).message
        }
        if (!statusWasNull && status == null) {
            errors = errors + Util.missingProperty("status", "status", reader).message
        }
        if (!updatedTimestampWasNull && updated_timestamp == null) {
            errors = errors + Util.missingProperty("updated_timestamp", "updated_timestamp", reader).message
        }
        if (!activityWasNull && activity == null) {
            errors = errors + Util.missingProperty("activity", "activity", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The arguments are passed by position, so their order must match the constructor's
        // parameter order. The assertions hold because every required field either has a value or
        // logged an error that was thrown above.
        return FlexibleScheduleBookedEventJsonModel(event_id!!, datetime_start!!, datetime_end!!, status!!,
                staff, updated_timestamp!!, activity!!)
    }

    override fun toJson(writer: JsonWriter,
            value: FlexibleScheduleBookedEventJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys follow the same order as the options table. A null staff is still handed to its
        // adapter, which leaves its output to the writer's null handling.
        writer.beginObject()
        writer.name("event_id")
        stringAdapter.toJson(writer, value.event_id)
        writer.name("datetime_start")
        longAdapter.toJson(writer, value.datetime_start)
        writer.name("datetime_end")
        longAdapter.toJson(writer, value.datetime_end)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("staff")
        nullableFlexibleScheduleEventStaffJsonModelAdapter.toJson(writer, value.staff)
        writer.name("updated_timestamp")
        longAdapter.toJson(writer, value.updated_timestamp)
        writer.name("activity")
        flexibleScheduleBookedActivityJsonModelAdapter.toJson(writer, value.activity)
        writer.endObject()
    }

    /**
     * The capacity 58 matches the result exactly: 21 characters for the prefix, 36 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
            buildString(58) {
                append("GeneratedJsonAdapter(").append("FlexibleScheduleBookedEventJsonModel").append(')')
            }
}
