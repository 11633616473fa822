/*
 * Converts between JSON objects and FlexibleScheduleEventJsonModel with Moshi, handing each
 * property to a delegate adapter obtained from the Moshi instance at construction. fromJson
 * matches keys through the options table and collects every null or missing-property error before
 * throwing one combined JsonDataException. It also records in a bit mask which defaulted
 * properties were present. When all of them were present it calls the primary constructor;
 * otherwise it calls Kotlin's default-argument constructor by reflection, cached in
 * constructorRef, so absent keys take the model's declared defaults.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved in the initializers below, so a missing adapter fails when this
 * adapter is constructed rather than during parsing.
 */
class FlexibleScheduleEventJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlexibleScheduleEventJsonModel>() {
    /**
     * A name's index is the value selectName returns and the when branch in fromJson that handles
     * it, and index n is also the bit that property clears in mask0. Reordering this list
     * therefore means renumbering those branches and masks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "event_id",
        "datetime_start",
        "datetime_end",
        "staff",
        "member_is_booked",
        "member_is_on_waiting_list",
        "total_participants",
        "meeting_link",
        "event_is_within_minimum_time_between_bookings",
        "activity",
        "waiting_list",
        "location")

    /**
     * The trailing string is the property name Moshi reports if no adapter can be found.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "event_id")

    /**
     * Shared by datetime_start and datetime_end.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "datetime_start")

    /**
     * Its result is stored as-is, so a null from it is accepted without error.
     */
    private val nullableFlexibleScheduleEventStaffJsonModelAdapter:
            JsonAdapter<FlexibleScheduleEventStaffJsonModel?> =
                moshi.adapter(FlexibleScheduleEventStaffJsonModel::class.java, emptySet(),
                    "staff")

    /**
     * Shared by all three Boolean properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "member_is_booked")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "total_participants")

    /**
     * Used for meeting_link, where a JSON null is kept instead of the empty-string default.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "meeting_link")

    /**
     * Non-null typed: fromJson treats a null result for activity as an error.
     */
    private val flexibleScheduleEventActivityJsonModelAdapter:
            JsonAdapter<FlexibleScheduleEventActivityJsonModel> =
                moshi.adapter(FlexibleScheduleEventActivityJsonModel::class.java, emptySet(),
                    "activity")

    /**
     * A null list is an error, while the declared element type allows null entries.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<FlexibleScheduleEventWaitingListJsonModel?>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                FlexibleScheduleEventWaitingListJsonModel::class.java), emptySet(), "waiting_list")

    private val nullableFlexibleScheduleEventLocationJsonModelAdapter:
            JsonAdapter<FlexibleScheduleEventLocationJsonModel?> =
                moshi.adapter(FlexibleScheduleEventLocationJsonModel::class.java, emptySet(),
                    "location")

    @Volatile
    private var constructorRef: Constructor<FlexibleScheduleEventJsonModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FlexibleScheduleEventJsonModel)"

    /**
     * Reads the object in one pass, then validates and builds the model. Errors are gathered first
     * so one exception lists every problem; for example, an object missing both event_id and
     * activity yields two newline-separated messages.
     */
    override fun fromJson(reader: JsonReader): FlexibleScheduleEventJsonModel {
        // Thrown only after endObject, so the reader has consumed the whole object even when
        // parsing fails.
        var errors: Set<String?> = emptySet()
        var eventId: String? = null
        // The WasNull flags let the checks after the loop tell an explicit null, which is already
        // reported, from an absent key, so a null property is not also reported as missing.
        var eventIdWasNull = false
        var datetimeStart = 0L
        var datetimeEnd = 0L
        var staff: FlexibleScheduleEventStaffJsonModel? = null
        var memberIsBooked = false
        var memberIsOnWaitingList = false
        var totalParticipants: Int? = null
        var totalParticipantsWasNull = false
        var meetingLink: String? = ""
        var eventIsWithinMinimumTimeBetweenBookings = false
        var activity: FlexibleScheduleEventActivityJsonModel? = null
        var activityWasNull = false
        var waitingList: List<FlexibleScheduleEventWaitingListJsonModel?> = emptyList()
        var location: FlexibleScheduleEventLocationJsonModel? = null
        // All bits set means every defaulted parameter takes its default; each defaulted property
        // clears its own bit once its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value; unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("event_id", "event_id", reader).message
                        eventIdWasNull = true
                    } else {
                        eventId = value
                    }
                }
                1 -> {
                    val value = this.longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("datetime_start", "datetime_start",
                            reader).message
                    } else {
                        datetimeStart = value
                    }
                    // Clears bit 1, datetime_start's parameter position, even when the value was
                    // null, since that case has already added an error.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    val value = this.longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("datetime_end", "datetime_end",
                            reader).message
                    } else {
                        datetimeEnd = value
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // No bit is cleared because staff has no constructor default; an absent staff
                    // stays null.
                    staff = this.nullableFlexibleScheduleEventStaffJsonModelAdapter.fromJson(reader)
                }
                4 -> {
                    val value = this.booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("member_is_booked", "member_is_booked",
                            reader).message
                    } else {
                        memberIsBooked = value
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    val value = this.booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("member_is_on_waiting_list",
                            "member_is_on_waiting_list", reader).message
                    } else {
                        memberIsOnWaitingList = value
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("total_participants", "total_participants",
                            reader).message
                        totalParticipantsWasNull = true
                    } else {
                        totalParticipants = value
                    }
                }
                7 -> {
                    // An explicit null still clears bit 7, so the constructor keeps null instead
                    // of substituting the empty string.
                    meetingLink = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    val value = this.booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("event_is_within_minimum_time_between_bookings",
                            "event_is_within_minimum_time_between_bookings", reader).message
                    } else {
                        eventIsWithinMinimumTimeBetweenBookings = value
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    val value = this.flexibleScheduleEventActivityJsonModelAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("activity", "activity", reader).message
                        activityWasNull = true
                    } else {
                        activity = value
                    }
                }
                10 -> {
                    val value = this.listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("waiting_list", "waiting_list",
                            reader).message
                    } else {
                        waitingList = value
                    }
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    location = this.nullableFlexibleScheduleEventLocationJsonModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // Reached as missing only when the key never appeared, because a null value would have set
        // eventIdWasNull.
        if (!eventIdWasNull && eventId == null) {
            errors = errors + Util.missingProperty("event_id", "event_id", reader).message
        }
        if (!totalParticipantsWasNull && totalParticipants == null) {
            errors = errors + Util.missingProperty("total_participants", "total_participants",
                reader).message
        }
        if (!activityWasNull && activity == null) {
            errors = errors + Util.missingProperty("activity", "activity", reader).message
        }
        // The casts and !! below depend on this check: with no errors, eventId, totalParticipants
        // and activity are all non-null.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // 0xfffff249 is -1 with bits 1, 2, 4, 5, 7, 8, 10 and 11 cleared, so equality means every
        // defaulted property was present. Bits 0, 3, 6 and 9 belong to parameters without defaults
        // and are never cleared. Example: JSON lacking only location leaves bit 11 set, making
        // mask0 0xfffffa49, so the reflective path runs.
        if (mask0 == 0xfffff249.toInt()) {
            return FlexibleScheduleEventJsonModel(
                event_id = eventId as String,
                datetime_start = datetimeStart,
                datetime_end = datetimeEnd,
                staff = staff,
                member_is_booked = memberIsBooked,
                member_is_on_waiting_list = memberIsOnWaitingList,
                total_participants = totalParticipants!!,
                meeting_link = meetingLink,
                event_is_within_minimum_time_between_bookings =
                eventIsWithinMinimumTimeBetweenBookings,
                activity = activity as FlexibleScheduleEventActivityJsonModel,
                waiting_list = waitingList,
                location = location)
        } else {
            // Properties missing from the JSON fall back to their constructor defaults
            val localConstructor = this.constructorRef ?: run {
                // The parameter list must match the default-argument constructor exactly: the
                // twelve properties in declaration order with primitive classes where the model
                // uses primitives, then the Int mask, then the marker type.
                val temp = FlexibleScheduleEventJsonModel::class.java.getDeclaredConstructor(
                    String::class.java, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, FlexibleScheduleEventStaffJsonModel::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java,
                    Boolean::class.javaPrimitiveType,
                    FlexibleScheduleEventActivityJsonModel::class.java, List::class.java,
                    FlexibleScheduleEventLocationJsonModel::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = temp
                temp
            }
            // Each bit still set in mask0 makes the constructor use that parameter's default and
            // ignore the value passed; the final null fills the marker slot.
            return localConstructor.newInstance(
                eventId,
                datetimeStart,
                datetimeEnd,
                staff,
                memberIsBooked,
                memberIsOnWaitingList,
                totalParticipants,
                meetingLink,
                eventIsWithinMinimumTimeBetweenBookings,
                activity,
                waitingList,
                location,
                mask0,
                null)
        }
    }

    /**
     * Passes every property, null or not, to its delegate in the order of the options table, so
     * output key order is fixed regardless of input; a null model throws instead of being written
     * as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: FlexibleScheduleEventJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("event_id")
        this.stringAdapter.toJson(writer, value.event_id)
        writer.name("datetime_start")
        this.longAdapter.toJson(writer, value.datetime_start)
        writer.name("datetime_end")
        this.longAdapter.toJson(writer, value.datetime_end)
        writer.name("staff")
        this.nullableFlexibleScheduleEventStaffJsonModelAdapter.toJson(writer, value.staff)
        writer.name("member_is_booked")
        this.booleanAdapter.toJson(writer, value.member_is_booked)
        writer.name("member_is_on_waiting_list")
        this.booleanAdapter.toJson(writer, value.member_is_on_waiting_list)
        writer.name("total_participants")
        this.intAdapter.toJson(writer, value.total_participants)
        writer.name("meeting_link")
        this.nullableStringAdapter.toJson(writer, value.meeting_link)
        writer.name("event_is_within_minimum_time_between_bookings")
        this.booleanAdapter.toJson(writer, value.event_is_within_minimum_time_between_bookings)
        writer.name("activity")
        this.flexibleScheduleEventActivityJsonModelAdapter.toJson(writer, value.activity)
        writer.name("waiting_list")
        this.listOfNullableEAdapter.toJson(writer, value.waiting_list)
        writer.name("location")
        this.nullableFlexibleScheduleEventLocationJsonModelAdapter.toJson(writer, value.location)
        writer.endObject()
    }
}
