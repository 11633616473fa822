/*
 * Converts Activity objects between database rows (read from a Cursor, written as ContentValues),
 * server JSON models (read) and JSON request bodies (written). Per-set data is kept as parallel
 * per-index arrays of amounts, weights and rests; the readers rebuild the StrengthSet list by
 * walking those arrays by index, and the writers flatten sets back into them in the same order.
 * Speed, distance and weight values are stored and sent as bare numbers, and on reading they are
 * tagged with the injected units, so the unit fields must be injected before any mapping call. The
 * database uses seconds for timestamps and durations, while the JSON side uses milliseconds for
 * timestamps.
 */
package velrato.android.activity_core.domain.model.activity

import android.content.ContentValues
import android.database.Cursor
import android.text.TextUtils
import velrato.android.activity_core.domain.api.activity.jsonmodel.ActivityJsonModel
import velrato.android.activity_core.domain.api.activity.requestbody.ActivityJsonRequestBody
import velrato.android.activity_core.domain.db.activity.ActivityTable
import velrato.android.activity_core.domain.model.activity.set.SetType
import velrato.android.activity_core.domain.model.activity.set.StrengthSet
import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.jsonModel.JsonModel
import velrato.android.common.structure.data.db.CursorHelper
import velrato.android.common.structure.data.unit.Distance
import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.common.structure.data.unit.Velocity
import velrato.android.common.structure.data.unit.VelocityUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.domain.conversion.Duration
import velrato.android.common.domain.devices.ExternalOrigin
import velrato.android.common.BitFiddling
import velrato.android.common.extensions.booleanToInt
import velrato.android.common.extensions.putNullable
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * One instance serves all four Mapper roles; the unit fields are lateinit and filled by field
 * injection, so calling fromCursor or fromJsonModel before injection throws
 * UninitializedPropertyAccessException.
 */
class ActivityMapper @Inject constructor() : Mapper(), Mapper.CursorMapper<Activity>, Mapper.ContentValuesMapper<Activity>, Mapper.JsonModelMapper<JsonModel, Activity>,
    Mapper.JsonRequestBodyMapper<ActivityJsonRequestBody, Activity> {

    /**
     * Tags the speed number read from either source; the number itself is not converted, so a
     * stored value is read back in whatever unit is injected at read time.
     */
    @Inject
    lateinit var speedUnit: VelocityUnit

    @Inject
    lateinit var distanceUnit: DistanceUnit

    /**
     * Unit for per-set weights rebuilt from stored arrays; the placeholder sets created for empty
     * rows use WeightUnit.KG instead.
     */
    @Inject
    lateinit var weightUnit: WeightUnit

    /**
     * Rebuilds duration as the sum of amount plus rest over sets with a positive amount, and
     * assigns it on the receiver, so the caller's Activity changes. Example: sets (45 s, rest 30),
     * (0, rest 30), (60, rest 15) give 75 + 0 + 75 = 150 seconds.
     */
    private fun Activity.updateDurationFromSets() {
        duration = Duration(
            sets.sumOf { if (it.amount > 0) {
                (it.restAfterSet + it.amount).toLong()
            } else {
                // A set with zero or negative amount adds nothing, not even its rest.
                0L
            } },
            TimeUnit.SECONDS
        )
    }

    /**
     * Reads only the cursor's current row and does not move it; sets are rebuilt from the reps or
     * secondsReps column plus the weights and restAfterSets columns, matched by index.
     */
    override fun fromCursor(cursor: Cursor): Activity {
        // Stored in seconds, matching toContentValues, which writes duration.seconds.
        val duration = Duration(CursorHelper.getLong(cursor, ActivityTable.duration), TimeUnit.SECONDS)
        val speed = Velocity(CursorHelper.getFloat(cursor, ActivityTable.speed), speedUnit)
        val distance = Distance(CursorHelper.getFloat(cursor, ActivityTable.distance), distanceUnit)
        val sets: MutableList<StrengthSet> = ArrayList()
        // For any set type other than REPS or SECONDS, neither branch below runs and the activity
        // gets an empty set list.
        val setType = SetType.fromId(CursorHelper.getInt(cursor, ActivityTable.setType))
        // A null decode result becomes an empty array, so every set then gets weight 0.
        val weightZones = BitFiddling.toFloatArray(CursorHelper.getBlob(cursor, ActivityTable.weights)) ?: FloatArray(0)
        // Rests are stored as comma-separated text, the form toCommaSeparatedString writes.
        val setRestZones = CursorHelper.getIntArray(cursor, ActivityTable.restAfterSets)
        // Rep counts are read from a byte blob, but seconds amounts from comma text; this mirrors
        // how toContentValues writes the two set types.
        if (setType == SetType.REPS) {
            val repsZones = BitFiddling.toIntArray(CursorHelper.getBlob(cursor, ActivityTable.reps)) ?: IntArray(0)
            // An empty reps column still yields one placeholder set (1 rep, 0 kg, 30 s rest), so a
            // REPS activity read from the database is never without sets.
            if (repsZones.isEmpty()) {
                sets.add(StrengthSet(1, Weight(0f, WeightUnit.KG), SetType.REPS, 30))
            } else {
                // The amounts array sets the number of sets; extra weights or rests are ignored
                // and missing ones default. Example: reps [10, 8, 6], weights [20, 22], rests [60]
                // give sets (10, 20, 60), (8, 22, 30), (6, 0, 30).
                for (i in repsZones.indices) {
                    sets.add(StrengthSet(
                        amount = repsZones[i],
                        weight = Weight(
                            if (i < weightZones.size) {
                                weightZones[i]
                            } else { 0f },
                            weightUnit
                        ),
                        type = SetType.REPS,
                        restAfterSet = if (i < setRestZones.size) {
                            setRestZones[i]
                        } else { 30 }
                    ))
                }
            }
        } else if (setType == SetType.SECONDS) {
            // Seconds amounts come from the comma-text column, not a blob.
            val secondsZones = CursorHelper.getIntArray(cursor, ActivityTable.secondsReps)
            if (secondsZones.isEmpty()) {
                // Same placeholder shape as the reps branch: one 1-second set with 0 kg and 30 s
                // rest.
                sets.add(StrengthSet(1, Weight(0f, WeightUnit.KG), SetType.SECONDS, 30))
            } else {
                for (i in secondsZones.indices) {
                    sets.add(StrengthSet(
                        amount = secondsZones[i],
                        weight = Weight(
                            if (i < weightZones.size) {
                                weightZones[i]
                            } else { 0f },
                            weightUnit
                        ),
                        type = SetType.SECONDS,
                        restAfterSet = if (i < setRestZones.size) {
                            setRestZones[i]
                        } else { 30 }
                    ))
                }
            }
        }

        // A start time of zero or below is treated as never started and becomes a null timestamp.
        val startTimestamp = CursorHelper.getLong(cursor, ActivityTable.startTimestamp)
        val timestamp = if (startTimestamp > 0) Timestamp.fromSeconds(startTimestamp) else null
        // The edit time has no such guard and always becomes a Timestamp, even when the column
        // holds 0.
        val timestampEdit = Timestamp.fromSeconds(CursorHelper.getLong(cursor, ActivityTable.editTimestamp))

        val externalOrigin = CursorHelper.getNullableString(cursor, ActivityTable.externalOrigin)
        // The technical name is written by toContentValues only when an origin exists, so this
        // column can be null.
        val origin = ExternalOrigin.fromTechnicalName(externalOrigin)

        // toContentValues stores a missing rpe as 0, so that value comes back through fromInt
        // here.
        val rpe = ActivityRpe.fromInt(CursorHelper.getInt(cursor, ActivityTable.rpe))

        // The database row id becomes the Activity id; isInSuperset is read from the
        // supersetWithNext column.
        return Activity(
            id = CursorHelper.getLong(cursor, ActivityTable.id),
            activityInstanceId = CursorHelper.getNullableLong(cursor, ActivityTable.activityInstanceId),
            activityId = CursorHelper.getLong(cursor, ActivityTable.activityId),
            userId = CursorHelper.getNullableLong(cursor, ActivityTable.userId),
            restAfterExercise = CursorHelper.getInt(cursor, ActivityTable.restAfterExercise),
            steps = CursorHelper.getInt(cursor, ActivityTable.steps),
            duration = duration,
            done = CursorHelper.getBoolean(cursor, ActivityTable.done),
            kcal = CursorHelper.getInt(cursor, ActivityTable.kcal),
            speed = speed,
            distance = distance,
            workoutId = CursorHelper.getNullableLong(cursor, ActivityTable.workoutId),
            planInstanceId = CursorHelper.getNullableLong(cursor, ActivityTable.planInstanceId),
            sourceActivityId = CursorHelper.getNullableLong(cursor, ActivityTable.sourceActivityId),
            planId = CursorHelper.getNullableLong(cursor, ActivityTable.planId),
            planDayIndex = CursorHelper.getNullableInt(cursor, ActivityTable.planDayIndex),
            order = CursorHelper.getInt(cursor, ActivityTable.order),
            timestamp = timestamp,
            timestampEdit = timestampEdit,
            sets = sets,
            setType = setType,
            note = CursorHelper.getNullableString(cursor, ActivityTable.note),
            personalNote = CursorHelper.getNullableString(cursor, ActivityTable.personalNote),
            externalActivityId = CursorHelper.getNullableString(cursor, ActivityTable.externalActivityId),
            origin = origin,
            isInSuperset = CursorHelper.getBoolean(cursor, ActivityTable.supersetWithNext),
            eventId = CursorHelper.getNullableString(cursor, ActivityTable.eventId),
            sourceName = CursorHelper.getNullableString(cursor, ActivityTable.sourceName),
            supersetId = CursorHelper.getNullableLong(cursor, ActivityTable.supersetId),
            deleted = CursorHelper.getBoolean(cursor, ActivityTable.deleted),
            hidden = CursorHelper.getBoolean(cursor, ActivityTable.hidden),
            rpe = rpe,
            overrideKcal = CursorHelper.getNullableInt(cursor, ActivityTable.overrideKcal)
        )
    }

    /**
     * Builds an Activity from a server model: missing duration, speed and distance become 0,
     * timestamps are read as milliseconds, and kcal must be present, since the !! throws
     * NullPointerException when it is null.
     */
    fun fromJsonModel(jsonModel: ActivityJsonModel): Activity {
        // A var because a positive strength_duration replaces it below.
        var duration = Duration(jsonModel.duration ?: 0L, TimeUnit.SECONDS)
        val timestamp = jsonModel.timestamp?.let { Timestamp.fromMillis(it) }
        val timestampEdit = Timestamp.fromMillis(jsonModel.timestamp_edit)
        val speed = Velocity(jsonModel.speed ?: 0f, speedUnit)
        val distance = Distance(jsonModel.distance ?: 0f, distanceUnit)
        val sets: MutableList<StrengthSet> = ArrayList()

        // The id passed to SetType.fromId is 1 only when time_based is exactly true; false and
        // null both give 0.
        val setType = SetType.fromId(if (jsonModel.time_based == true) {
            1
        } else {
            0
        })

        if (setType == SetType.REPS) {
            val reps = jsonModel.reps
            // Unlike fromCursor, missing or empty reps give no sets at all and no placeholder, and
            // duration stays as jsonModel.duration.
            if (reps?.isNotEmpty() == true) {
                val strengthDuration = jsonModel.strength_duration
                // A positive strength_duration overrides duration, but only when sets exist.
                // Example: duration 600 with strength_duration 420 gives 420 seconds;
                // strength_duration 0 keeps 600.
                if (strengthDuration != null && strengthDuration > 0) {
                    duration = Duration(strengthDuration, TimeUnit.SECONDS)
                }
                for (i in reps.indices) {
                    val repetition = reps[i]
                    // A null weights list or one shorter than reps pads the missing weights with
                    // 0.
                    val weightZones = jsonModel.weights

                    sets.add(StrengthSet(
                        amount = repetition,
                        weight = Weight(
                            if (weightZones != null) {
                                if (i < weightZones.size) {
                                    weightZones[i]
                                } else { 0f }
                            } else { 0f },
                            weightUnit
                        ),
                        type = SetType.REPS,
                        restAfterSet = jsonModel.rest_sets?.let { restSets -> if (i < restSets.size) {
                            restSets[i]
                        } else { 30 } } ?: 30
                    ))
                }
            }
        } else if (setType == SetType.SECONDS) {
            // Mirrors the reps branch, reading time_reps and tagging sets as SECONDS.
            val timeReps = jsonModel.time_reps

            if (timeReps?.isNotEmpty() == true) {
                val strengthDuration = jsonModel.strength_duration
                if (strengthDuration != null && strengthDuration > 0) {
                    duration = Duration(strengthDuration, TimeUnit.SECONDS)
                }
                for (i in timeReps.indices) {
                    val repetition = timeReps[i]
                    val weightZones = jsonModel.weights

                    sets.add(StrengthSet(
                        amount = repetition,
                        weight = Weight(
                            if (weightZones != null) {
                                if (i < weightZones.size) {
                                    weightZones[i]
                                } else { 0f }
                            } else { 0f },
                            weightUnit
                        ),
                        type = SetType.SECONDS,
                        restAfterSet = jsonModel.rest_sets?.let { restSets -> if (i < restSets.size) {
                            restSets[i]
                        } else { 30 } } ?: 30
                    ))
                }
            }
        }

        val origin = ExternalOrigin.fromTechnicalName(jsonModel.external_origin)
        // Order is clamped to at least 1: -3 and 0 both become 1, while 5 stays 5.
        val order = if (jsonModel.order <= 1) 1 else jsonModel.order

        // An empty note becomes null; personal_note is passed through unchanged.
        val validatedNote = jsonModel.note?.let { note ->
            if (note.isNotEmpty()) note else null
        }

        // A missing rpe stays null instead of going through fromInt.
        val rpe = jsonModel.rpe?.toInt()?.let { ActivityRpe.fromInt(it) }

        // id, workoutId, sourceActivityId, sourceName, supersetId and overrideKcal are always null
        // and hidden always false here; done and deleted are true only when the model holds 1.
        return Activity(
            id = null,
            activityInstanceId = jsonModel.act_inst_id,
            activityId = jsonModel.act_id,
            userId = jsonModel.user_id,
            restAfterExercise = jsonModel.rest_after_exercise,
            steps = jsonModel.steps,
            duration = duration,
            done = jsonModel.done == 1,
            kcal = jsonModel.kcal!!,
            speed = speed,
            distance = distance,
            workoutId = null,
            planInstanceId = jsonModel.plan_inst_id,
            sourceActivityId = null,
            planId = jsonModel.plan_id,
            planDayIndex = jsonModel.plan_day_index,
            order = order,
            timestamp = timestamp,
            timestampEdit = timestampEdit,
            sets = sets,
            setType = setType,
            note = validatedNote,
            personalNote = jsonModel.personal_note,
            externalActivityId = jsonModel.external_activity_id,
            origin = origin,
            eventId = jsonModel.event_id,
            sourceName = null,
            supersetId = null,
            hidden = false,
            deleted = jsonModel.deleted == 1,
            isInSuperset = jsonModel.superset_with_next_act ?: false,
            rpe = rpe,
            overrideKcal = null
        )

    }

    /**
     * The cast throws ClassCastException for any JsonModel that is not an ActivityJsonModel.
     */
    override fun fromJsonModel(model: JsonModel): Activity = fromJsonModel(model as ActivityJsonModel)

    /**
     * Each element is cast the same way, so one element of another type fails the whole list.
     */
    override fun fromJsonModels(jsonModels: List<JsonModel>): List<Activity> {
        return jsonModels.map { fromJsonModel(it as ActivityJsonModel) }
    }

    /**
     * Flattens the sets into three index-aligned lists that become the amount, weights and rests
     * columns; the Activity id is not written, so the row id is left to the caller or the
     * database.
     */
    override fun toContentValues(activity: Activity): ContentValues {
        val contentValues = ContentValues()
        val timestampSeconds = activity.timestamp?.seconds

        val setAmounts: MutableList<Int> = ArrayList()
        val setWeights: MutableList<Float> = ArrayList()
        val setRestAfterSets: MutableList<Int> = ArrayList()

        activity.sets.forEach {
            setAmounts.add(it.amount)
            setWeights.add(it.weight.value)
            setRestAfterSets.add(it.restAfterSet)
        }

        // These nullable ids go through putNullable; the other columns below use put directly.
        contentValues.putNullable(ActivityTable.activityInstanceId, activity.activityInstanceId)
        contentValues.putNullable(ActivityTable.sourceActivityId, activity.sourceActivityId)
        contentValues.putNullable(ActivityTable.workoutId, activity.workoutId)
        contentValues.putNullable(ActivityTable.planInstanceId, activity.planInstanceId)
        contentValues.putNullable(ActivityTable.planId, activity.planId)
        contentValues.put(ActivityTable.activityId, activity.activityId)
        contentValues.put(ActivityTable.userId, activity.userId)
        contentValues.put(ActivityTable.order, activity.order)
        contentValues.put(ActivityTable.done, activity.done.booleanToInt())
        contentValues.put(ActivityTable.kcal, activity.kcal)
        contentValues.put(ActivityTable.speed, activity.speed.value)
        contentValues.put(ActivityTable.distance, activity.distance.value)
        contentValues.put(ActivityTable.editTimestamp, activity.timestampEdit.seconds)
        // A null start timestamp is written as a null Long.
        contentValues.put(ActivityTable.startTimestamp, timestampSeconds)
        contentValues.put(ActivityTable.restAfterExercise, activity.restAfterExercise)
        contentValues.put(ActivityTable.duration, activity.duration.seconds)
        contentValues.put(ActivityTable.steps, activity.steps)
        contentValues.put(ActivityTable.note, activity.note)
        contentValues.put(ActivityTable.personalNote, activity.personalNote)
        contentValues.put(ActivityTable.sourceName, activity.sourceName)
        contentValues.put(ActivityTable.externalActivityId, activity.externalActivityId)
        contentValues.put(ActivityTable.supersetId, activity.supersetId)
        contentValues.put(ActivityTable.supersetWithNext, activity.isInSuperset.booleanToInt())
        contentValues.put(ActivityTable.hidden, activity.hidden.booleanToInt())
        contentValues.put(ActivityTable.planDayIndex, activity.planDayIndex)
        // With no origin, the column is left out of the values, so an update keeps whatever origin
        // the row already holds.
        activity.origin?.let { externalOrigin ->
            contentValues.put(ActivityTable.externalOrigin, externalOrigin.technicalName)
        }

        // A null or empty eventId gets a fresh random UUID on each call; it is not written back to
        // the Activity, so two calls on the same activity produce different ids.
        val eventId = if (TextUtils.isEmpty(activity.eventId)) {
            UUID.randomUUID().toString()
        } else {
            activity.eventId
        }
        contentValues.put(ActivityTable.eventId, eventId)

        contentValues.put(ActivityTable.deleted, activity.deleted.booleanToInt())
        contentValues.put(ActivityTable.hidden, activity.hidden.booleanToInt())

        val setType = activity.setType

        contentValues.put(ActivityTable.setType, setType.id)
        // The amounts go only into the column for the current set type, and the other column is
        // written empty, so a switch of set type leaves no stale amounts behind. Any other set
        // type writes neither column.
        if (setType == SetType.REPS) {
            contentValues.put(ActivityTable.reps, BitFiddling.intListToByteArray(setAmounts))
            contentValues.put(ActivityTable.secondsReps, toCommaSeparatedString(ArrayList()))
        } else if (setType == SetType.SECONDS) {
            contentValues.put(ActivityTable.reps, BitFiddling.intListToByteArray(ArrayList()))
            contentValues.put(ActivityTable.secondsReps, toCommaSeparatedString(setAmounts))
        }
        // Weights and rests are written for every set type, in the same order as the amounts, so
        // fromCursor pairs them again by index.
        contentValues.put(ActivityTable.weights, BitFiddling.floatListToByteArray(setWeights))
        contentValues.put(ActivityTable.restAfterSets, toCommaSeparatedString(setRestAfterSets))

        // A null rpe is stored as 0.
        contentValues.put(ActivityTable.rpe, activity.rpe?.id ?: 0)

        // overrideKcal is written only when it is above 0; null, zero or negative values leave the
        // column out.
        activity.overrideKcal?.let { overrideKcal ->
            if (overrideKcal > 0) {
                contentValues.put(ActivityTable.overrideKcal, overrideKcal)
            }
        }

        return contentValues
    }

    /**
     * For SECONDS activities, the passed object's duration is first recomputed from its sets, so
     * both the request and the caller's Activity carry the summed value.
     */
    override fun toJsonRequestBody(activity: Activity): ActivityJsonRequestBody {
        if (activity.setType == SetType.SECONDS) {
            activity.updateDurationFromSets()
        }

        val setAmounts: MutableList<Int> = ArrayList()
        val setRestAfterSets: MutableList<Int> = ArrayList()
        val setsWeights: MutableList<Float> = ArrayList()

        activity.sets.forEach {
            setAmounts.add(it.amount)
            setRestAfterSets.add(it.restAfterSet)
            setsWeights.add(it.weight.value)
        }

        // At most one of reps and time_reps carries the amounts, and the other is null; for any
        // other set type both are null.
        val reps : List<Int>?
        val timeReps : List<Int>?
        when {
            activity.setType == SetType.REPS -> {
                reps = setAmounts
                timeReps = null
            }
            activity.setType == SetType.SECONDS -> {
                reps = null
                timeReps = setAmounts
            }
            else -> {
                reps = null
                timeReps = null
            }
        }

        // Ids and timestamps that are zero or negative are sent as null, and timestamps go out in
        // milliseconds.
        return ActivityJsonRequestBody(
            act_id = activity.activityId,
            activity_instance_id = nullIfNotPositive(activity.activityInstanceId),
            user_id = nullIfNotPositive(activity.userId),
            plan_id = nullIfNotPositive(activity.planId),
            plan_inst_id = nullIfNotPositive(activity.planInstanceId),
            plan_day_index = activity.planDayIndex,
            order = activity.order,
            timestamp = nullIfNotPositive(activity.timestamp?.millis),
            timestamp_edit = nullIfNotPositive(activity.timestampEdit.millis),
            done = activity.done,
            kcal = activity.kcal,
            duration = activity.duration.seconds.toLong(),
            distance = activity.distance.value,
            speed = activity.speed.value,
            time_based = activity.setType == SetType.SECONDS,
            reps = reps,
            time_reps = timeReps,
            weights = if (setsWeights.isEmpty()) {
                null
            } else { setsWeights },
            rest_sets = if (setRestAfterSets.isEmpty()) {
                null
            } else { setRestAfterSets },
            steps = activity.steps,
            rest_after_exercise = activity.restAfterExercise,
            external_activity_id = activity.externalActivityId,
            external_origin = activity.origin?.technicalName,
            client_id = activity.clientId,
            event_id = activity.eventId,
            note = activity.note ?: "",
            personal_note = activity.personalNote ?: "",
            superset_with_next_act = activity.isInSuperset,
            rpe = activity.rpe?.id ?: 0
        )
    }

    /**
     * The form CursorHelper.getIntArray reads: [30, 45] gives "30,45".
     */
    private fun toCommaSeparatedString(values: List<Int>): String = values.joinToString(",")

    /**
     * Treats zero and negatives as absent: -1 and 0 become null, while 42 stays 42.
     */
    private fun nullIfNotPositive(field: Long?): Long? {
        return if (field == null || field <= 0) {
            null
        } else {
            field
        }
    }
}
