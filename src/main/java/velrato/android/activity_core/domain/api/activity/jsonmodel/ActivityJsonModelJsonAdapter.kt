/*
 * Converts JSON objects to ActivityJsonModel and back using Moshi, with one key table shared by
 * reading and writing. fromJson matches each key against options and reads its value through a
 * delegate adapter for that type. It tracks two kinds of state: flags plus a set of error messages
 * for the seven required properties, and a bit mask for the twenty-one properties from steps to
 * rpe. When the object ends, it either throws one JsonDataException listing every problem, or
 * builds the model. It uses the regular constructor when every masked key was read, and otherwise
 * the default-argument constructor with that mask. toJson writes all thirty-one properties in the
 * table's order.
 */
package velrato.android.activity_core.domain.api.activity.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.jvm.internal.DefaultConstructorMarker

class ActivityJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityJsonModel>() {
    /**
     * selectName returns the position of a matched key in this list. The when branches in fromJson
     * and the optsmask bits are tied to those positions, so inserting or reordering a name shifts
     * every later branch. Positions 10 to 30 map to bits 0x400 through 0x40000000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("act_inst_id",
        "order", "done",
        "deleted", "timestamp_edit",
        "rest_after_exercise", "external_activity_id",
        "external_origin", "act_id", "user_id", "steps",
        "kcal", "plan_id", "plan_inst_id",
        "plan_day_index", "timestamp", "reps",
        "time_reps", "rest_sets", "time_based",
        "weights", "rest_period", "strength_duration",
        "distance", "speed", "duration",
        "note", "personal_note",
        "superset_with_next_act", "event_id", "rpe")

    /**
     * Shared by act_inst_id, timestamp_edit, act_id and user_id, which fill the primitive-long
     * slots of the constructor.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "act_inst_id")

    /**
     * Primitive-int delegate for the required order, done and deleted values.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

    /**
     * Boxed Int delegate shared by rest_after_exercise, steps, kcal, plan_day_index, rest_period
     * and rpe.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rest_after_exercise")

    /**
     * Shared by external_activity_id, external_origin, note, personal_note and event_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "external_activity_id")

    /**
     * Boxed Long delegate for plan_id, plan_inst_id, timestamp, strength_duration and duration,
     * matching the Long::class.javaObjectType slots in the constructor lookup below.
     */
    private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "plan_id")

    /**
     * Shared by reps, time_reps and rest_sets.
     */
    private val listIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "reps")

    /**
     * Shared by time_based and superset_with_next_act.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "time_based")

    private val listFloatAdapter: JsonAdapter<List<Float>> = moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType), emptySet(), "weights")

    /**
     * Shared by distance and speed.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaObjectType, emptySet(), "distance")

    /**
     * Reads the whole object before deciding anything. Errors are collected instead of thrown at
     * the first one, so a single JsonDataException can report several bad or absent required keys.
     * Because they are kept in a set, identical messages appear only once.
     */
    override fun fromJson(jsonReader: JsonReader): ActivityJsonModel {
        var errorsCount: Set<String?> = emptySet()
        jsonReader.beginObject()
        // Every slot starts as null, so for a required key a null after the loop means either it
        // was read as null or it never arrived; the flags below tell the two apart.
        var actInstId: Long? = null
        var orderVal: Int? = null
        var doneVal: Int? = null
        var deletedVal: Int? = null
        var timestampEdit: Long? = null
        var restAfterExercise: Int? = null
        var externalActivityId: String? = null
        var externalOrigin: String? = null
        var actId: Long? = null
        var userId: Long? = null
        var steps: Int? = null
        var kcalVal: Int? = null
        var planId: Long? = null
        var planInstId: Long? = null
        var planDayIndex: Int? = null
        var timestampVal: Long? = null
        var reps: List<Int>? = null
        var time_reps: List<Int>? = null
        var rest_sets: List<Int>? = null
        var timeBased: Boolean? = null
        var weights: List<Float>? = null
        var restPeriod: Int? = null
        var strDuration: Long? = null
        var distance: Float? = null
        var speed: Float? = null
        var duration: Long? = null
        var note: String? = null
        var personalNote: String? = null
        var superset: Boolean? = null
        var eventId: String? = null
        var rpe: Int? = null
        // Each optional property that was read clears its bit (10..30)
        var optsmask = -1
        // Set when a required key was present but read as null, so the check after the loop does
        // not also report that key as missing. If the key repeats with a non-null value, the
        // variable is overwritten, but the flag and the message stay.
        var actInstIdFlag = false
        var orderFlag = false
        var doneFlag = false
        var deletedFlag = false
        var timestamp_editFlag = false
        var actIdFlag = false
        var userIdFlag = false

        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its value, whatever the shape of
                    // that value.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
                0 -> {
                    actInstId = longAdapter.fromJson(jsonReader)
                    if (actInstId == null) {
                        errorsCount = errorsCount + Util.unexpectedNull("act_inst_id", "act_inst_id", jsonReader).message
                        actInstIdFlag = true
                    }
                }
                1 -> {
                    orderVal = intAdapter.fromJson(jsonReader)
                    if (orderVal == null) {
                        errorsCount = errorsCount + Util.unexpectedNull("order", "order", jsonReader).message
                        orderFlag = true
                    }
                }
                2 -> {
                    doneVal = intAdapter.fromJson(jsonReader)
                    if (doneVal == null) {
                        errorsCount = errorsCount + Util.unexpectedNull("done", "done", jsonReader).message
                        doneFlag = true
                    }
                }
                3 -> {
                    deletedVal = intAdapter.fromJson(jsonReader)
                    if (deletedVal == null) {
                        errorsCount = errorsCount + Util.unexpectedNull("deleted", "deleted", jsonReader).message
                        deletedFlag = true
                    }
                }
                4 -> {
                    timestampEdit = longAdapter.fromJson(jsonReader)
                    if (timestampEdit == null) {
                        errorsCount = errorsCount + Util.unexpectedNull("timestamp_edit", "timestamp_edit", jsonReader).message
                        timestamp_editFlag = true
                    }
                }

                // These three keys are stored as read, with no null check and no bit in optsmask.
                5 -> restAfterExercise = integerAdapter.fromJson(jsonReader)
                6 -> externalActivityId = stringAdapter.fromJson(jsonReader)
                7 -> externalOrigin = stringAdapter.fromJson(jsonReader)
                8 -> {
                    actId = longAdapter.fromJson(jsonReader)
                    if (actId == null) {
                        errorsCount = errorsCount + Util.unexpectedNull("act_id", "act_id", jsonReader).message
                        actIdFlag = true
                    }
                }
                9 -> {
                    userId = longAdapter.fromJson(jsonReader)
                    if (userId == null) {
                        errorsCount = errorsCount + Util.unexpectedNull("user_id", "user_id", jsonReader).message
                        userIdFlag = true
                    }
                }

                // From here on, each branch clears bit (1 shl index): steps at index 10 clears
                // 0x400, and rpe at index 30 clears 0x40000000. A key that appears twice clears
                // the same bit again and keeps the last value.
                10 -> {
                    steps = integerAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x400.inv()
                }
                11 -> {
                    kcalVal = integerAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x800.inv()
                }
                12 -> {
                    planId = nullableLongAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x1000.inv()
                }
                13 -> {
                    planInstId = nullableLongAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x2000.inv()
                }
                14 -> {
                    planDayIndex = integerAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x4000.inv()
                }
                15 -> {
                    timestampVal = nullableLongAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x8000.inv()
                }
                16 -> {
                    reps = listIntAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x10000.inv()
                }
                17 -> {
                    time_reps = listIntAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x20000.inv()
                }
                18 -> {
                    rest_sets = listIntAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x40000.inv()
                }
                19 -> {
                    timeBased = booleanAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x80000.inv()
                }
                20 -> {
                    weights = listFloatAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x100000.inv()
                }
                21 -> {
                    restPeriod = integerAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x200000.inv()
                }
                22 -> {
                    strDuration = nullableLongAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x400000.inv()
                }
                23 -> {
                    distance = floatAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x800000.inv()
                }
                24 -> {
                    speed = floatAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x01000000.inv()
                }
                25 -> {
                    duration = nullableLongAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x02000000.inv()
                }
                26 -> {
                    note = stringAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x04000000.inv()
                }
                27 -> {
                    personalNote = stringAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x08000000.inv()
                }
                28 -> {
                    superset = booleanAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x10000000.inv()
                }
                29 -> {
                    eventId = stringAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x20000000.inv()
                }
                30 -> {
                    rpe = integerAdapter.fromJson(jsonReader)
                    optsmask = optsmask and 0x40000000.inv()
                }
            }
        }
        // Consumes the closing brace before any check, so the reader sits past this object even
        // when one of the exceptions below is thrown.
        jsonReader.endObject()
        // A required key with no flag and a null value never appeared at all, so it gets a
        // missing-property message rather than an unexpected-null one.
        if (!actInstIdFlag && actInstId == null) {
            errorsCount = errorsCount + Util.missingProperty("act_inst_id", "act_inst_id", jsonReader).message
        }
        if (!orderFlag && orderVal == null) {
            errorsCount = errorsCount + Util.missingProperty("order", "order", jsonReader).message
        }
        if (!doneFlag && doneVal == null) {
            errorsCount = errorsCount + Util.missingProperty("done", "done", jsonReader).message
        }
        if (!deletedFlag && deletedVal == null) {
            errorsCount = errorsCount + Util.missingProperty("deleted", "deleted", jsonReader).message
        }
        if (!timestamp_editFlag && timestampEdit == null) {
            errorsCount = errorsCount + Util.missingProperty("timestamp_edit", "timestamp_edit", jsonReader).message
        }
        if (!actIdFlag && actId == null) {
            errorsCount = errorsCount + Util.missingProperty("act_id", "act_id", jsonReader).message
        }
        if (!userIdFlag && userId == null) {
            errorsCount = errorsCount + Util.missingProperty("user_id", "user_id", jsonReader).message
        }

        // Any collected message aborts decoding. With an empty set, each required value is
        // non-null, because a null one always added a message. This is why the !! assertions in
        // both branches below cannot fail.
        if (errorsCount.size != 0) {
            throw JsonDataException(errorsCount.joinToString("\n"))
        } else if (optsmask == -2147482625) {
            return ActivityJsonModel(
                    actInstId!!, orderVal!!, doneVal!!, deletedVal!!,
                    timestampEdit!!, restAfterExercise,
                    externalActivityId, externalOrigin,
                    actId!!, userId!!, steps, kcalVal, planId,
                    planInstId, planDayIndex, timestampVal, reps, time_reps,
                    rest_sets, timeBased, weights, restPeriod, strDuration,
                    distance, speed, duration, note, personalNote, superset, eventId, rpe)
        } else {
            // Absent optional properties take the model's own default values
            return ActivityJsonModel::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaObjectType,
                    String::class.java, String::class.java, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaObjectType,
                    Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaObjectType,
                    Long::class.javaObjectType, List::class.java, List::class.java,
                    List::class.java, Boolean::class.javaObjectType, List::class.java,
                    Int::class.javaObjectType, Long::class.javaObjectType, Float::class.javaObjectType,
                    Float::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
            ).newInstance(
                    actInstId!!, orderVal!!, doneVal!!, deletedVal!!,
                    timestampEdit!!, restAfterExercise,
                    externalActivityId, externalOrigin,
                    actId!!, userId!!, steps, kcalVal, planId,
                    planInstId, planDayIndex, timestampVal, reps, time_reps,
                    rest_sets, timeBased, weights, restPeriod, strDuration,
                    distance, speed, duration, note, personalNote, superset, eventId, rpe,
                    optsmask, null)
        }
    }

    /**
     * Writes the thirty-one keys in the same order as options, each through the same delegate used
     * to read it. A null model is rejected with an exception instead of being written as JSON
     * null.
     */
    override fun toJson(jsonWriter: JsonWriter, value: ActivityJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Nullable properties are passed to their delegates as they are; whether a null is
            // then emitted depends on the delegate and the writer's settings.
            jsonWriter.beginObject()
            jsonWriter.name("act_inst_id")
            longAdapter.toJson(jsonWriter, value.act_inst_id)
            jsonWriter.name("order")
            intAdapter.toJson(jsonWriter, value.order)
            jsonWriter.name("done")
            intAdapter.toJson(jsonWriter, value.done)
            jsonWriter.name("deleted")
            intAdapter.toJson(jsonWriter, value.deleted)
            jsonWriter.name("timestamp_edit")
            longAdapter.toJson(jsonWriter, value.timestamp_edit)
            jsonWriter.name("rest_after_exercise")
            integerAdapter.toJson(jsonWriter, value.rest_after_exercise)
            jsonWriter.name("external_activity_id")
            stringAdapter.toJson(jsonWriter, value.external_activity_id)
            jsonWriter.name("external_origin")
            stringAdapter.toJson(jsonWriter, value.external_origin)
            jsonWriter.name("act_id")
            longAdapter.toJson(jsonWriter, value.act_id)
            jsonWriter.name("user_id")
            longAdapter.toJson(jsonWriter, value.user_id)
            jsonWriter.name("steps")
            integerAdapter.toJson(jsonWriter, value.steps)
            jsonWriter.name("kcal")
            integerAdapter.toJson(jsonWriter, value.kcal)
            jsonWriter.name("plan_id")
            nullableLongAdapter.toJson(jsonWriter, value.plan_id)
            jsonWriter.name("plan_inst_id")
            nullableLongAdapter.toJson(jsonWriter, value.plan_inst_id)
            jsonWriter.name("plan_day_index")
            integerAdapter.toJson(jsonWriter, value.plan_day_index)
            jsonWriter.name("timestamp")
            nullableLongAdapter.toJson(jsonWriter, value.timestamp)
            jsonWriter.name("reps")
            listIntAdapter.toJson(jsonWriter, value.reps)
            jsonWriter.name("time_reps")
            listIntAdapter.toJson(jsonWriter, value.time_reps)
            jsonWriter.name("rest_sets")
            listIntAdapter.toJson(jsonWriter, value.rest_sets)
            jsonWriter.name("time_based")
            booleanAdapter.toJson(jsonWriter, value.time_based)
            jsonWriter.name("weights")
            listFloatAdapter.toJson(jsonWriter, value.weights)
            jsonWriter.name("rest_period")
            integerAdapter.toJson(jsonWriter, value.rest_period)
            jsonWriter.name("strength_duration")
            nullableLongAdapter.toJson(jsonWriter, value.strength_duration)
            jsonWriter.name("distance")
            floatAdapter.toJson(jsonWriter, value.distance)
            jsonWriter.name("speed")
            floatAdapter.toJson(jsonWriter, value.speed)
            jsonWriter.name("duration")
            nullableLongAdapter.toJson(jsonWriter, value.duration)
            jsonWriter.name("note")
            stringAdapter.toJson(jsonWriter, value.note)
            jsonWriter.name("personal_note")
            stringAdapter.toJson(jsonWriter, value.personal_note)
            jsonWriter.name("superset_with_next_act")
            booleanAdapter.toJson(jsonWriter, value.superset_with_next_act)
            jsonWriter.name("event_id")
            stringAdapter.toJson(jsonWriter, value.event_id)
            jsonWriter.name("rpe")
            integerAdapter.toJson(jsonWriter, value.rpe)
            jsonWriter.endObject()
        }
    }

    /**
     * Label shown when the adapter is printed or logged, naming the model type it handles.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ActivityJsonModel)"
    }
}
