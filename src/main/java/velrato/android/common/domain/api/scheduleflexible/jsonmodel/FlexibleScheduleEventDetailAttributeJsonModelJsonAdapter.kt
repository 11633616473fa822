/*
 * Reads and writes the attribute model as a JSON object with the keys amount, credit_name,
 * credit_priority and credit_type. fromJson reads each key once and matches it to a field by its
 * index in options. Any required field that is null or absent adds a message, and all messages are
 * thrown together in one JsonDataException. toJson writes all four keys in a fixed order, and
 * unknown keys are skipped on read.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlexibleScheduleEventDetailAttributeJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlexibleScheduleEventDetailAttributeJsonModel>() {
    /**
     * The order of these names sets the indices 0 to 3 that selectName returns in fromJson, so
     * reordering them would misroute every when branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "credit_name",
            "credit_priority", "credit_type")

    /**
     * One adapter serves both amount and credit_priority.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "credit_name")

    /**
     * credit_type's null result is stored as it is, while a null from stringAdapter becomes an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "credit_type")

    override fun fromJson(reader: JsonReader): FlexibleScheduleEventDetailAttributeJsonModel {
        // Errors are collected so that all of them are reported at once.
        var errors: Set<String?> = emptySet()
        var amount: Int? = null
        var credit_name: String? = null
        var credit_priority: Int? = null
        var credit_type: String? = null
        // These flags separate an explicit JSON null from an absent key, so each bad field is
        // reported once rather than also as missing after the loop.
        var amountSetToNull = false
        var creditNameSetToNull = false
        var creditPrioritySetToNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not listed in options.
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("amount", "amount", reader).message
                        amountSetToNull = true
                    } else {
                        amount = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("credit_name", "credit_name",
                                reader).message
                        creditNameSetToNull = true
                    } else {
                        credit_name = value
                    }
                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("credit_priority", "credit_priority",
                                reader).message
                        creditPrioritySetToNull = true
                    } else {
                        credit_priority = value
                    }
                }
                // credit_type is optional, so a null or absent value leaves it null with no error.
                3 -> credit_type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"amount":5,"credit_name":null} gives an unexpected-null message for
        // credit_name and a missing-property message for credit_priority, and both are thrown
        // together.
        if (!amountSetToNull && amount == null) {
            errors = errors + Util.missingProperty("amount", "amount", reader).message
        }
        if (!creditNameSetToNull && credit_name == null) {
            errors = errors + Util.missingProperty("credit_name", "credit_name", reader).message
        }
        if (!creditPrioritySetToNull && credit_priority == null) {
            errors = errors + Util.missingProperty("credit_priority", "credit_priority",
                    reader).message
        }
        // errors is a Set, so identical messages appear only once in the joined text.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // These !! assertions cannot fail, because every path that leaves a required field null
        // added an error and threw above.
        return FlexibleScheduleEventDetailAttributeJsonModel(
                amount!!,
                credit_name!!,
                credit_priority!!,
                credit_type)
    }

    override fun toJson(writer: JsonWriter, value: FlexibleScheduleEventDetailAttributeJsonModel?) {
        // A null model is rejected, so the adapter must be wrapped with nullSafe() before it can
        // write null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("credit_name")
        stringAdapter.toJson(writer, value.credit_name)
        writer.name("credit_priority")
        intAdapter.toJson(writer, value.credit_priority)
        writer.name("credit_type")
        nullableStringAdapter.toJson(writer, value.credit_type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FlexibleScheduleEventDetailAttributeJsonModel)"
    }
}
