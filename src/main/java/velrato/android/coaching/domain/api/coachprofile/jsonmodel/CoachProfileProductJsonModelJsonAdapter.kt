/*
 * Converts between JSON objects and CoachProfileProductJsonModel, the element type of a coach
 * profile's products list. fromJson matches the three keys through the options table and records a
 * null or missing name as a message, then throws one JsonDataException after the object is closed.
 * price and currency_sign are optional and may stay null. toJson writes the three keys back in the
 * same order.
 */
package velrato.android.coaching.domain.api.coachprofile.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CoachProfileProductJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<CoachProfileProductJsonModel>() {

    /**
     * Indexes 0 to 2 here must match the when cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "price",
            "currency_sign")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "price")

    override fun fromJson(reader: JsonReader): CoachProfileProductJsonModel? {
        var name: String? = null
        var price: String? = null
        var currency_sign: String? = null
        var exceptionMessages = setOf<String>()
        var name_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    // Recorded rather than thrown; because name_set is still set, a null name
                    // produces only this message and not a missing-property message as well.
                    if (name == null)
                        exceptionMessages += unexpectedNull("name", "name", reader).message!!

                    name_set = true
                }
                1 -> {

                    price = nullableStringAdapter.fromJson(reader)
                }
                2 -> {

                    currency_sign = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their whole values are skipped, so extra fields do not stop
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!name_set && name == null)
            exceptionMessages += missingProperty("name", "name", reader).message!!
        if (exceptionMessages.isNotEmpty())
            throw JsonDataException(exceptionMessages.joinToString("\n"))
        // Reached only when no messages were recorded, so name is non-null here and the !! holds.
        return CoachProfileProductJsonModel(name!!,
                price,
                currency_sign)
    }

    override fun toJson(writer: JsonWriter, value: CoachProfileProductJsonModel?) {
        if (value == null)
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("currency_sign")
        nullableStringAdapter.toJson(writer, value.currency_sign)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CoachProfileProductJsonModel)"
}
