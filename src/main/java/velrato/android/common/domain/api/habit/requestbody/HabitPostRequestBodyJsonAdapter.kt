/*
 * Converts HabitPostRequestBody to and from a JSON object with seven snake_case keys, using four
 * value adapters obtained once from the Moshi instance passed in. Reading matches each key against
 * a fixed option list and reads its value with the adapter for its type. It collects every null or
 * absent required key into one JsonDataException instead of failing on the first. Writing emits
 * all seven keys in a fixed order. Unknown keys are skipped when reading.
 */
package velrato.android.common.domain.api.habit.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HabitPostRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<HabitPostRequestBody>() {
    /**
     * The position of each key here is the index that selectName returns, so this order must match
     * the when branches 0 to 6 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("habit_type", 
        "preferred_days", "daily_goal", "enabled", "reminder_enabled", "timestamp_start", 
        "timestamp_end")

    /**
     * Shared by habit_type and preferred_days; likewise intAdapter serves both flags and
     * longAdapter both timestamps.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, 
        emptySet(), "habit_type")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, 
        emptySet(), "daily_goal")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, 
        emptySet(), "enabled")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, 
        emptySet(), "timestamp_start")

    override fun fromJson(reader: JsonReader): HabitPostRequestBody {
        // Messages of all null or missing properties, reported together at the end
        var errors: Set<String?> = emptySet()
        // Each local stays null until its key is read with a non-null value, so null after the
        // loop means the key was either absent or explicitly null.
        var habit_type: String? = null
        var preferred_days: String? = null
        var daily_goal: Float? = null
        var enabled: Int? = null
        var reminder_enabled: Int? = null
        var timestamp_start: Long? = null
        var timestamp_end: Long? = null
        reader.beginObject()
        // A flag turns true only when its key was read as JSON null; that error is already
        // recorded, so the missing-property check after the loop skips it and the key is reported
        // once, not twice.
        var habit_type_set = false
        var preferred_days_set = false
        var daily_goal_set = false
        var enabled_set = false
        var reminder_enabled_set = false
        var timestamp_start_set = false
        var timestamp_end_set = false
        // Keys may arrive in any order; a repeated key overwrites the earlier value, but a message
        // added for an earlier null stays in the set.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    habit_type = stringAdapter.fromJson(reader)
                    if (habit_type == null) {
                        // The exception built here is not thrown; only its message is kept, so
                        // reading continues and later errors are collected too.
                        errors = errors + Util.unexpectedNull("habit_type", "habit_type", reader).message
                        habit_type_set = true
                    }
                }
                1 -> {
                    preferred_days = stringAdapter.fromJson(reader)
                    if (preferred_days == null) {
                        errors = errors + Util.unexpectedNull("preferred_days", "preferred_days", reader).message
                        preferred_days_set = true
                    }
                }
                2 -> {
                    daily_goal = floatAdapter.fromJson(reader)
                    if (daily_goal == null) {
                        errors = errors + Util.unexpectedNull("daily_goal", "daily_goal", reader).message
                        daily_goal_set = true
                    }
                }
                3 -> {
                    enabled = intAdapter.fromJson(reader)
                    if (enabled == null) {
                        errors = errors + Util.unexpectedNull("enabled", "enabled", reader).message
                        enabled_set = true
                    }
                }
                4 -> {
                    reminder_enabled = intAdapter.fromJson(reader)
                    if (reminder_enabled == null) {
                        errors = errors + Util.unexpectedNull("reminder_enabled", "reminder_enabled", 
                            reader).message
                        reminder_enabled_set = true
                    }
                }
                5 -> {
                    timestamp_start = longAdapter.fromJson(reader)
                    if (timestamp_start == null) {
                        errors = errors + Util.unexpectedNull("timestamp_start", "timestamp_start", reader)
                            .message
                        timestamp_start_set = true
                    }
                }
                6 -> {
                    timestamp_end = longAdapter.fromJson(reader)
                    if (timestamp_end == null) {
                        errors = errors + Util.unexpectedNull("timestamp_end", "timestamp_end", reader).message
                        timestamp_end_set = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must also be consumed, or the reader would still sit on it when
                    // the loop asks for the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"habit_type":null,"enabled":1} yields an unexpected-null message for
        // habit_type plus missing-property messages for preferred_days, daily_goal,
        // reminder_enabled, timestamp_start and timestamp_end, six in total.
        if (!habit_type_set && habit_type == null) {
            errors = errors + Util.missingProperty("habit_type", "habit_type", reader).message
        }
        if (!preferred_days_set && preferred_days == null) {
            errors = errors + Util.missingProperty("preferred_days", "preferred_days", reader).message
        }
        if (!daily_goal_set && daily_goal == null) {
            errors = errors + Util.missingProperty("daily_goal", "daily_goal", reader).message
        }
        if (!enabled_set && enabled == null) {
            errors = errors + Util.missingProperty("enabled", "enabled", reader).message
        }
        if (!reminder_enabled_set && reminder_enabled == null) {
            errors = errors + Util.missingProperty("reminder_enabled", "reminder_enabled", reader).message
        }
        if (!timestamp_start_set && timestamp_start == null) {
            errors = errors + Util.missingProperty("timestamp_start", "timestamp_start", reader).message
        }
        if (!timestamp_end_set && timestamp_end == null) {
            errors = errors + Util.missingProperty("timestamp_end", "timestamp_end", reader).message
        }
        // All messages are joined with newlines into one exception, so the caller sees every
        // problem from a single parse.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // An empty set here requires every local to be non-null, because any null one added either
        // an unexpected-null or a missing-property message; the !! operators rely on that.
        return HabitPostRequestBody(
            habit_type = habit_type!!,
            preferred_days = preferred_days!!,
            daily_goal = daily_goal!!,
            enabled = enabled!!,
            reminder_enabled = reminder_enabled!!,
            timestamp_start = timestamp_start!!,
            timestamp_end = timestamp_end!!,
        )
    }

    /**
     * A null object is refused rather than written as JSON null; the properties themselves are
     * non-null Kotlin types and need no such check.
     */
    override fun toJson(writer: JsonWriter, value: HabitPostRequestBody?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the options order, with the flags written as integers rather than booleans.
        writer.beginObject()
        writer.name("habit_type")
        stringAdapter.toJson(writer, value.habit_type)
        writer.name("preferred_days")
        stringAdapter.toJson(writer, value.preferred_days)
        writer.name("daily_goal")
        floatAdapter.toJson(writer, value.daily_goal)
        writer.name("enabled")
        intAdapter.toJson(writer, value.enabled)
        writer.name("reminder_enabled")
        intAdapter.toJson(writer, value.reminder_enabled)
        writer.name("timestamp_start")
        longAdapter.toJson(writer, value.timestamp_start)
        writer.name("timestamp_end")
        longAdapter.toJson(writer, value.timestamp_end)
        writer.endObject()
    }

    /**
     * The builder's initial capacity of 46 covers the 42 characters appended, so it never has to
     * grow.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("HabitPostRequestBody").append(')')
        }
}
