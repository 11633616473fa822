/*
 * Converts a member device's user object to and from JSON with Moshi. The five text properties are
 * optional and accept null or absence. Length and weight are required floats. fromJson records an
 * error for each float that is null or missing, skips unknown names, and throws all gathered
 * messages joined by newlines before constructing the model. toJson writes all seven properties in
 * a fixed order.
 */
package velrato.android.coaching.domain.api.clubmemberdevice.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CluMemberDeviceUserJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CluMemberDeviceUserJsonModel>() {
    /**
     * The order here fixes the indices matched in fromJson: 0 to 4 are the strings, 5 is length
     * and 6 is weight. Reordering these names requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstname", "lastname",
            "displayname", "birthday", "picture", "length", "weight")

    /**
     * One String adapter serves all five text properties, and its result is stored as is, so a
     * JSON null simply leaves that property null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "firstname")

    /**
     * A single Float adapter serves both length and weight, and fromJson treats a null return from
     * it as an error.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
            emptySet(), "length")

    override fun fromJson(reader: JsonReader): CluMemberDeviceUserJsonModel {
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        // The required floats start as null, and the two SetToNull flags let the code tell an
        // explicit JSON null apart from an absent key.
        var length: Float? = null
        var weight: Float? = null
        var firstname: String? = null
        var lastname: String? = null
        var displayname: String? = null
        var birthday: String? = null
        var picture: String? = null
        var lengthSetToNull = false
        var weightSetToNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears more than once, each later value overwrites the earlier one, so
                // the last occurrence wins.
                0 -> firstname = stringAdapter.fromJson(reader)
                1 -> lastname = stringAdapter.fromJson(reader)
                2 -> displayname = stringAdapter.fromJson(reader)
                3 -> birthday = stringAdapter.fromJson(reader)
                4 -> picture = stringAdapter.fromJson(reader)
                5 -> {
                    val _length = floatAdapter.fromJson(reader)
                    if (_length != null) {
                        length = _length
                    } else {
                        // For example, {"length": null} produces an unexpected-null message for
                        // length and sets the flag, so no missing message follows for it. If
                        // weight is also absent, both messages are thrown together.
                        errors = errors + Util.unexpectedNull("length", "length", reader).message
                        lengthSetToNull = true
                    }
                }
                6 -> {
                    val _weight = floatAdapter.fromJson(reader)
                    if (_weight != null) {
                        weight = _weight
                    } else {
                        errors = errors + Util.unexpectedNull("weight", "weight", reader).message
                        weightSetToNull = true
                    }
                }
            }
        }
        reader.endObject()
        // A missing property is only reported when it was not already reported as an unexpected null
        if (!lengthSetToNull && length == null) {
            errors = errors + Util.missingProperty("length", "length", reader).message
        }
        if (weight == null && !weightSetToNull) {
            errors = errors + Util.missingProperty("weight", "weight", reader).message
        }
        // For example, {"firstname":"A"} has neither float, so it yields two missing-property
        // messages, which are joined by a newline into one exception.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching this point means no errors were recorded, so length and weight were both set
        // and the two assertions cannot fail.
        return CluMemberDeviceUserJsonModel(
                firstname = firstname,
                lastname = lastname,
                displayname = displayname,
                birthday = birthday,
                picture = picture,
                length = length!!,
                weight = weight!!
        )
    }

    override fun toJson(writer: JsonWriter, value: CluMemberDeviceUserJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null strings, in the same order as the options
        // list.
        writer.beginObject()
        writer.name("firstname")
        stringAdapter.toJson(writer, value.firstname)
        writer.name("lastname")
        stringAdapter.toJson(writer, value.lastname)
        writer.name("displayname")
        stringAdapter.toJson(writer, value.displayname)
        writer.name("birthday")
        stringAdapter.toJson(writer, value.birthday)
        writer.name("picture")
        stringAdapter.toJson(writer, value.picture)
        writer.name("length")
        floatAdapter.toJson(writer, value.length)
        writer.name("weight")
        floatAdapter.toJson(writer, value.weight)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CluMemberDeviceUserJsonModel")
        append(')')
    }
}
