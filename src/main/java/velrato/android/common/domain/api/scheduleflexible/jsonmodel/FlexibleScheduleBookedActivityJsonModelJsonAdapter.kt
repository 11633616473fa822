/*
 * Converts one booked activity between a JSON object and its model for Moshi. fromJson goes
 * through the object's keys and passes each value to the adapter for that field's type. While it
 * reads, it notes which required fields came back null and which never appeared, then throws every
 * problem together once the object is closed. toJson writes all seven keys in a fixed order
 * through the same three delegate adapters, which are taken once from the Moshi instance given to
 * the constructor.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlexibleScheduleBookedActivityJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlexibleScheduleBookedActivityJsonModel>() {
    /**
     * The key order here sets the index that selectName returns, so the when branches in fromJson
     * must keep the same numbering: id is 0 and category_type is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "activity_id",
            "name", "description", "photo", "settings", "category_type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    /**
     * This adapter is shared by name, description, photo and category_type, and its result is
     * stored with no null check, so null is accepted for all four.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val flexibleScheduleEventSettingsJsonModelAdapter:
            JsonAdapter<FlexibleScheduleEventSettingsJsonModel> =
            moshi.adapter(FlexibleScheduleEventSettingsJsonModel::class.java, emptySet(), "settings")

    override fun fromJson(reader: JsonReader): FlexibleScheduleBookedActivityJsonModel {
        // Problems are collected and reported together once the whole object is read
        var errors: Set<String?> = emptySet()
        var id: Long? = null
        var activity_id: Long? = null
        var name: String? = null
        var description: String? = null
        var photo: String? = null
        var settings: FlexibleScheduleEventSettingsJsonModel? = null
        var category_type: String? = null
        // These flags tell an explicit null apart from an absent key, so a field sent as null is
        // reported once as an unexpected null and not again as missing.
        var idWasNull = false
        var activityIdWasNull = false
        var settingsWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, whose branch reads past the name and value without storing
            // anything. A repeated key overwrites the earlier value, but an error logged for an
            // earlier null remains, so id null followed by id 5 still fails.
            when (reader.selectName(options)) {
                0 -> {
                    val result = longAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("id", "id", reader).message
                        idWasNull = true
                    } else {
                        id = result
                    }
                }
                1 -> {
                    val result = longAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("activity_id", "activity_id", reader).message
                        activityIdWasNull = true
                    } else {
                        activity_id = result
                    }
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    photo = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    val result = flexibleScheduleEventSettingsJsonModelAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("settings", "settings", reader).message
                        settingsWasNull = true
                    } else {
                        settings = result
                    }
                }
                6 -> {
                    category_type = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A field still null with its flag unset was never seen, so an object that lacks settings
        // adds exactly one missing-property message here.
        if (!idWasNull && id == null) {
            errors = errors + Util.missingProperty("id", "id", reader).message
        }
        if (!activityIdWasNull && activity_id == null) {
            errors = errors + Util.missingProperty("activity_id", "activity_id", reader).message
        }
        if (!settingsWasNull && settings == null) {
            errors = errors + Util.missingProperty("settings", "settings", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // These assertions cannot fail, because each required field now holds a value or else
        // logged an error and the method has already thrown.
        return FlexibleScheduleBookedActivityJsonModel(
                id = id!!,
                activity_id = activity_id!!,
                name = name,
                description = description,
                photo = photo,
                settings = settings!!,
                category_type = category_type
        )
    }

    override fun toJson(writer: JsonWriter,
            value: FlexibleScheduleBookedActivityJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("activity_id")
        longAdapter.toJson(writer, value.activity_id)
        // Nullable fields get their name written even when their value is null, so whether a null
        // entry appears in the output depends on the writer's null handling.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("photo")
        nullableStringAdapter.toJson(writer, value.photo)
        writer.name("settings")
        flexibleScheduleEventSettingsJsonModelAdapter.toJson(writer, value.settings)
        writer.name("category_type")
        nullableStringAdapter.toJson(writer, value.category_type)
        writer.endObject()
    }

    /**
     * The capacity 61 is the exact length of the result: 21 characters for the prefix, 39 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
            buildString(61) {
                append("GeneratedJsonAdapter(").append("FlexibleScheduleBookedActivityJsonModel").append(')')
            }
}
