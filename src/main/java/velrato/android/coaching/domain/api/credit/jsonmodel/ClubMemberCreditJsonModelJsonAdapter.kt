/*
 * Converts ClubMemberCreditJsonModel to and from JSON through Moshi, and treats every one of its
 * six properties as required and non-null. fromJson reads the object in one pass. It sends each
 * key, by its index in the options table, to a Long, Int, String or Boolean adapter fetched once
 * in the constructor. Null and missing keys are collected into a set and reported together in one
 * JsonDataException before any model is built. toJson writes the six keys back in options order
 * with the same adapters.
 */
package velrato.android.coaching.domain.api.credit.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubMemberCreditJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<ClubMemberCreditJsonModel>() {
    /**
     * The branch numbers in fromJson are these positions, so this list and the when block must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("club_id",
        "member_id", "credit_amount", "service_type", "credit_unlimited", "service_name")

    /**
     * Used for both club_id and member_id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "club_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "credit_amount")

    /**
     * Used for both service_type and service_name; both are non-null, so a null from this adapter
     * becomes an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "service_type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "credit_unlimited")

    override fun toString(): String = "GeneratedJsonAdapter(ClubMemberCreditJsonModel)"

    /**
     * Each property gets a nullable local plus a flag for an explicit JSON null, so after the loop
     * a key counts as missing only if it was never seen. For example, an empty object {} gives six
     * missing-property messages, while {"service_name":null} gives one unexpected-null message and
     * five missing ones.
     */
    override fun fromJson(reader: JsonReader): ClubMemberCreditJsonModel? {
        var errors = emptySet<String?>()
        var club_idNullRead = false
        var member_idNullRead = false
        var credit_amountNullRead = false
        var service_typeNullRead = false
        var credit_unlimitedNullRead = false
        var service_nameNullRead = false
        reader.beginObject()
        var club_id: Long? = null
        var member_id: Long? = null
        var credit_amount: Int? = null
        var service_type: String? = null
        var credit_unlimited: Boolean? = null
        var service_name: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites its local, but any error from an earlier null stays, so
            // the object is still rejected.
            when (reader.selectName(options)) {
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("club_id", "club_id", reader).message
                        club_idNullRead = true
                    } else {
                        club_id = value
                    }
                }
                1 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("member_id", "member_id", reader).message
                        member_idNullRead = true
                    } else {
                        member_id = value
                    }
                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("credit_amount", "credit_amount", reader).message
                        credit_amountNullRead = true
                    } else {
                        credit_amount = value
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("service_type", "service_type", reader).message
                        service_typeNullRead = true
                    } else {
                        service_type = value
                    }
                }
                4 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("credit_unlimited", "credit_unlimited", reader).message
                        credit_unlimitedNullRead = true
                    } else {
                        credit_unlimited = value
                    }
                }
                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("service_name", "service_name", reader).message
                        service_nameNullRead = true
                    } else {
                        service_name = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so both name and value are
                    // skipped; unknown keys are therefore ignored without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject so that every key in the object has been seen before absence is
        // judged.
        if (club_id == null && !club_idNullRead) errors = errors + Util.missingProperty("club_id", "club_id", reader).message
        if (member_id == null && !member_idNullRead) errors = errors + Util.missingProperty("member_id", "member_id", reader).message
        if (credit_amount == null && !credit_amountNullRead) errors = errors + Util.missingProperty("credit_amount", "credit_amount", reader).message
        if (service_type == null && !service_typeNullRead) errors = errors + Util.missingProperty("service_type", "service_type", reader).message
        if (credit_unlimited == null && !credit_unlimitedNullRead) errors = errors + Util.missingProperty("credit_unlimited", "credit_unlimited", reader).message
        if (service_name == null && !service_nameNullRead) errors = errors + Util.missingProperty("service_name", "service_name", reader).message
        // All messages are joined with newlines into one exception, so a caller sees every problem
        // at once.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The casts cannot fail, because an empty error set means every local was given a non-null
        // value.
        return ClubMemberCreditJsonModel(
            club_id = club_id as Long,
            member_id = member_id as Long,
            credit_amount = credit_amount as Int,
            service_type = service_type as String,
            credit_unlimited = credit_unlimited as Boolean,
            service_name = service_name as String
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClubMemberCreditJsonModel?) {
        // A null model is refused rather than written as a JSON null.
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output follows options order, and all six properties are non-null types, so every object
        // written carries all six keys.
        writer.beginObject()
        writer.name("club_id")
        longAdapter.toJson(writer, value_.club_id)
        writer.name("member_id")
        longAdapter.toJson(writer, value_.member_id)
        writer.name("credit_amount")
        intAdapter.toJson(writer, value_.credit_amount)
        writer.name("service_type")
        stringAdapter.toJson(writer, value_.service_type)
        writer.name("credit_unlimited")
        booleanAdapter.toJson(writer, value_.credit_unlimited)
        writer.name("service_name")
        stringAdapter.toJson(writer, value_.service_name)
        writer.endObject()
    }
}
