/*
 * Reads and writes FitpointsData as JSON through Moshi. fromJson makes a single pass over the
 * object. It matches each key against the options table by index and hands each value to one of
 * three adapters built from the Moshi instance: a shared String adapter, a shared Int adapter, or
 * a nullable FormulaParameters adapter. Null or absent required fields become messages in an
 * errors set instead of stopping the read. After endObject it either throws one JsonDataException
 * joining every message or builds the data class. toJson writes the five keys in a fixed order.
 */
package velrato.android.common.domain.api.fitpoints.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "ObjectPropertyName")
@OptIn(ExperimentalStdlibApi::class)
public class FitpointsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FitpointsData>() {
    public override fun fromJson(reader: JsonReader): FitpointsData {
        var training_session_guid: String? = null
        var perform_date: String? = null
        var user_id: Int? = null
        var fitpoints: Int? = null
        var formula_parameters: FormulaParameters? = null
        // Each error flag turns true only when its key held JSON null, so the missing-property
        // checks after the loop skip that field and no field is reported twice.
        var error_training_session_guid: Boolean = false
        var error_perform_date: Boolean = false
        var error_user_id: Boolean = false
        var error_fitpoints: Boolean = false
        // As a set, identical messages are kept once. Example: {"user_id":null,"fitpoints":5} ends
        // with a null message for user_id plus missing messages for training_session_guid and
        // perform_date, all thrown together.
        var errors: Set<String?> = emptySet()

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns a key's position in options, so branches 0 to 4 depend on the
            // order of the list below; -1 means no listed key matched.
            when (reader.selectName(options)) {
                0 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        error_training_session_guid = true
                        // The null value has already been consumed, so reading goes on and later
                        // fields are still collected and checked.
                        errors += Util.unexpectedNull("training_session_guid", "training_session_guid",
                            reader).message
                    }
                    else {
                        // If a key repeats, the last non-null value wins, but an earlier null
                        // still leaves its message in errors.
                        training_session_guid = _v
                    }
                }

                1 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v == null) {
                        error_perform_date = true
                        errors += Util.unexpectedNull("perform_date", "perform_date", reader).message
                    }
                    else {
                        perform_date = _v
                    }
                }

                2 -> {
                    val _v = intAdapter.fromJson(reader)
                    if (_v == null) {
                        error_user_id = true
                        errors += Util.unexpectedNull("user_id", "user_id", reader).message
                    }
                    else {
                        user_id = _v
                    }
                }

                3 -> {
                    val _v = intAdapter.fromJson(reader)
                    if (_v == null) {
                        error_fitpoints = true
                        errors += Util.unexpectedNull("fitpoints", "fitpoints", reader).message
                    }
                    else {
                        fitpoints = _v
                    }
                }

                4 -> {
                    // formula_parameters is optional: a JSON null or an absent key leaves it null
                    // and adds no error.
                    formula_parameters = nullableFormulaParametersAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key and skipValue discards its whole value,
                    // nested objects or arrays included, so extra fields from the API are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after the object is fully consumed, because a key counts as
        // missing only once every name has been seen.
        if (!error_training_session_guid && training_session_guid == null) {
            errors += Util.missingProperty("training_session_guid", "training_session_guid",
                reader).message
        }
        if (!error_perform_date && perform_date == null) {
            errors += Util.missingProperty("perform_date", "perform_date", reader).message
        }
        if (!error_user_id && user_id == null) {
            errors += Util.missingProperty("user_id", "user_id", reader).message
        }
        if (!error_fitpoints && fitpoints == null) {
            errors += Util.missingProperty("fitpoints", "fitpoints", reader).message
        }
        // The non-null assertions below are reached only with an empty set, which means every
        // required field was assigned.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        else {
            return FitpointsData(
                training_session_guid = training_session_guid!!,
                perform_date = perform_date!!,
                user_id = user_id!!,
                fitpoints = fitpoints!!,
                formula_parameters = formula_parameters
            )
        }
    }

    /**
     * A null top-level value is refused with the message shown; nullable use has to go through
     * nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value: FitpointsData?): Unit {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("training_session_guid")
        stringAdapter.toJson(writer, value.training_session_guid)
        writer.name("perform_date")
        stringAdapter.toJson(writer, value.perform_date)
        writer.name("user_id")
        intAdapter.toJson(writer, value.user_id)
        writer.name("fitpoints")
        intAdapter.toJson(writer, value.fitpoints)
        writer.name("formula_parameters")
        nullableFormulaParametersAdapter.toJson(writer, value.formula_parameters)
        writer.endObject()
    }

    /**
     * Order must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("training_session_guid", "perform_date",
            "user_id", "fitpoints", "formula_parameters")

    /**
     * One String adapter serves both training_session_guid and perform_date; the field name passed
     * is only used in Moshi's lookup error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "training_session_guid")

    /**
     * Shared by user_id and fitpoints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "user_id")

    private val nullableFormulaParametersAdapter: JsonAdapter<FormulaParameters?> =
            moshi.adapter(FormulaParameters::class.java, emptySet(), "formula_parameters")

    /**
     * 37 is only the builder's starting capacity; the text is the fixed label wrapped around the
     * class name.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FitpointsData").append(')') }
}
