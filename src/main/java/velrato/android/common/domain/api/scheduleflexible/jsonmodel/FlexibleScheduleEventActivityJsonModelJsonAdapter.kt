/*
 * Converts between JSON objects and FlexibleScheduleEventActivityJsonModel with Moshi, passing
 * each property to an adapter looked up once in the constructor. fromJson reads keys in any order
 * into nullable locals. It records each null or missing required value as a message and, once the
 * object ends, throws one JsonDataException holding them all. Otherwise it builds the model,
 * choosing among four constructor calls so that absent optional keys keep the class defaults.
 * toJson writes all nine keys in a fixed order, and nested category, settings, cost and
 * translation objects go through adapters from the same Moshi instance.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FlexibleScheduleEventActivityJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<FlexibleScheduleEventActivityJsonModel>() {
    /**
     * selectName returns the position of a name in this list, and the when branches in fromJson
     * match on it, so reordering the names without the branches would send values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("capacity",
            "description", "category", "visibility", "settings", "costs", "trans", "activity_id",
            "waiting_list_capacity")

    /**
     * Shared by capacity, visibility and waiting_list_capacity, all Int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "capacity")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    private val flexibleScheduleEventCategoryJsonModelAdapter: JsonAdapter<FlexibleScheduleEventCategoryJsonModel> = moshi.adapter(FlexibleScheduleEventCategoryJsonModel::class.java,
            emptySet(), "category")

    private val flexibleScheduleEventSettingsJsonModelAdapter: JsonAdapter<FlexibleScheduleEventSettingsJsonModel> = moshi.adapter(FlexibleScheduleEventSettingsJsonModel::class.java,
            emptySet(), "settings")

    /**
     * Built from a parameterized List type so each element is read by the cost model's adapter.
     */
    private val nullableListOfNullableEAdapter: JsonAdapter<List<FlexibleScheduleEventDetailCostJsonModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            FlexibleScheduleEventDetailCostJsonModel::class.java), emptySet(), "costs")

    private val nullableFlexibleScheduleEventDetailTranslationJsonModelAdapter: JsonAdapter<FlexibleScheduleEventDetailTranslationJsonModel?> = moshi.adapter(FlexibleScheduleEventDetailTranslationJsonModel::class.java,
            emptySet(), "trans")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "activity_id")

    override fun fromJson(reader: JsonReader): FlexibleScheduleEventActivityJsonModel {
        var capacity: Int? = null
        var description: String? = null
        var category: FlexibleScheduleEventCategoryJsonModel? = null
        var visibility: Int? = null
        var settings: FlexibleScheduleEventSettingsJsonModel? = null
        var costs: List<FlexibleScheduleEventDetailCostJsonModel>? = null
        var trans: FlexibleScheduleEventDetailTranslationJsonModel? = null
        var activity_id: Long? = null
        // Starts at the class default of 0, so an absent key leaves 0, and this field needs no
        // missing-property check after the loop.
        var waiting_list_capacity: Int = 0

        reader.beginObject()
        // Collects error messages across the whole object so one exception can report every bad
        // field; the element type is nullable because exception messages are nullable.
        var _set = emptySet<String?>()
        // Each _unset flag marks a required key that was present but read as null, so the check
        // after the loop does not also report it as missing.
        var _unset_capacity = false
        var _unset_category = false
        var _unset_visibility = false
        var _unset_settings = false
        var _unset_activity_id = false
        // These two flags record whether description and costs appeared at all, even as explicit
        // null, which decides the constructor call at the end.
        var _flag_description = false
        var _flag_costs = false
        while (reader.hasNext()) {
            // A repeated key is read again and its later value replaces the earlier one, though
            // any null message already recorded for it stays in _set.
            when (reader.selectName(options)) {
                0 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value != null) {
                        capacity = _value
                    } else {
                        _set = _set + Util.unexpectedNull("capacity", "capacity", reader).message
                        _unset_capacity = true
                    }
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    _flag_description = true
                }
                2 -> {
                    val _value = flexibleScheduleEventCategoryJsonModelAdapter.fromJson(reader)
                    if (_value != null) {
                        category = _value
                    } else {
                        _set = _set + Util.unexpectedNull("category", "category", reader).message
                        _unset_category = true
                    }
                }
                3 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value != null) {
                        visibility = _value
                    } else {
                        _set = _set + Util.unexpectedNull("visibility", "visibility", reader).message
                        _unset_visibility = true
                    }
                }
                4 -> {
                    val _value = flexibleScheduleEventSettingsJsonModelAdapter.fromJson(reader)
                    if (_value != null) {
                        settings = _value
                    } else {
                        _set = _set + Util.unexpectedNull("settings", "settings", reader).message
                        _unset_settings = true
                    }
                }
                5 -> {
                    // Stored without a null check because costs is nullable; a present null stays
                    // null, unlike an absent key, which keeps the empty-list default.
                    val _value = nullableListOfNullableEAdapter.fromJson(reader)
                    costs = _value
                    _flag_costs = true
                }
                // trans is nullable with no default, so it needs neither a flag nor a null check,
                // and an absent key leaves null.
                6 -> trans = nullableFlexibleScheduleEventDetailTranslationJsonModelAdapter.fromJson(reader)
                7 -> {
                    val _value = longAdapter.fromJson(reader)
                    if (_value != null) {
                        activity_id = _value
                    } else {
                        _set = _set + Util.unexpectedNull("activity_id", "activity_id", reader).message
                        _unset_activity_id = true
                    }
                }
                8 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value != null) {
                        waiting_list_capacity = _value
                    } else {
                        // A message is recorded but no _unset flag is set, since this field has no
                        // missing check to suppress.
                        _set = _set + Util.unexpectedNull("waiting_list_capacity",
                                "waiting_list_capacity", reader).message
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader on key boundaries, so
                    // unknown fields are ignored.
                    reader.skipValue()
                }
            }
        }
        // The missing checks run only after the object is closed, once every key has had its
        // chance to appear.
        reader.endObject()
        // A required value still null here was never seen, unless its _unset flag shows it was
        // already reported as null.
        if (!_unset_capacity && capacity == null) {
            _set = _set + Util.missingProperty("capacity", "capacity", reader).message
        }
        if (!_unset_category && category == null) {
            _set = _set + Util.missingProperty("category", "category", reader).message
        }
        if (!_unset_visibility && visibility == null) {
            _set = _set + Util.missingProperty("visibility", "visibility", reader).message
        }
        if (!_unset_settings && settings == null) {
            _set = _set + Util.missingProperty("settings", "settings", reader).message
        }
        if (!_unset_activity_id && activity_id == null) {
            _set = _set + Util.missingProperty("activity_id", "activity_id", reader).message
        }
        // Example: with capacity present as 3 and both category and activity_id absent, two
        // missing-property messages are joined by one newline into a single exception.
        if (_set.isNotEmpty()) {
            throw JsonDataException(_set.joinToString("\n"))
        }
        // Any absent or null required value was recorded above, so all of these are set here.
        val capacity1 = capacity!!
        val category1 = category!!
        val visibility1 = visibility!!
        val settings1 = settings!!
        val activity_id1 = activity_id!!
        // An argument is passed only when its key appeared, so an absent description becomes ""
        // and absent costs an empty list, while a present null stays null. Example: an object with
        // "costs": null and no description gives description "" and costs null.
        return if (_flag_description) {
            if (_flag_costs) {
                FlexibleScheduleEventActivityJsonModel(
                    capacity = capacity1,
                    description = description,
                    category = category1,
                    visibility = visibility1,
                    settings = settings1,
                    costs = costs,
                    trans = trans,
                    activity_id = activity_id1,
                    waiting_list_capacity = waiting_list_capacity
                )
            } else {
                FlexibleScheduleEventActivityJsonModel(
                    capacity = capacity1,
                    description = description,
                    category = category1,
                    visibility = visibility1,
                    settings = settings1,
                    trans = trans,
                    activity_id = activity_id1,
                    waiting_list_capacity = waiting_list_capacity
                )
            }
        } else {
            if (_flag_costs) {
                FlexibleScheduleEventActivityJsonModel(
                    capacity = capacity1,
                    category = category1,
                    visibility = visibility1,
                    settings = settings1,
                    costs = costs,
                    trans = trans,
                    activity_id = activity_id1,
                    waiting_list_capacity = waiting_list_capacity
                )
            } else {
                FlexibleScheduleEventActivityJsonModel(
                    capacity = capacity1,
                    category = category1,
                    visibility = visibility1,
                    settings = settings1,
                    trans = trans,
                    activity_id = activity_id1,
                    waiting_list_capacity = waiting_list_capacity
                )
            }
        }
    }

    /**
     * A null model is refused here; wrapping this adapter with nullSafe() handles null before it
     * reaches this method.
     */
    override fun toJson(writer: JsonWriter, value: FlexibleScheduleEventActivityJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property in the same order as options, nullable ones included; the writer
        // decides how null values appear.
        writer.beginObject()
        writer.name("capacity")
        intAdapter.toJson(writer, value.capacity)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("category")
        flexibleScheduleEventCategoryJsonModelAdapter.toJson(writer, value.category)
        writer.name("visibility")
        intAdapter.toJson(writer, value.visibility)
        writer.name("settings")
        flexibleScheduleEventSettingsJsonModelAdapter.toJson(writer, value.settings)
        writer.name("costs")
        nullableListOfNullableEAdapter.toJson(writer, value.costs)
        writer.name("trans")
        nullableFlexibleScheduleEventDetailTranslationJsonModelAdapter.toJson(writer, value.trans)
        writer.name("activity_id")
        longAdapter.toJson(writer, value.activity_id)
        writer.name("waiting_list_capacity")
        intAdapter.toJson(writer, value.waiting_list_capacity)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FlexibleScheduleEventActivityJsonModel)"
}
