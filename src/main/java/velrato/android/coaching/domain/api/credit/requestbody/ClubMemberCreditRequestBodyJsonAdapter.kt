/*
 * Converts ClubMemberCreditRequestBody to and from a JSON object whose keys match its property
 * names. Reading walks the object once and matches each key against a fixed options table. Every
 * required field that is null or absent is added to one set of messages, so parsing does not stop
 * at the first problem. Once the object is closed, the reader either throws a single
 * JsonDataException that lists all the problems or builds the body. Writing emits the six keys in
 * the same order as the options table.
 */
package velrato.android.coaching.domain.api.credit.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubMemberCreditRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ClubMemberCreditRequestBody>() {

    /**
     * The order of these names fixes the indexes that selectName returns, so the numbered when
     * branches below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("member_id", "service_type", "credit_amount", "notes", "client_id", "valid_until")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "member_id")
    /**
     * One non-null String adapter is shared by service_type, notes and client_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "service_type")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "credit_amount")
    /**
     * valid_until uses a nullable adapter, so a JSON null is stored as null rather than recorded
     * as an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "valid_until")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClubMemberCreditRequestBody)"
    }

    override fun fromJson(reader: JsonReader): ClubMemberCreditRequestBody? {
        // Collects error messages across the whole object; because it is a Set, a message added
        // twice appears once.
        var set: Set<String?> = emptySet()
        reader.beginObject()
        var memberId: Long? = null
        var serviceType: String? = null
        var creditAmount: Int? = null
        var notes: String? = null
        var clientId: String? = null
        var validUntil: String? = null
        // Properties that were explicitly null, so they are not reported as missing as well
        var memberIdNull = false
        var serviceTypeNull = false
        var creditAmountNull = false
        var notesNull = false
        var clientIdNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    // A null here adds an unexpected-null message, but the loop continues, so
                    // later fields are still checked.
                    if (value == null) {
                        set = set + Util.unexpectedNull("member_id", "member_id", reader).message
                        memberIdNull = true
                    } else {
                        memberId = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        set = set + Util.unexpectedNull("service_type", "service_type", reader).message
                        serviceTypeNull = true
                    } else {
                        serviceType = value
                    }
                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        set = set + Util.unexpectedNull("credit_amount", "credit_amount", reader).message
                        creditAmountNull = true
                    } else {
                        creditAmount = value
                    }
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        set = set + Util.unexpectedNull("notes", "notes", reader).message
                        notesNull = true
                    } else {
                        notes = value
                    }
                }
                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        set = set + Util.unexpectedNull("client_id", "client_id", reader).message
                        clientIdNull = true
                    } else {
                        clientId = value
                    }
                }
                // valid_until never adds a message; if it is absent or null, it stays null.
                5 -> validUntil = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // These checks run only after endObject, so they catch keys missing from the whole object.
        // For example, {"member_id":null} with nothing else gives one unexpected-null message for
        // member_id and missing-property messages for the other four required fields.
        if (!memberIdNull && memberId == null) {
            set = set + Util.missingProperty("member_id", "member_id", reader).message
        }
        if (!serviceTypeNull && serviceType == null) {
            set = set + Util.missingProperty("service_type", "service_type", reader).message
        }
        if (!creditAmountNull && creditAmount == null) {
            set = set + Util.missingProperty("credit_amount", "credit_amount", reader).message
        }
        if (!notesNull && notes == null) {
            set = set + Util.missingProperty("notes", "notes", reader).message
        }
        if (!clientIdNull && clientId == null) {
            set = set + Util.missingProperty("client_id", "client_id", reader).message
        }
        // The messages are joined with newlines into one exception. The !! calls below cannot
        // fail, because every required field that is still null has already added a message to
        // set.
        return if (set.isNotEmpty()) {
            throw JsonDataException(set.joinToString("\n"))
        } else {
            ClubMemberCreditRequestBody(memberId!!, serviceType!!, creditAmount!!, notes!!, clientId!!, validUntil)
        }
    }

    override fun toJson(writer: JsonWriter, value: ClubMemberCreditRequestBody?) {
        // A null body is rejected here, so callers that hold a nullable value must wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("member_id")
            longAdapter.toJson(writer, value.member_id)
            writer.name("service_type")
            stringAdapter.toJson(writer, value.service_type)
            writer.name("credit_amount")
            intAdapter.toJson(writer, value.credit_amount)
            writer.name("notes")
            stringAdapter.toJson(writer, value.notes)
            writer.name("client_id")
            stringAdapter.toJson(writer, value.client_id)
            writer.name("valid_until")
            // valid_until goes through the nullable adapter, so a null value is passed to the
            // writer instead of throwing here.
            nullableStringAdapter.toJson(writer, value.valid_until)
            writer.endObject()
        }
    }
}
