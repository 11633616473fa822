/*
 * Converts between JSON objects and FoodPlanJsonModel with Moshi, using one JsonReader.Options
 * table whose positions drive the field dispatch in fromJson, and one adapter per value type.
 * fromJson reads the object once. It stores each known key into a local and skips unknown keys. It
 * also tracks which required fields were explicitly null and, through a bit mask, which of
 * protein, fats and carbs appeared. After the object closes it adds a message for every absent
 * required field, then either builds the model or throws one JsonDataException listing every
 * problem. toJson writes all eighteen properties back in the same key order.
 */
package velrato.android.common.domain.api.foodplan.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Holds no mutable state between calls: all per-object parsing state lives in locals of fromJson,
 * so one instance can be used for repeated reads.
 */
class FoodPlanJsonModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FoodPlanJsonModel>() {

    /**
     * The position of each name is the index that selectName returns, so the when branches 0 to 17
     * in fromJson depend on this exact order; inserting or reordering a name means renumbering
     * those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "diet_id",
            "user_id",
            "pref_weight",
            "calories",
            "protein",
            "fats",
            "carbs",
            "daily_need",
            "start_date",
            "end_date",
            "workdays",
            "workhours",
            "sleeptime",
            "active_type",
            "work_type",
            "timestamp_created",
            "timestamp_edit")

    /**
     * Built from the primitive long type and used only for the id property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * Used only for diet_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "diet_id")

    /**
     * This one primitive Int adapter is shared by all twelve required Int properties, from user_id
     * through timestamp_edit, even though it is labelled user_id here.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "user_id")

    /**
     * Used only for pref_weight.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.javaPrimitiveType,
            emptySet(), "pref_weight")

    /**
     * Built from the boxed Integer type so that null is a legal value for protein, fats and carbs,
     * the only three properties read and written through it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "protein")

    override fun toString(): String = "GeneratedJsonAdapter(FoodPlanJsonModel)"

    override fun fromJson(reader: JsonReader): FoodPlanJsonModel? {
        // Errors are collected rather than thrown at once, so one failed parse reports every bad
        // field; because this is a Set, identical messages collapse into one.
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        // Each required property has a value slot plus an _isMissing flag recording an explicit
        // null, which stops the absence check after the loop from adding a second message for the
        // same field.
        var id: Long? = null
        var id_isMissing: Boolean = false
        var diet_id: String? = null
        var diet_id_isMissing: Boolean = false
        var user_id: Int? = null
        var user_id_isMissing: Boolean = false
        var pref_weight: Float? = null
        var pref_weight_isMissing: Boolean = false
        var calories: Int? = null
        var calories_isMissing: Boolean = false
        var protein: Int? = null
        var fats: Int? = null
        var carbs: Int? = null
        var daily_need: Int? = null
        var daily_need_isMissing: Boolean = false
        var start_date: Int? = null
        var start_date_isMissing: Boolean = false
        var end_date: Int? = null
        var end_date_isMissing: Boolean = false
        var workdays: Int? = null
        var workdays_isMissing: Boolean = false
        var workhours: Int? = null
        var workhours_isMissing: Boolean = false
        var sleeptime: Int? = null
        var sleeptime_isMissing: Boolean = false
        var active_type: Int? = null
        var active_type_isMissing: Boolean = false
        var work_type: Int? = null
        var work_type_isMissing: Boolean = false
        var timestamp_created: Int? = null
        var timestamp_created_isMissing: Boolean = false
        var timestamp_edit: Int? = null
        var timestamp_edit_isMissing: Boolean = false
        // Starts with every bit set; reading protein, fats or carbs clears bit 5, 6 or 7 (values
        // 32, 64, 128), even when the value read is null.
        var mask: Int = -1
        // Keys may come in any order; a key repeated in the object overwrites the earlier value,
        // but a null error already recorded for it stays in errors.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit null for a required field is reported here and flagged, so the
                    // end-of-object absence check skips this field.
                    if (id == null) {
                        errors = errors + Util.unexpectedNull("id", "id", reader).message
                        id_isMissing = true
                    }
                }
                1 -> {
                    diet_id = stringAdapter.fromJson(reader)
                    if (diet_id == null) {
                        errors = errors + Util.unexpectedNull("diet_id", "diet_id", reader).message
                        diet_id_isMissing = true
                    }
                }
                2 -> {
                    user_id = intAdapter.fromJson(reader)
                    if (user_id == null) {
                        errors = errors + Util.unexpectedNull("user_id", "user_id", reader).message
                        user_id_isMissing = true
                    }
                }
                3 -> {
                    pref_weight = floatAdapter.fromJson(reader)
                    if (pref_weight == null) {
                        errors = errors + Util.unexpectedNull("pref_weight", "pref_weight", reader).message
                        pref_weight_isMissing = true
                    }
                }
                4 -> {
                    calories = intAdapter.fromJson(reader)
                    if (calories == null) {
                        errors = errors + Util.unexpectedNull("calories", "calories", reader).message
                        calories_isMissing = true
                    }
                }
                5 -> {
                    protein = nullableIntAdapter.fromJson(reader)
                    // -33 is the complement of 32, so this clears only bit 5 to mark protein as
                    // seen.
                    mask = mask and -33
                }
                6 -> {
                    fats = nullableIntAdapter.fromJson(reader)
                    // -65 is the complement of 64, so this clears only bit 6 to mark fats as seen.
                    mask = mask and -65
                }
                7 -> {
                    carbs = nullableIntAdapter.fromJson(reader)
                    // -129 is the complement of 128, so this clears only bit 7 to mark carbs as
                    // seen.
                    mask = mask and -129
                }
                8 -> {
                    daily_need = intAdapter.fromJson(reader)
                    if (daily_need == null) {
                        errors = errors + Util.unexpectedNull("daily_need", "daily_need", reader).message
                        daily_need_isMissing = true
                    }
                }
                9 -> {
                    start_date = intAdapter.fromJson(reader)
                    if (start_date == null) {
                        errors = errors + Util.unexpectedNull("start_date", "start_date", reader).message
                        start_date_isMissing = true
                    }
                }
                10 -> {
                    end_date = intAdapter.fromJson(reader)
                    if (end_date == null) {
                        errors = errors + Util.unexpectedNull("end_date", "end_date", reader).message
                        end_date_isMissing = true
                    }
                }
                11 -> {
                    workdays = intAdapter.fromJson(reader)
                    if (workdays == null) {
                        errors = errors + Util.unexpectedNull("workdays", "workdays", reader).message
                        workdays_isMissing = true
                    }
                }
                12 -> {
                    workhours = intAdapter.fromJson(reader)
                    if (workhours == null) {
                        errors = errors + Util.unexpectedNull("workhours", "workhours", reader).message
                        workhours_isMissing = true
                    }
                }
                13 -> {
                    sleeptime = intAdapter.fromJson(reader)
                    if (sleeptime == null) {
                        errors = errors + Util.unexpectedNull("sleeptime", "sleeptime", reader).message
                        sleeptime_isMissing = true
                    }
                }
                14 -> {
                    active_type = intAdapter.fromJson(reader)
                    if (active_type == null) {
                        errors = errors + Util.unexpectedNull("active_type", "active_type", reader).message
                        active_type_isMissing = true
                    }
                }
                15 -> {
                    work_type = intAdapter.fromJson(reader)
                    if (work_type == null) {
                        errors = errors + Util.unexpectedNull("work_type", "work_type", reader).message
                        work_type_isMissing = true
                    }
                }
                16 -> {
                    timestamp_created = intAdapter.fromJson(reader)
                    if (timestamp_created == null) {
                        errors = errors + Util.unexpectedNull("timestamp_created", "timestamp_created",
                                reader).message
                        timestamp_created_isMissing = true
                    }
                }
                17 -> {
                    timestamp_edit = intAdapter.fromJson(reader)
                    if (timestamp_edit == null) {
                        errors = errors + Util.unexpectedNull("timestamp_edit", "timestamp_edit",
                                reader).message
                        timestamp_edit_isMissing = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // Closing the object before validation leaves the reader past the closing brace, even when
        // an exception follows.
        reader.endObject()
        // A slot that is still null with no null flag means the key never appeared; for example
        // {"id":1} produces fourteen such messages, one for each other required field.
        if (!id_isMissing && id == null) {
            errors = errors + Util.missingProperty("id", "id", reader).message
        }
        if (!diet_id_isMissing && diet_id == null) {
            errors = errors + Util.missingProperty("diet_id", "diet_id", reader).message
        }
        if (!user_id_isMissing && user_id == null) {
            errors = errors + Util.missingProperty("user_id", "user_id", reader).message
        }
        if (!pref_weight_isMissing && pref_weight == null) {
            errors = errors + Util.missingProperty("pref_weight", "pref_weight", reader).message
        }
        if (!calories_isMissing && calories == null) {
            errors = errors + Util.missingProperty("calories", "calories", reader).message
        }
        if (!daily_need_isMissing && daily_need == null) {
            errors = errors + Util.missingProperty("daily_need", "daily_need", reader).message
        }
        if (!start_date_isMissing && start_date == null) {
            errors = errors + Util.missingProperty("start_date", "start_date", reader).message
        }
        if (!end_date_isMissing && end_date == null) {
            errors = errors + Util.missingProperty("end_date", "end_date", reader).message
        }
        if (!workdays_isMissing && workdays == null) {
            errors = errors + Util.missingProperty("workdays", "workdays", reader).message
        }
        if (!workhours_isMissing && workhours == null) {
            errors = errors + Util.missingProperty("workhours", "workhours", reader).message
        }
        if (!sleeptime_isMissing && sleeptime == null) {
            errors = errors + Util.missingProperty("sleeptime", "sleeptime", reader).message
        }
        if (!active_type_isMissing && active_type == null) {
            errors = errors + Util.missingProperty("active_type", "active_type", reader).message
        }
        if (!work_type_isMissing && work_type == null) {
            errors = errors + Util.missingProperty("work_type", "work_type", reader).message
        }
        if (!timestamp_created_isMissing && timestamp_created == null) {
            errors = errors + Util.missingProperty("timestamp_created", "timestamp_created", reader).message
        }
        if (!timestamp_edit_isMissing && timestamp_edit == null) {
            errors = errors + Util.missingProperty("timestamp_edit", "timestamp_edit", reader).message
        }
        // Only an error-free pass reaches construction, so the !! on each required slot cannot
        // fail here.
        if (errors.isEmpty()) {
            // -225 is the complement of 32+64+128=224, so the mask matches only when all three
            // optional keys were read. Example: with protein and fats present but carbs absent,
            // the mask is -1 and -33 and -65 = -97, so the else branch runs.
            if (mask == -225) {
                return FoodPlanJsonModel(
                        id!!,
                        diet_id!!,
                        user_id!!,
                        pref_weight!!,
                        calories!!,
                        protein,
                        fats,
                        carbs,
                        daily_need!!,
                        start_date!!,
                        end_date!!,
                        workdays!!,
                        workhours!!,
                        sleeptime!!,
                        active_type!!,
                        work_type!!,
                        timestamp_created!!,
                        timestamp_edit!!
                        )
            } else {
                // Unset optional properties fall back to their defaults via the defaults constructor.
                val constructorResult: FoodPlanJsonModel = FoodPlanJsonModel(
                        id!!,
                        diet_id!!,
                        user_id!!,
                        pref_weight!!,
                        calories!!,
                        protein,
                        fats,
                        carbs,
                        daily_need!!,
                        start_date!!,
                        end_date!!,
                        workdays!!,
                        workhours!!,
                        sleeptime!!,
                        active_type!!,
                        work_type!!,
                        timestamp_created!!,
                        timestamp_edit!!
                )
                // In this branch any optional key that never appeared is passed as null, the same
                // value an explicit JSON null would give.
                return constructorResult
            }
        } else {
            // Messages are joined one per line, so the exception lists every null and absent field
            // found in this object.
            throw JsonDataException(errors.joinToString("\n"))
        }
    }

    /**
     * Writes all eighteen keys in the options order. Protein, fats and carbs go through the
     * nullable adapter, so null values there are handed to the writer.
     */
    override fun toJson(writer: JsonWriter, value: FoodPlanJsonModel?) {
        // A null model is rejected before anything is written, so no partial object is started.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("diet_id")
        stringAdapter.toJson(writer, value.diet_id)
        writer.name("user_id")
        intAdapter.toJson(writer, value.user_id)
        writer.name("pref_weight")
        floatAdapter.toJson(writer, value.pref_weight)
        writer.name("calories")
        intAdapter.toJson(writer, value.calories)
        writer.name("protein")
        nullableIntAdapter.toJson(writer, value.protein)
        writer.name("fats")
        nullableIntAdapter.toJson(writer, value.fats)
        writer.name("carbs")
        nullableIntAdapter.toJson(writer, value.carbs)
        writer.name("daily_need")
        intAdapter.toJson(writer, value.daily_need)
        writer.name("start_date")
        intAdapter.toJson(writer, value.start_date)
        writer.name("end_date")
        intAdapter.toJson(writer, value.end_date)
        writer.name("workdays")
        intAdapter.toJson(writer, value.workdays)
        writer.name("workhours")
        intAdapter.toJson(writer, value.workhours)
        writer.name("sleeptime")
        intAdapter.toJson(writer, value.sleeptime)
        writer.name("active_type")
        intAdapter.toJson(writer, value.active_type)
        writer.name("work_type")
        intAdapter.toJson(writer, value.work_type)
        writer.name("timestamp_created")
        intAdapter.toJson(writer, value.timestamp_created)
        writer.name("timestamp_edit")
        intAdapter.toJson(writer, value.timestamp_edit)
        writer.endObject()
    }

}
