/*
 * Reads and writes DietJsonModel as a JSON object with the keys carb, protein, fat, name,
 * description, type and select. fromJson matches each key against the options table and keeps
 * values in nullable locals. It gathers every problem before throwing a single JsonDataException
 * whose messages are joined by newlines. carb, protein and fat must be present and non-null; the
 * four strings may be left out and then fall back to empty strings, but an explicit null for any
 * of them is still an error. toJson always writes all seven keys in the same order.
 */
package velrato.android.common.domain.api.fooddiet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DietJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<DietJsonModel>() {
    /**
     * Order matters: branch k of the when in fromJson handles the k-th name here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carb", "protein", "fat", "name",
            "description", "type", "select")
    /**
     * Shared by carb, protein and fat.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "carb")
    /**
     * Shared by all four string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")
    override fun fromJson(reader: JsonReader): DietJsonModel? {
        var carb: Long? = null
        var protein: Long? = null
        var fat: Long? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        var select: String? = null
        var errors: Set<String?> = emptySet()
        // A property that was explicitly null is not reported as missing as well
        var carbNull = false
        var proteinNull = false
        var fatNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1: the key is unknown, so its name and value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _fromJson = longAdapter.fromJson(reader)
                    // If carb repeats with a valid value, that value overwrites carb, but this
                    // recorded error still makes the parse fail.
                    if (_fromJson == null) {
                        errors += Util.unexpectedNull("carb", "carb", reader).message
                        carbNull = true
                    } else {
                        carb = _fromJson
                    }
                }
                1 -> {
                    val _fromJson2 = longAdapter.fromJson(reader)
                    if (_fromJson2 == null) {
                        errors += Util.unexpectedNull("protein", "protein", reader).message
                        proteinNull = true
                    } else {
                        protein = _fromJson2
                    }
                }
                2 -> {
                    val _fromJson3 = longAdapter.fromJson(reader)
                    if (_fromJson3 == null) {
                        errors += Util.unexpectedNull("fat", "fat", reader).message
                        fatNull = true
                    } else {
                        fat = _fromJson3
                    }
                }
                3 -> {
                    val _fromJson4 = stringAdapter.fromJson(reader)
                    if (_fromJson4 == null) {
                        // Unlike the Long fields, no flag is set, because an absent name is
                        // allowed and never checked after the loop.
                        errors += Util.unexpectedNull("name", "name", reader).message
                    } else {
                        name = _fromJson4
                    }
                }
                4 -> {
                    val _fromJson5 = stringAdapter.fromJson(reader)
                    if (_fromJson5 == null) {
                        errors += Util.unexpectedNull("description", "description", reader).message
                    } else {
                        description = _fromJson5
                    }
                }
                5 -> {
                    val _fromJson6 = stringAdapter.fromJson(reader)
                    if (_fromJson6 == null) {
                        errors += Util.unexpectedNull("type", "type", reader).message
                    } else {
                        type = _fromJson6
                    }
                }
                6 -> {
                    val _fromJson7 = stringAdapter.fromJson(reader)
                    if (_fromJson7 == null) {
                        errors += Util.unexpectedNull("select", "select", reader).message
                    } else {
                        select = _fromJson7
                    }
                }
            }
        }
        reader.endObject()
        // Reported only when carb never appeared; {"protein":1,"fat":2} gives one missing-property
        // message, for carb.
        if (!carbNull && carb == null) {
            errors += Util.missingProperty("carb", "carb", reader).message
        }
        if (!proteinNull && protein == null) {
            errors += Util.missingProperty("protein", "protein", reader).message
        }
        if (!fatNull && fat == null) {
            errors += Util.missingProperty("fat", "fat", reader).message
        }
        // Every collected message, unexpected nulls and missing fields alike, ends up in one
        // exception.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // No error means carb, protein and fat were set, so !! cannot throw; a string never read
        // stays null and becomes "", so {"carb":10,"protein":20,"fat":5} yields name, description,
        // type and select all empty.
        return DietJsonModel(carb!!, protein!!, fat!!, name ?: "", description ?: "", type ?: "",
                select ?: "")
    }

    override fun toJson(writer: JsonWriter, value: DietJsonModel?) {
        // Rejects null before writing anything to the writer.
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("carb")
        longAdapter.toJson(writer, value.carb)
        writer.name("protein")
        longAdapter.toJson(writer, value.protein)
        writer.name("fat")
        longAdapter.toJson(writer, value.fat)
        // Empty strings are written like any other value, so reading the output back gives the
        // same strings.
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("select")
        stringAdapter.toJson(writer, value.select)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DietJsonModel)"
    }
}
