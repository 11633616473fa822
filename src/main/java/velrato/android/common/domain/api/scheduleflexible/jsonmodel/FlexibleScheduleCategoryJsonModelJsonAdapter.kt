/*
 * Converts a category between a two-key JSON object and its model for Moshi. fromJson reads both
 * required strings through one shared String adapter, records whether each was null or never
 * present, and throws all problems together once the object is closed. toJson writes both keys
 * back in the same order.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlexibleScheduleCategoryJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlexibleScheduleCategoryJsonModel>() {
    /**
     * The two keys map to indices 0 and 1 in fromJson's when, and the String adapter below is
     * shared by both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category_guid", "name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "category_guid")

    override fun fromJson(reader: JsonReader): FlexibleScheduleCategoryJsonModel {
        // Problems are collected and reported together once the whole object is read
        var errors: Set<String?> = emptySet()
        var category_guid: String? = null
        var name: String? = null
        // These flags keep a key sent as null from being reported a second time as missing.
        var categoryGuidWasNull = false
        var nameWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped with its value. A repeated key keeps its last
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("category_guid", "category_guid", reader).message
                        categoryGuidWasNull = true
                    } else {
                        category_guid = result
                    }
                }
                1 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("name", "name", reader).message
                        nameWasNull = true
                    } else {
                        name = result
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object holding only name adds one missing-property message for category_guid. If
        // category_guid is sent as null instead, the message comes from the null check above and
        // not from here.
        if (!categoryGuidWasNull && category_guid == null) {
            errors = errors + Util.missingProperty("category_guid", "category_guid", reader).message
        }
        if (!nameWasNull && name == null) {
            errors = errors + Util.missingProperty("name", "name", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        return FlexibleScheduleCategoryJsonModel(category_guid!!, name!!)
    }

    override fun toJson(writer: JsonWriter,
            value: FlexibleScheduleCategoryJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("category_guid")
        stringAdapter.toJson(writer, value.category_guid)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * The capacity 55 is exactly 21 characters of prefix, 33 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String =
            buildString(55) {
                append("GeneratedJsonAdapter(").append("FlexibleScheduleCategoryJsonModel").append(')')
            }
}
