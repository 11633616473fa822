/*
 * Maps a JSON object with 31 snake_case names to ActivityJsonRequestBody and back, using Moshi.
 * Reading matches each name by its position in the options list and routes the value to a per-type
 * adapter that the constructor fetches once from the Moshi instance. Twelve fields are required,
 * and each gets a nullable local plus a _null flag so the method can tell an explicit JSON null
 * from an absent name. All problems are gathered in one set and thrown together after endObject,
 * so the constructor is reached only when every required value is present. Writing emits every
 * name in the same order as the options list.
 */
package velrato.android.activity_core.domain.api.activity.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ActivityJsonRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityJsonRequestBody>() {
    /**
     * selectName returns the position of the matched name in this list, and the when in fromJson
     * branches on those positions. Inserting or reordering a name here therefore shifts every
     * later index; for example rpe must stay at 30 and superset_with_next_act at 28.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("act_id", "activity_instance_id",
            "user_id", "plan_id", "plan_inst_id", "plan_day_index", "order", "done", "timestamp",
            "timestamp_edit", "kcal", "duration", "distance", "speed", "time_based", "time_reps",
            "reps", "weights", "rest_sets", "steps", "rest_after_exercise", "external_activity_id",
            "external_origin", "client_id", "event_id", "device_id", "note", "personal_note",
            "superset_with_next_act", "original_activity_instance_id", "rpe")

    /**
     * Adapters are shared by every field of the same type: longAdapter serves act_id and duration,
     * intAdapter serves order, kcal and rpe, and booleanAdapter serves done, time_based and
     * superset_with_next_act. The trailing string is only the first field using the adapter, not
     * the only one.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "act_id")

    /**
     * The nullable adapters back optional fields. Their results are stored without checks, so a
     * JSON null and an absent name both leave the field null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "activity_instance_id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "plan_day_index")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "done")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "distance")

    /**
     * List elements are boxed Integer or Float types, and a null list is accepted because the
     * result goes straight into a nullable local.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
                    "time_reps")

    private val nullableListOfFloatAdapter: JsonAdapter<List<Float>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType), emptySet(),
                    "weights")

    /**
     * stringAdapter serves the four optional string fields, whose results are stored as returned,
     * while noteAdapter serves only note and personal_note, which fromJson treats as required.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "external_activity_id")

    private val noteAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "note")

    override fun toString(): String = "GeneratedJsonAdapter(ActivityJsonRequestBody)"

    /**
     * Either returns a body with every required field filled or throws JsonDataException listing
     * all problems found; no partially filled object is produced.
     */
    override fun fromJson(reader: JsonReader): ActivityJsonRequestBody {
        // Problems are collected and reported together once the whole object was read.
        var errors: Set<String?> = emptySet()
        // For each required field the flag is set when the JSON held an explicit null, which
        // already added an unexpectedNull message. The missing checks after the loop skip a
        // flagged field instead of reporting it a second time.
        var act_id: Long? = null
        var act_id_null = false
        var activity_instance_id: Long? = null
        var user_id: Long? = null
        var plan_id: Long? = null
        var plan_inst_id: Long? = null
        var plan_day_index: Int? = null
        var order: Int? = null
        var order_null = false
        var done: Boolean? = null
        var done_null = false
        var timestamp: Long? = null
        var timestamp_edit: Long? = null
        var kcal: Int? = null
        var kcal_null = false
        var duration: Long? = null
        var duration_null = false
        var distance: Float? = null
        var distance_null = false
        var speed: Float? = null
        var speed_null = false
        var time_based: Boolean? = null
        var time_based_null = false
        var time_reps: List<Int>? = null
        var reps: List<Int>? = null
        var weights: List<Float>? = null
        var rest_sets: List<Int>? = null
        var steps: Int? = null
        var rest_after_exercise: Int? = null
        var external_activity_id: String? = null
        var external_origin: String? = null
        var client_id: String? = null
        var event_id: String? = null
        var device_id: Int? = null
        var note: String? = null
        var note_null = false
        var personal_note: String? = null
        var personal_note_null = false
        var superset_with_next_act: Boolean? = null
        var superset_with_next_act_null = false
        var original_activity_instance_id: Long? = null
        var rpe: Int? = null
        var rpe_null = false
        reader.beginObject()
        // Each iteration must consume exactly one name and its value, including the skip branch
        // for unknown names. Otherwise the next selectName would meet a value where a name is
        // expected.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // In a required branch, a null result is recorded as an error instead of being
                // thrown at once, so reading continues and later problems are reported in the same
                // exception.
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("act_id", "act_id", reader).message
                        act_id_null = true
                    } else {
                        act_id = value
                    }
                }
                // Optional fields are assigned directly, so when a name repeats the last
                // occurrence wins, including a trailing null.
                1 -> activity_instance_id = nullableLongAdapter.fromJson(reader)
                2 -> user_id = nullableLongAdapter.fromJson(reader)
                3 -> plan_id = nullableLongAdapter.fromJson(reader)
                4 -> plan_inst_id = nullableLongAdapter.fromJson(reader)
                5 -> plan_day_index = nullableIntAdapter.fromJson(reader)
                // If order appears twice, first as null and then as 3, both order_null and order
                // get set. The earlier error stays in the set, so the read still fails.
                6 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("order", "order", reader).message
                        order_null = true
                    } else {
                        order = value
                    }
                }
                7 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("done", "done", reader).message
                        done_null = true
                    } else {
                        done = value
                    }
                }
                8 -> timestamp = nullableLongAdapter.fromJson(reader)
                9 -> timestamp_edit = nullableLongAdapter.fromJson(reader)
                10 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("kcal", "kcal", reader).message
                        kcal_null = true
                    } else {
                        kcal = value
                    }
                }
                11 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("duration", "duration", reader).message
                        duration_null = true
                    } else {
                        duration = value
                    }
                }
                12 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("distance", "distance", reader).message
                        distance_null = true
                    } else {
                        distance = value
                    }
                }
                13 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("speed", "speed", reader).message
                        speed_null = true
                    } else {
                        speed = value
                    }
                }
                14 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("time_based", "time_based", reader).message
                        time_based_null = true
                    } else {
                        time_based = value
                    }
                }
                15 -> time_reps = nullableListOfIntAdapter.fromJson(reader)
                16 -> reps = nullableListOfIntAdapter.fromJson(reader)
                17 -> weights = nullableListOfFloatAdapter.fromJson(reader)
                18 -> rest_sets = nullableListOfIntAdapter.fromJson(reader)
                19 -> steps = nullableIntAdapter.fromJson(reader)
                20 -> rest_after_exercise = nullableIntAdapter.fromJson(reader)
                // These four strings go through stringAdapter with no null check, so
                // external_activity_id, external_origin, client_id and event_id may end up null in
                // the result.
                21 -> external_activity_id = stringAdapter.fromJson(reader)
                22 -> external_origin = stringAdapter.fromJson(reader)
                23 -> client_id = stringAdapter.fromJson(reader)
                24 -> event_id = stringAdapter.fromJson(reader)
                25 -> device_id = nullableIntAdapter.fromJson(reader)
                // note and personal_note share noteAdapter but keep separate flags and messages,
                // so each is reported on its own.
                26 -> {
                    val value = noteAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("note", "note", reader).message
                        note_null = true
                    } else {
                        note = value
                    }
                }
                27 -> {
                    val value = noteAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("personal_note", "personal_note", reader).message
                        personal_note_null = true
                    } else {
                        personal_note = value
                    }
                }
                28 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("superset_with_next_act",
                                "superset_with_next_act", reader).message
                        superset_with_next_act_null = true
                    } else {
                        superset_with_next_act = value
                    }
                }
                29 -> original_activity_instance_id = nullableLongAdapter.fromJson(reader)
                30 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("rpe", "rpe", reader).message
                        rpe_null = true
                    } else {
                        rpe = value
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
        // Worked example: {"act_id": 5, "order": null} yields one unexpectedNull message for order
        // plus missingProperty messages for the ten other required fields, eleven lines in total.
        // act_id is set, and order_null suppresses a second message for order.
        if (!act_id_null && act_id == null) {
            errors = errors + Util.missingProperty("act_id", "act_id", reader).message
        }
        if (!order_null && order == null) {
            errors = errors + Util.missingProperty("order", "order", reader).message
        }
        if (!done_null && done == null) {
            errors = errors + Util.missingProperty("done", "done", reader).message
        }
        if (!kcal_null && kcal == null) {
            errors = errors + Util.missingProperty("kcal", "kcal", reader).message
        }
        if (!duration_null && duration == null) {
            errors = errors + Util.missingProperty("duration", "duration", reader).message
        }
        if (!distance_null && distance == null) {
            errors = errors + Util.missingProperty("distance", "distance", reader).message
        }
        if (!speed_null && speed == null) {
            errors = errors + Util.missingProperty("speed", "speed", reader).message
        }
        if (!time_based_null && time_based == null) {
            errors = errors + Util.missingProperty("time_based", "time_based", reader).message
        }
        if (!note_null && note == null) {
            errors = errors + Util.missingProperty("note", "note", reader).message
        }
        if (!personal_note_null && personal_note == null) {
            errors = errors + Util.missingProperty("personal_note", "personal_note", reader).message
        }
        if (!superset_with_next_act_null && superset_with_next_act == null) {
            errors = errors + Util.missingProperty("superset_with_next_act", "superset_with_next_act",
                    reader).message
        }
        if (!rpe_null && rpe == null) {
            errors = errors + Util.missingProperty("rpe", "rpe", reader).message
        }
        // errors is a Set, so identical messages collapse into one line. A non-empty set aborts
        // before any object is built.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Every !! here is backed by the checks above, because each required local is non-null
        // once errors is empty. The arguments are positional, so their order must follow the
        // constructor parameters of ActivityJsonRequestBody.
        return ActivityJsonRequestBody(act_id!!,
                activity_instance_id, user_id, plan_id, plan_inst_id, plan_day_index,
                order!!,
                done!!,
                timestamp,
                timestamp_edit,
                kcal!!,
                duration!!,
                distance!!,
                speed!!,
                time_based!!,
                time_reps, reps, weights, rest_sets, steps, rest_after_exercise, external_activity_id,
                external_origin, client_id, event_id, device_id,
                note!!,
                personal_note!!,
                superset_with_next_act!!,
                original_activity_instance_id,
                rpe!!)
    }

    override fun toJson(writer: JsonWriter, value: ActivityJsonRequestBody?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in options order, including optional ones whose value is null. Those
        // values reach their nullable adapters as null, and whether the name then stays in the
        // output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("act_id")
        longAdapter.toJson(writer, value.act_id)
        writer.name("activity_instance_id")
        nullableLongAdapter.toJson(writer, value.activity_instance_id)
        writer.name("user_id")
        nullableLongAdapter.toJson(writer, value.user_id)
        writer.name("plan_id")
        nullableLongAdapter.toJson(writer, value.plan_id)
        writer.name("plan_inst_id")
        nullableLongAdapter.toJson(writer, value.plan_inst_id)
        writer.name("plan_day_index")
        nullableIntAdapter.toJson(writer, value.plan_day_index)
        writer.name("order")
        intAdapter.toJson(writer, value.order)
        writer.name("done")
        booleanAdapter.toJson(writer, value.done)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value.timestamp)
        writer.name("timestamp_edit")
        nullableLongAdapter.toJson(writer, value.timestamp_edit)
        writer.name("kcal")
        intAdapter.toJson(writer, value.kcal)
        writer.name("duration")
        longAdapter.toJson(writer, value.duration)
        writer.name("distance")
        floatAdapter.toJson(writer, value.distance)
        writer.name("speed")
        floatAdapter.toJson(writer, value.speed)
        writer.name("time_based")
        booleanAdapter.toJson(writer, value.time_based)
        writer.name("time_reps")
        nullableListOfIntAdapter.toJson(writer, value.time_reps)
        writer.name("reps")
        nullableListOfIntAdapter.toJson(writer, value.reps)
        writer.name("weights")
        nullableListOfFloatAdapter.toJson(writer, value.weights)
        writer.name("rest_sets")
        nullableListOfIntAdapter.toJson(writer, value.rest_sets)
        writer.name("steps")
        nullableIntAdapter.toJson(writer, value.steps)
        writer.name("rest_after_exercise")
        nullableIntAdapter.toJson(writer, value.rest_after_exercise)
        writer.name("external_activity_id")
        stringAdapter.toJson(writer, value.external_activity_id)
        writer.name("external_origin")
        stringAdapter.toJson(writer, value.external_origin)
        writer.name("client_id")
        stringAdapter.toJson(writer, value.client_id)
        writer.name("event_id")
        stringAdapter.toJson(writer, value.event_id)
        writer.name("device_id")
        nullableIntAdapter.toJson(writer, value.device_id)
        writer.name("note")
        noteAdapter.toJson(writer, value.note)
        writer.name("personal_note")
        noteAdapter.toJson(writer, value.personal_note)
        writer.name("superset_with_next_act")
        booleanAdapter.toJson(writer, value.superset_with_next_act)
        writer.name("original_activity_instance_id")
        nullableLongAdapter.toJson(writer, value.original_activity_instance_id)
        writer.name("rpe")
        intAdapter.toJson(writer, value.rpe)
        writer.endObject()
    }
}
