/*
 * Converts HabitJsonModel to and from a JSON object with Moshi, using the ten keys listed in
 * options. fromJson walks the object once and sends each key, by its index in options, to one of
 * five value adapters that are looked up when the adapter is built. Each field is held in a
 * nullable local until the object closes. Then the required fields are checked, every null or
 * missing problem is gathered into one set, and either a single JsonDataException listing them all
 * is thrown or the model is built. toJson writes the fields back in the same fixed order, and
 * timestamp_end is the only one that may be null.
 */
package velrato.android.common.domain.api.habit.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The moshi parameter is used only by the property initializers below, so each adapter lookup
 * happens once, at construction, and not on every read or write.
 */
class HabitJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HabitJsonModel>() {
    /**
     * The position of each name is the index that selectName returns and that fromJson's when
     * branches match: 0 is guid, 8 is timestamp_end and 9 is timestamp_edit. Reordering this list
     * without renumbering those branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "guid", "habit_type", "preferred_days", "user_id", "daily_goal", "enabled",
        "reminder_enabled", "timestamp_start", "timestamp_end", "timestamp_edit"
    )

    /**
     * One adapter serves guid, habit_type and preferred_days; fromJson treats a null result from
     * it as an error for whichever of those keys was being read.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "guid")

    /**
     * Shared by user_id, timestamp_start and timestamp_edit, even though only one of those names
     * is passed in the lookup.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "user_id")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "daily_goal")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    /**
     * javaObjectType requests the boxed Long type, so this adapter's values can be null, matching
     * timestamp_end, the only field the model lets be null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp_end")

    /**
     * Required fields are all but timestamp_end. A null value, or a key that never appears,
     * becomes an error message instead of stopping the read at once.
     */
    override fun fromJson(reader: JsonReader): HabitJsonModel? {
        // Because this is a set, identical messages collapse into one line of the final exception.
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        var guid: String? = null
        var habit_type: String? = null
        var preferred_days: String? = null
        var user_id: Long? = null
        var daily_goal: Float? = null
        var enabled: Boolean? = null
        var reminder_enabled: Boolean? = null
        var timestamp_start: Long? = null
        var timestamp_end: Long? = null
        var timestamp_edit: Long? = null
        // A *_set flag marks a field that was present but null, so it is not reported as missing as well
        var guid_set = false
        var habit_type_set = false
        var preferred_days_set = false
        var user_id_set = false
        var daily_goal_set = false
        var enabled_set = false
        var reminder_enabled_set = false
        var timestamp_start_set = false
        var timestamp_edit_set = false

        // Keys may come in any order. A repeated key overwrites the earlier value, so "user_id": 3
        // followed by "user_id": 5 leaves 5.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for a key not in options. Both the name and its whole
                    // value, even a nested object or array, are skipped so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val re0 = stringAdapter.fromJson(reader)
                    // After recording the null, the loop keeps reading, so every problem in the
                    // object is reported together instead of only the first.
                    if (re0 == null) {
                        errors = plusMessage(
                            errors, Util.unexpectedNull("guid", "guid", reader)
                        )
                        guid_set = true
                    } else {
                        guid = re0
                    }
                }

                1 -> {
                    val re1 = stringAdapter.fromJson(reader)
                    if (re1 == null) {
                        errors = plusMessage(
                            errors, Util.unexpectedNull(
                                "habit_type",
                                "habit_type",
                                reader
                            )
                        )
                        habit_type_set = true
                    } else {
                        habit_type = re1
                    }
                }

                2 -> {
                    val re2 = stringAdapter.fromJson(reader)
                    if (re2 == null) {
                        errors = plusMessage(
                            errors, Util.unexpectedNull(
                                "preferred_days",
                                "preferred_days",
                                reader
                            )
                        )
                        preferred_days_set = true
                    } else {
                        preferred_days = re2
                    }
                }

                3 -> {
                    val re3 = longAdapter.fromJson(reader)
                    if (re3 == null) {
                        errors = plusMessage(
                            errors, Util.unexpectedNull("user_id", "user_id", reader)
                        )
                        user_id_set = true
                    } else {
                        user_id = re3
                    }
                }

                4 -> {
                    val re4 = floatAdapter.fromJson(reader)
                    if (re4 == null) {
                        errors = plusMessage(
                            errors, Util.unexpectedNull("daily_goal", "daily_goal", reader)
                        )
                        daily_goal_set = true
                    } else {
                        daily_goal = re4
                    }
                }

                5 -> {
                    val re5 = booleanAdapter.fromJson(reader)
                    if (re5 == null) {
                        errors = plusMessage(
                            errors, Util.unexpectedNull("enabled", "enabled", reader)
                        )
                        enabled_set = true
                    } else {
                        enabled = re5
                    }
                }

                6 -> {
                    val re6 = booleanAdapter.fromJson(reader)
                    if (re6 == null) {
                        errors = plusMessage(
                            errors, Util.unexpectedNull(
                                "reminder_enabled",
                                "reminder_enabled",
                                reader
                            )
                        )
                        reminder_enabled_set = true
                    } else {
                        reminder_enabled = re6
                    }
                }

                7 -> {
                    val re7 = longAdapter.fromJson(reader)
                    if (re7 == null) {
                        errors = plusMessage(
                            errors, Util.unexpectedNull(
                                "timestamp_start",
                                "timestamp_start",
                                reader
                            )
                        )
                        timestamp_start_set = true
                    } else {
                        timestamp_start = re7
                    }
                }

                8 -> {
                    // Whether timestamp_end is absent or an explicit null, the result is null and
                    // no error is recorded, so this field needs no flag.
                    timestamp_end = nullableLongAdapter.fromJson(reader)
                }

                9 -> {
                    val re9 = longAdapter.fromJson(reader)
                    if (re9 == null) {
                        errors = plusMessage(
                            errors, Util.unexpectedNull(
                                "timestamp_edit",
                                "timestamp_edit",
                                reader
                            )
                        )
                        timestamp_edit_set = true
                    } else {
                        timestamp_edit = re9
                    }
                }
                else -> {}
            }
        }
        reader.endObject()

        // A field counts as missing only when neither a value nor a null was seen. For example,
        // {"guid": null} alone yields one null message for guid and eight missing-property
        // messages for the other required fields.
        if (!guid_set && guid == null) {
            errors = plusMessage(errors, Util.missingProperty("guid", "guid", reader))
        }
        if (!habit_type_set && habit_type == null) {
            errors = plusMessage(errors, Util.missingProperty("habit_type", "habit_type", reader))
        }
        if (!preferred_days_set && preferred_days == null) {
            errors = plusMessage(errors, Util.missingProperty("preferred_days", "preferred_days", reader))
        }
        if (!user_id_set && user_id == null) {
            errors = plusMessage(errors, Util.missingProperty("user_id", "user_id", reader))
        }
        if (!daily_goal_set && daily_goal == null) {
            errors = plusMessage(errors, Util.missingProperty("daily_goal", "daily_goal", reader))
        }
        if (!enabled_set && enabled == null) {
            errors = plusMessage(errors, Util.missingProperty("enabled", "enabled", reader))
        }
        if (!reminder_enabled_set && reminder_enabled == null) {
            errors = plusMessage(errors, Util.missingProperty("reminder_enabled", "reminder_enabled", reader))
        }
        if (!timestamp_start_set && timestamp_start == null) {
            errors = plusMessage(errors, Util.missingProperty("timestamp_start", "timestamp_start", reader))
        }
        if (!timestamp_edit_set && timestamp_edit == null) {
            errors = plusMessage(errors, Util.missingProperty("timestamp_edit", "timestamp_edit", reader))
        }
        // Any message at all rejects the whole object; a partly valid object never yields a model.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Each cast holds here because a required local that is still null would have added a
        // message, and the throw above would have fired.
        return HabitJsonModel(
            guid as String, habit_type as String, preferred_days as String, user_id as Long,
            daily_goal as Float, enabled as Boolean, reminder_enabled as Boolean, timestamp_start as Long,
            timestamp_end, timestamp_edit as Long
        )
    }

    /**
     * Builds a new set containing the exception's message; the message type is nullable, which is
     * why the set is typed Set<String?>.
     */
    private fun plusMessage(
        errors: Set<String?>,
        exception: JsonDataException
    ): Set<String?> {
        return errors + exception.message
    }

    /**
     * Writes all ten keys in the same order as options, so the output can be read back by
     * fromJson. A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: HabitJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("guid")
        stringAdapter.toJson(writer, value.guid)
        writer.name("habit_type")
        stringAdapter.toJson(writer, value.habit_type)
        writer.name("preferred_days")
        stringAdapter.toJson(writer, value.preferred_days)
        writer.name("user_id")
        longAdapter.toJson(writer, value.user_id)
        writer.name("daily_goal")
        floatAdapter.toJson(writer, value.daily_goal)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("reminder_enabled")
        booleanAdapter.toJson(writer, value.reminder_enabled)
        writer.name("timestamp_start")
        longAdapter.toJson(writer, value.timestamp_start)
        writer.name("timestamp_end")
        // Goes through the nullable adapter because only this property may hold null.
        nullableLongAdapter.toJson(writer, value.timestamp_end)
        writer.name("timestamp_edit")
        longAdapter.toJson(writer, value.timestamp_edit)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model type, which identifies this adapter when it is
     * printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(HabitJsonModel)"
    }
}
