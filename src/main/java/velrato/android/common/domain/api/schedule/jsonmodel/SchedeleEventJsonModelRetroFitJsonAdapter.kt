/*
 * Converts between JSON objects and SchedeleEventJsonModelRetroFit instances with Moshi, reading
 * and writing 36 snake_case keys. Reading walks the object once, matching each key against a fixed
 * name table, decoding its value with a per-type delegate adapter and clearing one bitmask bit for
 * every key seen. The collected values and the two masks then go to the model's synthetic Kotlin
 * defaults constructor, which is found by reflection on first use and cached in a volatile field
 * shared by later calls. Writing emits all 36 keys in the same order as the name table.
 */
package velrato.android.common.domain.api.schedule.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the delegate adapters are resolved; it is not kept as a
 * property.
 */
class SchedeleEventJsonModelRetroFitJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SchedeleEventJsonModelRetroFit>() {
    /**
     * selectName returns a key's position in this list, and fromJson's when branches and mask bits
     * are keyed by those positions, so inserting, removing or reordering a name here shifts every
     * later branch onto the wrong field unless the branches and bits move with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event_id", "activity_id", "schedule_id", "event_start",
        "event_end", "attendees", "max_attendees", "joined", "joinable", "deleted", "bookable_from_timestamp",
        "bookable_before_duration", "class_location", "location", "description", "enough_credits",
        "hide_participants_amount", "instructor_id", "instructor_member_id", "instructor_name", "instructor_pic",
        "is_full", "is_instructor_pic", "only_managers_book_members", "service_cost", "service_name", "too_late",
        "can_join_waiting_list", "hide_from_client_view", "cancel_before_duration", "cancel_time_msg", "is_refundable",
        "second_instructor_name", "instructors", "external_link", "covid19_booking_warning_enabled")

    /**
     * One delegate serves every field of the same type; the trailing name is just the first field
     * that uses it, so stringAdapter also decodes instructor_name, service_name and the other
     * non-null String fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "event_id")
    /**
     * Int::class.java is the primitive int type, used for the non-null Int fields, unlike
     * nullableIntAdapter below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "activity_id")
    /**
     * javaObjectType gives the boxed Integer type, so this delegate's result may be null, which
     * fromJson stores for bookable_before_duration without raising an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "bookable_before_duration")
    /**
     * Same Java type as stringAdapter; values from this one are stored even when null, while a
     * null from stringAdapter triggers an unexpected-null error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "class_location")
    /**
     * Primitive boolean; fromJson rejects a null result for every Boolean field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enough_credits")
    /**
     * Built from a parameterized List<ScheduleEventInstructorJsonModel> type so that Moshi
     * supplies a collection adapter that decodes each element with the instructor model's adapter.
     */
    private val listOfScheduleEventInstructorJsonModelAdapter:
        JsonAdapter<List<ScheduleEventInstructorJsonModel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ScheduleEventInstructorJsonModel::class.java), emptySet(), "instructors")
    /**
     * Declared nullable, so a JSON null for external_link is kept as null instead of raising an
     * error.
     */
    private val nullableScheduleEventLinkJsonModelRetroFitAdapter:
        JsonAdapter<ScheduleEventLinkJsonModelRetroFit?> = moshi.adapter(ScheduleEventLinkJsonModelRetroFit::class.java,
        emptySet(), "external_link")

    @Volatile
    private var constructorRef: Constructor<SchedeleEventJsonModelRetroFit>? = null

    /**
     * The capacity 52 equals the length of the produced text,
     * GeneratedJsonAdapter(SchedeleEventJsonModelRetroFit), so the builder never has to grow.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SchedeleEventJsonModelRetroFit").append(')')
    }

    /**
     * Reads one JSON object and returns a new instance per call; the reader must be positioned at
     * the object's start, and a null value for any field that the code treats as non-null ends
     * decoding with an error.
     */
    override fun fromJson(reader: JsonReader): SchedeleEventJsonModelRetroFit {
        // A set bit means "field absent, use the constructor default"; each field read clears its bit.
        var mask0 = -1
        // mask0 covers table positions 0 to 31 and mask1 positions 32 to 35 as bits 0 to 3.
        // Example: an object holding only event_id and activity_id clears bits 0 and 1, leaving
        // mask0 = -4 (binary ...11111100) and mask1 = -1. Bits 4 to 31 of mask1 are never cleared;
        // the constructor signature has no parameters for them.
        var mask1 = -1

        // beginObject throws if the next token is not an object start, so a JSON array or a bare
        // value here raises instead of producing an instance.
        reader.beginObject()

        // Placeholder values for keys that never appear; they are still passed to the constructor
        // because every parameter slot must be filled.
        var event_id: String? = null
        var activity_id: Int = 0
        var schedule_id: Int = 0
        var event_start: Int = 0
        var event_end: Int = 0
        var attendees: Int = 0
        var max_attendees: Int = 0
        var joined: Int = 0
        var joinable: Int = 0
        var deleted: Int = 0
        var bookable_from_timestamp: Int = 0
        var bookable_before_duration: Int? = null
        var class_location: String? = null
        var location: String? = null
        var description: String? = null
        var enough_credits: Boolean = false
        var hide_participants_amount: Int = 0
        var instructor_id: Int = 0
        var instructor_member_id: Int = 0
        var instructor_name: String? = null
        var instructor_pic: String? = null
        var is_full: Boolean = false
        var is_instructor_pic: Boolean = false
        var only_managers_book_members: Int = 0
        var service_cost: Int = 0
        var service_name: String? = null
        var too_late: Boolean = false
        var can_join_waiting_list: Boolean = false
        var hide_from_client_view: Boolean = false
        var cancel_before_duration: Int = 0
        var cancel_time_msg: String? = null
        var is_refundable: Boolean = false
        var second_instructor_name: String? = null
        var instructors: List<ScheduleEventInstructorJsonModel>? = null
        var external_link: ScheduleEventLinkJsonModelRetroFit? = null
        var covid19_booking_warning_enabled: Boolean = false
        // Loops until the closing brace; keys may arrive in any order, and a key seen twice is
        // decoded twice, with the later value kept.
        while (reader.hasNext()) {
            // selectName compares the next key against the options table and returns its position,
            // or -1 for a key that is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: skipName consumes the unknown key and skipValue
                    // consumes its whole value, nested objects or arrays included. Without
                    // skipValue, the next iteration would meet a value where a name is expected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result is rejected below with an error that names the field and the
                    // reader's current path.
                    event_id = stringAdapter.fromJson(reader)
                    if (event_id == null) {
                        throw Util.unexpectedNull("event_id", "event_id", reader)
                    }
                    // Clears bit 0 of mask0 so that the constructor takes the decoded value; a
                    // full mask of -1 becomes -2 (...11111110).
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    // The elvis throw rejects a null result in the same way as the explicit check
                    // used for the String fields.
                    activity_id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activity_id", "activity_id", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    schedule_id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("schedule_id", "schedule_id", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    event_start = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("event_start", "event_start", reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    event_end = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("event_end", "event_end", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    attendees = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("attendees", "attendees", reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    max_attendees = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("max_attendees", "max_attendees", reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    joined = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("joined", "joined", reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    joinable = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("joinable", "joinable", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    deleted = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deleted", "deleted", reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    bookable_from_timestamp = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bookable_from_timestamp",
                                "bookable_from_timestamp", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    // Nullable field: a null result is stored and bit 11 is still cleared, so an
                    // explicit JSON null differs from an absent key, which leaves the bit set.
                    bookable_before_duration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    // class_location, location and description all accept null, and the bit is
                    // cleared in either case.
                    class_location = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    location = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    // Boolean fields follow the Int pattern: a null result is rejected, otherwise
                    // the bit for position 15 is cleared.
                    enough_credits = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enough_credits", "enough_credits", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    hide_participants_amount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hide_participants_amount", "hide_participants_amount", reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    instructor_id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("instructor_id", "instructor_id", reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    instructor_member_id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("instructor_member_id", "instructor_member_id", reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    // The local is nullable, but instructor_name is decoded through the non-null
                    // String delegate and a null result fails, as for event_id.
                    instructor_name = stringAdapter.fromJson(reader)
                    if (instructor_name == null) {
                        throw Util.unexpectedNull("instructor_name", "instructor_name", reader)
                    }
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    instructor_pic = stringAdapter.fromJson(reader)
                    if (instructor_pic == null) {
                        throw Util.unexpectedNull("instructor_pic", "instructor_pic", reader)
                    }
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    is_full = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("is_full", "is_full", reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    is_instructor_pic = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("is_instructor_pic", "is_instructor_pic", reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    only_managers_book_members = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("only_managers_book_members",
                                "only_managers_book_members", reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    service_cost = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("service_cost", "service_cost", reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    service_name = stringAdapter.fromJson(reader)
                    if (service_name == null) {
                        throw Util.unexpectedNull("service_name", "service_name", reader)
                    }
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    too_late = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("too_late", "too_late", reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    can_join_waiting_list = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("can_join_waiting_list",
                                "can_join_waiting_list", reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    hide_from_client_view = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hide_from_client_view",
                                "hide_from_client_view", reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    cancel_before_duration = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cancel_before_duration",
                                "cancel_before_duration", reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    cancel_time_msg = stringAdapter.fromJson(reader)
                    if (cancel_time_msg == null) {
                        throw Util.unexpectedNull("cancel_time_msg", "cancel_time_msg", reader)
                    }
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    is_refundable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("is_refundable", "is_refundable", reader)
                    // Position 31 is the sign bit: (1 shl 31).inv() is 0x7FFFFFFF, so clearing it
                    // turns a full mask0 of -1 into Int.MAX_VALUE. This is ordinary
                    // two's-complement masking and does not overflow.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    second_instructor_name = stringAdapter.fromJson(reader)
                    if (second_instructor_name == null) {
                        throw Util.unexpectedNull("second_instructor_name",
                                "second_instructor_name", reader)
                    }
                    // From position 32 onward the bits live in mask1, starting again at bit 0;
                    // second_instructor_name is position 32, so it clears bit 0 of mask1.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    // The list adapter consumes the whole JSON array; a null array is rejected,
                    // while an empty array is accepted and stored as an empty list.
                    instructors = listOfScheduleEventInstructorJsonModelAdapter.fromJson(reader)
                    if (instructors == null) {
                        throw Util.unexpectedNull("instructors", "instructors", reader)
                    }
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    // A JSON null and an absent key both leave external_link null in the local,
                    // but only the explicit null clears bit 2, so the constructor default applies
                    // only when the key is missing.
                    external_link = nullableScheduleEventLinkJsonModelRetroFitAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    covid19_booking_warning_enabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("covid19_booking_warning_enabled",
                                "covid19_booking_warning_enabled", reader)
                    // covid19_booking_warning_enabled is the last table entry, position 35, and
                    // therefore uses bit 3 of mask1.
                    mask1 = mask1 and (1 shl 3).inv()
                }
                else -> {
                }
            }
        }
        // Consumes the closing brace and leaves the reader at whatever follows the object.
        reader.endObject()

        // The cast is unchecked because getDeclaredConstructor is resolved by parameter types at
        // run time; a mismatch with the model's real constructor appears only as a
        // NoSuchMethodException on the first decode.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<SchedeleEventJsonModelRetroFit> = if (constructorRef == null) {
            // The parameter types mirror the synthetic defaults constructor: the 36 field types in
            // table order, with Int::class.javaObjectType for the nullable Int, then one Int per
            // mask, then the DefaultConstructorMarker class. Changing a model field's type or
            // order requires matching edits here and in newInstance.
            SchedeleEventJsonModelRetroFit::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
                    Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java,
                    Int::class.java, Int::class.java, Int::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, Boolean::class.java, Int::class.java, Int::class.java,
                    Int::class.java, String::class.java, String::class.java, Boolean::class.java, Boolean::class.java,
                    Int::class.java, Int::class.java, String::class.java, Boolean::class.java, Boolean::class.java,
                    Boolean::class.java, Int::class.java, String::class.java, Boolean::class.java, String::class.java,
                    List::class.java, ScheduleEventLinkJsonModelRetroFit::class.java, Boolean::class.java, Int::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        } else {
            // constructorRef is only ever assigned non-null values, so once the null check has
            // failed, this second read cannot be null.
            constructorRef!!
        }

        // The arguments must follow the lookup's order exactly; reflection boxes the Int and
        // Boolean values, and an exception thrown by the constructor reaches the caller wrapped in
        // InvocationTargetException.
        return localConstructor.newInstance(
            event_id,
            activity_id,
            schedule_id,
            event_start,
            event_end,
            attendees,
            max_attendees,
            joined,
            joinable,
            deleted,
            bookable_from_timestamp,
            bookable_before_duration,
            class_location,
            location,
            description,
            enough_credits,
            hide_participants_amount,
            instructor_id,
            instructor_member_id,
            instructor_name,
            instructor_pic,
            is_full,
            is_instructor_pic,
            only_managers_book_members,
            service_cost,
            service_name,
            too_late,
            can_join_waiting_list,
            hide_from_client_view,
            cancel_before_duration,
            cancel_time_msg,
            is_refundable,
            second_instructor_name,
            instructors,
            external_link,
            covid19_booking_warning_enabled,
            mask0,
            mask1,
            null // DefaultConstructorMarker
        )

    }

    /**
     * Writes a name for all 36 fields in table order, each through the same delegate that fromJson
     * reads it with, so the output uses only keys that fromJson recognizes.
     */
    override fun toJson(writer: JsonWriter, value: SchedeleEventJsonModelRetroFit?) {
        // Keeps the non-null contract of this adapter; a JSON null for the whole model can come
        // only from an outer nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("event_id")
        // event_id goes through the non-null String delegate, as do the other String fields that
        // use stringAdapter below.
        stringAdapter.toJson(writer, value.event_id)
        writer.name("activity_id")
        intAdapter.toJson(writer, value.activity_id)
        writer.name("schedule_id")
        intAdapter.toJson(writer, value.schedule_id)
        writer.name("event_start")
        intAdapter.toJson(writer, value.event_start)
        writer.name("event_end")
        intAdapter.toJson(writer, value.event_end)
        writer.name("attendees")
        intAdapter.toJson(writer, value.attendees)
        writer.name("max_attendees")
        intAdapter.toJson(writer, value.max_attendees)
        writer.name("joined")
        intAdapter.toJson(writer, value.joined)
        writer.name("joinable")
        intAdapter.toJson(writer, value.joinable)
        writer.name("deleted")
        intAdapter.toJson(writer, value.deleted)
        writer.name("bookable_from_timestamp")
        intAdapter.toJson(writer, value.bookable_from_timestamp)
        writer.name("bookable_before_duration")
        // The nullable delegates accept a null value; whether the writer emits a JSON null or
        // drops the key depends on its serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.bookable_before_duration)
        writer.name("class_location")
        nullableStringAdapter.toJson(writer, value.class_location)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value.location)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("enough_credits")
        booleanAdapter.toJson(writer, value.enough_credits)
        writer.name("hide_participants_amount")
        intAdapter.toJson(writer, value.hide_participants_amount)
        writer.name("instructor_id")
        intAdapter.toJson(writer, value.instructor_id)
        writer.name("instructor_member_id")
        intAdapter.toJson(writer, value.instructor_member_id)
        writer.name("instructor_name")
        stringAdapter.toJson(writer, value.instructor_name)
        writer.name("instructor_pic")
        stringAdapter.toJson(writer, value.instructor_pic)
        writer.name("is_full")
        booleanAdapter.toJson(writer, value.is_full)
        writer.name("is_instructor_pic")
        booleanAdapter.toJson(writer, value.is_instructor_pic)
        writer.name("only_managers_book_members")
        intAdapter.toJson(writer, value.only_managers_book_members)
        writer.name("service_cost")
        intAdapter.toJson(writer, value.service_cost)
        writer.name("service_name")
        stringAdapter.toJson(writer, value.service_name)
        writer.name("too_late")
        booleanAdapter.toJson(writer, value.too_late)
        writer.name("can_join_waiting_list")
        booleanAdapter.toJson(writer, value.can_join_waiting_list)
        writer.name("hide_from_client_view")
        booleanAdapter.toJson(writer, value.hide_from_client_view)
        writer.name("cancel_before_duration")
        intAdapter.toJson(writer, value.cancel_before_duration)
        writer.name("cancel_time_msg")
        stringAdapter.toJson(writer, value.cancel_time_msg)
        writer.name("is_refundable")
        booleanAdapter.toJson(writer, value.is_refundable)
        writer.name("second_instructor_name")
        stringAdapter.toJson(writer, value.second_instructor_name)
        writer.name("instructors")
        // Written as a JSON array, with each instructor entry encoded by the element adapter.
        listOfScheduleEventInstructorJsonModelAdapter.toJson(writer, value.instructors)
        writer.name("external_link")
        // external_link may be null and follows the same null handling as the other nullable
        // delegates.
        nullableScheduleEventLinkJsonModelRetroFitAdapter.toJson(writer, value.external_link)
        writer.name("covid19_booking_warning_enabled")
        booleanAdapter.toJson(writer, value.covid19_booking_warning_enabled)
        // Closes the object; every key written above is in the options table, so fromJson can read
        // all of them back.
        writer.endObject()
    }
}
