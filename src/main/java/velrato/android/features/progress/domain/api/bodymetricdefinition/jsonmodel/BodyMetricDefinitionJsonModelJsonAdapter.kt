/*
 * Converts between JSON objects and BodyMetricDefinitionJsonModel with Moshi's streaming reader
 * and writer. fromJson reads the object once and matches each key against the options table. It
 * keeps each value in a nullable local and uses a bit mask to record which of the four optional
 * keys it saw. Once the object closes, it checks the required fields, reports any problems in one
 * JsonDataException, and uses the mask to give absent optional fields the model's defaults. toJson
 * writes all twelve keys back in the order of the options table.
 */
package velrato.android.features.progress.domain.api.bodymetricdefinition.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BodyMetricDefinitionJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BodyMetricDefinitionJsonModel>() {
    /**
     * The order of these keys fixes the index that selectName returns, and the when branches in
     * fromJson depend on it. Inserting or moving a key would shift every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "name", "read_only", "pro_only", "unit_type", "default_value", "min", "max", "order", "increment",
            "unit_metric", "unit_imperial")

    /**
     * Each adapter is shared by every field of its value type: stringAdapter also reads name, and
     * intAdapter reads read_only, pro_only, unit_type and order.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "read_only")

    /**
     * The boxed Float type lets a JSON null come back as null for default_value and min, where the
     * primitive adapter would reject it.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
            "default_value")

    /**
     * Primitive float adapter, used for the required max and increment.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "max")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "unit_metric")

    override fun fromJson(reader: JsonReader): BodyMetricDefinitionJsonModel? {
        // All problems are collected and reported together in one exception
        var errors: Set<String?> = emptySet()
        // Every field starts as null, so after the loop a key that never appeared can be told
        // apart from one that was supplied.
        var type: String? = null
        var name: String? = null
        var readOnly: Int? = null
        var proOnly: Int? = null
        var unitType: Int? = null
        var defaultValue: Float? = null
        var min: Float? = null
        var max: Float? = null
        var order: Int? = null
        var increment: Float? = null
        var unitMetric: String? = null
        var unitImperial: String? = null

        // Each flag marks a required key whose value came back null. The missing-property check
        // after the loop then adds no second message for a key that was present.
        var typeWasNull = false
        var nameWasNull = false
        var readOnlyWasNull = false
        var proOnlyWasNull = false
        var unitTypeWasNull = false
        var maxWasNull = false
        var orderWasNull = false
        var incrementWasNull = false

        // Starts with every bit set. Bits 0x20, 0x40, 0x400 and 0x800 match the option indexes 5,
        // 6, 10 and 11, and each is cleared when its key appears, so a bit still set afterwards
        // means that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // Reading goes on after a null, so the keys that follow are still checked
                        // and their problems reported.
                        errors = errors + Util.unexpectedNull("type", "type", reader).message
                        typeWasNull = true
                    } else {
                        type = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("name", "name", reader).message
                        nameWasNull = true
                    } else {
                        name = value
                    }
                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("read_only", "read_only", reader).message
                        readOnlyWasNull = true
                    } else {
                        readOnly = value
                    }
                }
                3 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("pro_only", "pro_only", reader).message
                        proOnlyWasNull = true
                    } else {
                        proOnly = value
                    }
                }
                4 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("unit_type", "unit_type", reader).message
                        unitTypeWasNull = true
                    } else {
                        unitType = value
                    }
                }
                5 -> {
                    // A JSON null is stored as null and still clears the bit, so an explicit null
                    // reaches the model as null rather than as the 0f default.
                    defaultValue = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    min = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("max", "max", reader).message
                        maxWasNull = true
                    } else {
                        max = value
                    }
                }
                8 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("order", "order", reader).message
                        orderWasNull = true
                    } else {
                        order = value
                    }
                }
                9 -> {
                    val value = floatAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("increment", "increment", reader).message
                        incrementWasNull = true
                    } else {
                        increment = value
                    }
                }
                10 -> {
                    unitMetric = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    unitImperial = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                -1 -> {
                    // An unknown key (index -1) is dropped along with its entire value, whether
                    // that value is a scalar or nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared gets a missing-property message. If a key appears
        // twice, first as null and then with a value, the null report still stands and parsing
        // fails.
        if (!typeWasNull && type == null) {
            errors = errors + Util.missingProperty("type", "type", reader).message
        }
        if (!nameWasNull && name == null) {
            errors = errors + Util.missingProperty("name", "name", reader).message
        }
        if (!readOnlyWasNull && readOnly == null) {
            errors = errors + Util.missingProperty("read_only", "read_only", reader).message
        }
        if (!proOnlyWasNull && proOnly == null) {
            errors = errors + Util.missingProperty("pro_only", "pro_only", reader).message
        }
        if (!unitTypeWasNull && unitType == null) {
            errors = errors + Util.missingProperty("unit_type", "unit_type", reader).message
        }
        if (!maxWasNull && max == null) {
            errors = errors + Util.missingProperty("max", "max", reader).message
        }
        if (!orderWasNull && order == null) {
            errors = errors + Util.missingProperty("order", "order", reader).message
        }
        if (!incrementWasNull && increment == null) {
            errors = errors + Util.missingProperty("increment", "increment", reader).message
        }
        // Throwing here ensures that every !! below refers to a value that was actually set.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // -3169 is -1 with 0x20 + 0x40 + 0x400 + 0x800 = 3168 cleared, so this branch runs only
        // when all four optional keys were present, and their read values are used as they are.
        if (mask0 == -3169) {
            return BodyMetricDefinitionJsonModel(
                    type = type!!,
                    name = name!!,
                    read_only = readOnly!!,
                    pro_only = proOnly!!,
                    unit_type = unitType!!,
                    default_value = defaultValue,
                    min = min,
                    max = max!!,
                    order = order!!,
                    increment = increment!!,
                    unit_metric = unitMetric,
                    unit_imperial = unitImperial
            )
        } else {
            // For each optional field, a cleared bit takes the read value and a set bit takes the
            // model's default. Example: JSON holding only default_value and unit_metric leaves
            // mask0 = -1 - 0x20 - 0x400 = -1057. Bit 0x40 is still set, so min becomes 0f, and bit
            // 0x800 is still set, so unit_imperial becomes null.
            return BodyMetricDefinitionJsonModel(
                    type = type!!,
                    name = name!!,
                    read_only = readOnly!!,
                    pro_only = proOnly!!,
                    unit_type = unitType!!,
                    default_value = if ((mask0 and 0x20) == 0) defaultValue else 0f,
                    min = if ((mask0 and 0x40) == 0) min else 0f,
                    max = max!!,
                    order = order!!,
                    increment = increment!!,
                    unit_metric = if ((mask0 and 0x400) == 0) unitMetric else null,
                    unit_imperial = if ((mask0 and 0x800) == 0) unitImperial else null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BodyMetricDefinitionJsonModel?) {
        // The adapter never writes the whole model as a JSON null; a caller that needs that must
        // use the wrapped form named in the message.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("read_only")
        intAdapter.toJson(writer, value.read_only)
        writer.name("pro_only")
        intAdapter.toJson(writer, value.pro_only)
        writer.name("unit_type")
        intAdapter.toJson(writer, value.unit_type)
        writer.name("default_value")
        // Nullable fields are always named here. When the value is null, whether the pair appears
        // in the output depends on the writer's serializeNulls setting.
        nullableFloatAdapter.toJson(writer, value.default_value)
        writer.name("min")
        nullableFloatAdapter.toJson(writer, value.min)
        writer.name("max")
        floatAdapter.toJson(writer, value.max)
        writer.name("order")
        intAdapter.toJson(writer, value.order)
        writer.name("increment")
        floatAdapter.toJson(writer, value.increment)
        writer.name("unit_metric")
        nullableStringAdapter.toJson(writer, value.unit_metric)
        writer.name("unit_imperial")
        nullableStringAdapter.toJson(writer, value.unit_imperial)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the model type and includes no field values.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(BodyMetricDefinitionJsonModel)"
    }
}
