/*
 * Converts FoodInstanceDeleteResult to and from JSON with Moshi. Reading matches each key against
 * a fixed options table and hands its value to one of three shared primitive adapters. When a
 * value comes back null, or a key never appeared by the time the object closes, reading records a
 * message instead of throwing. The result is built only if no messages were collected; otherwise a
 * single JsonDataException carries all of them. Writing emits all twelve keys in a fixed order.
 */
package velrato.android.common.domain.api.foodinstance.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

/**
 * Holds no per-call state, because fromJson keeps all its progress in locals, so one instance can
 * be reused across calls.
 */
@Suppress("DEPRECATION")
class FoodInstanceDeleteResultJsonAdapter(moshi: Moshi) : JsonAdapter<FoodInstanceDeleteResult>() {
    /**
     * The position of each name here is the branch number selectName returns in fromJson, with
     * inst_id at 0 and client_id at 11, so reordering this list means renumbering every branch; a
     * name not in the list comes back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("inst_id",
      "food_id", "user_id_owner", "date", "timestamp_edit", "portion_id", "amount", "eaten",
      "eattime", "weight", "deleted", "client_id")

    /**
     * Shared by the three Long properties instId, userIdOwner and timestampEdit, not just the one
     * named in the call.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "instId")

    /**
     * Shared by the five String properties foodId, date, amount, weight and clientId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "foodId")

    /**
     * Shared by the four Int properties portionId, eaten, eatTime and deleted.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "portionId")

    /**
     * Reads the object in one pass and then validates it. Exceptions thrown by the value adapters
     * themselves, such as for a value of the wrong JSON type, are not caught here; they escape at
     * once rather than joining the collected messages.
     */
    override fun fromJson(reader: JsonReader): FoodInstanceDeleteResult {
        // Collects every problem so they can be reported together
        var errors: Set<String?> = emptySet()
        // Null means the key has not been read successfully yet; a property still null after the
        // loop is either null in the input or absent.
        var instId: Long? = null
        var foodId: String? = null
        var userIdOwner: Long? = null
        var date: String? = null
        var timestampEdit: Long? = null
        var portionId: Int? = null
        var amount: String? = null
        var eaten: Int? = null
        var eatTime: Int? = null
        var weight: String? = null
        var deleted: Int? = null
        var clientId: String? = null
        // These flags separate a key that was present with a null value from a key that was
        // absent, so the missing-property pass below adds no second message for the same key.
        var instIdSetToNull = false
        var foodIdSetToNull = false
        var userIdOwnerSetToNull = false
        var dateSetToNull = false
        var timestampEditSetToNull = false
        var portionIdSetToNull = false
        var amountSetToNull = false
        var eatenSetToNull = false
        var eatTimeSetToNull = false
        var weightSetToNull = false
        var deletedSetToNull = false
        var clientIdSetToNull = false
        // Throws if the next token does not start an object, before any property is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    val result = longAdapter.fromJson(reader)
                    // A null result is recorded rather than thrown, so parsing continues and later
                    // problems end up in the same exception.
                    if (result != null) {
                        instId = result
                    } else {
                        // The reader still sits on this property, so the message's path points at
                        // inst_id. Only the message text is kept, and errors + builds a new
                        // insertion-ordered set in which identical messages collapse into one.
                        errors = errors + Util.unexpectedNull("instId", "inst_id", reader).message
                        instIdSetToNull = true
                    }
                }
                1 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result != null) {
                        foodId = result
                    } else {
                        errors = errors + Util.unexpectedNull("foodId", "food_id", reader).message
                        foodIdSetToNull = true
                    }
                }
                2 -> {
                    val result = longAdapter.fromJson(reader)
                    if (result != null) {
                        userIdOwner = result
                    } else {
                        errors = errors + Util.unexpectedNull("userIdOwner", "user_id_owner", reader).message
                        userIdOwnerSetToNull = true
                    }
                }
                3 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result != null) {
                        date = result
                    } else {
                        errors = errors + Util.unexpectedNull("date", "date", reader).message
                        dateSetToNull = true
                    }
                }
                4 -> {
                    val result = longAdapter.fromJson(reader)
                    if (result != null) {
                        timestampEdit = result
                    } else {
                        errors = errors + Util.unexpectedNull("timestampEdit", "timestamp_edit", reader).message
                        timestampEditSetToNull = true
                    }
                }
                5 -> {
                    // Every Int property goes through this same intAdapter, so all four follow the
                    // same number rules.
                    val result = intAdapter.fromJson(reader)
                    if (result != null) {
                        portionId = result
                    } else {
                        errors = errors + Util.unexpectedNull("portionId", "portion_id", reader).message
                        portionIdSetToNull = true
                    }
                }
                6 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result != null) {
                        amount = result
                    } else {
                        errors = errors + Util.unexpectedNull("amount", "amount", reader).message
                        amountSetToNull = true
                    }
                }
                7 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result != null) {
                        eaten = result
                    } else {
                        errors = errors + Util.unexpectedNull("eaten", "eaten", reader).message
                        eatenSetToNull = true
                    }
                }
                8 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result != null) {
                        eatTime = result
                    } else {
                        errors = errors + Util.unexpectedNull("eatTime", "eattime", reader).message
                        eatTimeSetToNull = true
                    }
                }
                9 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result != null) {
                        weight = result
                    } else {
                        errors = errors + Util.unexpectedNull("weight", "weight", reader).message
                        weightSetToNull = true
                    }
                }
                10 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result != null) {
                        deleted = result
                    } else {
                        errors = errors + Util.unexpectedNull("deleted", "deleted", reader).message
                        deletedSetToNull = true
                    }
                }
                // The last mapped key; any name outside the options table falls through to the -1
                // branch.
                11 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result != null) {
                        clientId = result
                    } else {
                        errors = errors + Util.unexpectedNull("clientId", "client_id", reader).message
                        clientIdSetToNull = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has to come first because selectName returned -1 without consuming
                    // the name. skipValue then consumes the whole value, including any nested
                    // array or object, so the loop stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        // Fails if anything other than the end of the object follows; reaching this point means
        // every key was either matched or skipped.
        reader.endObject()
        // These checks run in declaration order, and a key seen with a null value is passed over
        // because it already has a message. Example: {"inst_id":1} leaves foodId null with its
        // flag false, so food_id is reported missing, as are the ten other absent keys.
        if (!instIdSetToNull && instId == null) {
            errors = errors + Util.missingProperty("instId", "inst_id", reader).message
        }
        if (!foodIdSetToNull && foodId == null) {
            errors = errors + Util.missingProperty("foodId", "food_id", reader).message
        }
        if (!userIdOwnerSetToNull && userIdOwner == null) {
            errors = errors + Util.missingProperty("userIdOwner", "user_id_owner", reader).message
        }
        if (!dateSetToNull && date == null) {
            errors = errors + Util.missingProperty("date", "date", reader).message
        }
        if (!timestampEditSetToNull && timestampEdit == null) {
            errors = errors + Util.missingProperty("timestampEdit", "timestamp_edit", reader).message
        }
        if (!portionIdSetToNull && portionId == null) {
            errors = errors + Util.missingProperty("portionId", "portion_id", reader).message
        }
        if (!amountSetToNull && amount == null) {
            errors = errors + Util.missingProperty("amount", "amount", reader).message
        }
        if (!eatenSetToNull && eaten == null) {
            errors = errors + Util.missingProperty("eaten", "eaten", reader).message
        }
        if (!eatTimeSetToNull && eatTime == null) {
            errors = errors + Util.missingProperty("eatTime", "eattime", reader).message
        }
        if (!weightSetToNull && weight == null) {
            errors = errors + Util.missingProperty("weight", "weight", reader).message
        }
        if (!deletedSetToNull && deleted == null) {
            errors = errors + Util.missingProperty("deleted", "deleted", reader).message
        }
        if (!clientIdSetToNull && clientId == null) {
            errors = errors + Util.missingProperty("clientId", "client_id", reader).message
        }
        // Messages keep their insertion order: null values in the order their keys appeared in the
        // input, then missing keys in declaration order, one per line.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // None of these !! operators can fail here: every property still null has either its null
        // flag set or a missing-property message, and either one would have thrown above.
        return FoodInstanceDeleteResult(
            instId = instId!!,
            foodId = foodId!!,
            userIdOwner = userIdOwner!!,
            date = date!!,
            timestampEdit = timestampEdit!!,
            portionId = portionId!!,
            amount = amount!!,
            eaten = eaten!!,
            eatTime = eatTime!!,
            weight = weight!!,
            deleted = deleted!!,
            clientId = clientId!!
        )
    }

    /**
     * A null value_ is rejected rather than written as JSON null; callers that need to write null
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FoodInstanceDeleteResult?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property, so the output has all twelve keys that fromJson requires, in the
        // same order as the options table.
        writer.beginObject()
        writer.name("inst_id")
        longAdapter.toJson(writer, value_.instId)
        writer.name("food_id")
        stringAdapter.toJson(writer, value_.foodId)
        writer.name("user_id_owner")
        longAdapter.toJson(writer, value_.userIdOwner)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("timestamp_edit")
        longAdapter.toJson(writer, value_.timestampEdit)
        writer.name("portion_id")
        intAdapter.toJson(writer, value_.portionId)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("eaten")
        intAdapter.toJson(writer, value_.eaten)
        writer.name("eattime")
        intAdapter.toJson(writer, value_.eatTime)
        writer.name("weight")
        stringAdapter.toJson(writer, value_.weight)
        writer.name("deleted")
        intAdapter.toJson(writer, value_.deleted)
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.endObject()
    }

    /**
     * Produces a label for logs and error messages; the 52 only sets the initial buffer size and
     * does not change the text.
     */
    override fun toString(): String =
        buildString(52) {
            append("GeneratedJsonAdapter").append("(").append("FoodInstanceDeleteResult").append(")")
        }
}
