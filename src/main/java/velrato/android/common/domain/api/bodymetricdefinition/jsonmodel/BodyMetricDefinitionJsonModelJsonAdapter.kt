/*
 * Converts BodyMetricDefinitionJsonModel to and from JSON with Moshi. Reading walks the object
 * once and matches each key against a fixed name table by index. It hands each value to an adapter
 * for its type and records in a bit mask which optional unit labels were present. The model is
 * then built reflectively through a cached constructor that accepts that mask. Writing emits all
 * ten keys in the table's order.
 */
package velrato.android.common.domain.api.bodymetricdefinition.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BodyMetricDefinitionJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BodyMetricDefinitionJsonModel>() {
    /**
     * The index of each name here is what fromJson's when branches match on, so adding or
     * reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "read_only",
        "pro_only", "unit_type", "max", "order", "increment", "unit_metric", "unit_imperial")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "read_only")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "increment")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "unit_metric")

    /**
     * Filled by the first fromJson call and reused afterwards; volatile so other threads see the
     * stored reference, though two first calls at once may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<BodyMetricDefinitionJsonModel>? = null

    override fun fromJson(reader: JsonReader): BodyMetricDefinitionJsonModel {
        // Every slot starts null so that, after the loop, a required field that is still null
        // means its key never appeared.
        var type: String? = null
        var name: String? = null
        var read_only: Int? = null
        var pro_only: Int? = null
        var unit_type: Int? = null
        var max: Int? = null
        var order: Int? = null
        var increment: Float? = null
        var unit_metric: String? = null
        var unit_imperial: String? = null
        // A set bit tells the synthetic constructor to use the default value for that parameter
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are discarded instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any required field fails at once, naming the field and the
                // reader's path.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                2 -> read_only = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read_only",
                    "read_only", reader)
                3 -> pro_only = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pro_only",
                    "pro_only", reader)
                4 -> unit_type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit_type",
                    "unit_type", reader)
                5 -> max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max",
                    reader)
                6 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order",
                    "order", reader)
                7 -> increment = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("increment",
                    "increment", reader)
                8 -> {
                    unit_metric = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 8 marks the ninth parameter, unit_metric, as supplied, so an
                    // explicit JSON null stays null instead of becoming the empty default.
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    unit_imperial = nullableStringAdapter.fromJson(reader)
                    // Bit 9 does the same for unit_imperial. Example: if only unit_metric is
                    // present, mask ends as 0xfffffeff, so unit_imperial falls back to its
                    // empty-string default.
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        var constructor: Constructor<BodyMetricDefinitionJsonModel>? = constructorRef
        if (constructor == null) {
            // The parameter list mirrors the model's ten properties, followed by the int mask and
            // the marker type that Kotlin's default-argument constructor takes.
            constructor = BodyMetricDefinitionJsonModel::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Float::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // A required field absent from the object throws here, only after the whole object has
        // been consumed; the trailing null fills the marker parameter.
        return constructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            read_only ?: throw Util.missingProperty("read_only", "read_only", reader),
            pro_only ?: throw Util.missingProperty("pro_only", "pro_only", reader),
            unit_type ?: throw Util.missingProperty("unit_type", "unit_type", reader),
            max ?: throw Util.missingProperty("max", "max", reader),
            order ?: throw Util.missingProperty("order", "order", reader),
            increment ?: throw Util.missingProperty("increment", "increment", reader),
            unit_metric,
            unit_imperial,
            mask,
            null)
    }

    override fun toJson(writer: JsonWriter, value: BodyMetricDefinitionJsonModel?) {
        // This adapter rejects null itself; callers that want null output must wrap it with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table, each through the adapter
        // matching its type.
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
        writer.name("max")
        intAdapter.toJson(writer, value.max)
        writer.name("order")
        intAdapter.toJson(writer, value.order)
        writer.name("increment")
        floatAdapter.toJson(writer, value.increment)
        writer.name("unit_metric")
        // A null unit label goes through the nullable adapter; whether its key then appears
        // depends on the writer's null serialization setting.
        nullableStringAdapter.toJson(writer, value.unit_metric)
        writer.name("unit_imperial")
        nullableStringAdapter.toJson(writer, value.unit_imperial)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("BodyMetricDefinitionJsonModel")
            append(')') }
    }
}
