/*
 * Converts FoodInstanceResult to and from JSON with Moshi, using the same collect-then-throw
 * scheme as the delete result adapter but for only inst_id and client_id. fromJson reads the whole
 * object, gathers null-value and missing-key messages into one set, and builds the result only
 * when that set is empty. toJson writes both keys in a fixed order.
 */
package velrato.android.common.domain.api.foodinstance.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

@Suppress("DEPRECATION")
class FoodInstanceResultJsonAdapter(moshi: Moshi) : JsonAdapter<FoodInstanceResult>() {
    /**
     * inst_id is index 0 and client_id is index 1, matching the branch numbers in fromJson; any
     * other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("inst_id", "client_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "instId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientId")

    /**
     * Example: {"inst_id":5,"client_id":"a","x":[1,2]} sets instId to 5 and clientId to "a", skips
     * x along with its array, and returns FoodInstanceResult(5, "a"). With {"inst_id":5}, clientId
     * is still null at the missing check and its flag is false, so a JsonDataException naming
     * client_id is thrown.
     */
    override fun fromJson(reader: JsonReader): FoodInstanceResult {
        // Collects every problem so they can be reported together
        var errors: Set<String?> = emptySet()
        var instId: Long? = null
        var clientId: String? = null
        var instIdSetToNull = false
        // Set only when a key was present but its adapter returned null, which keeps that key out
        // of the missing-property messages below.
        var clientIdSetToNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = longAdapter.fromJson(reader)
                    if (result != null) {
                        instId = result
                    } else {
                        errors = errors + Util.unexpectedNull("instId", "inst_id", reader).message
                        instIdSetToNull = true
                    }
                }
                1 -> {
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
                    // selectName left the unknown name unconsumed, so skipName is needed before
                    // skipValue drops the value and any nesting inside it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!instIdSetToNull && instId == null) {
            errors = errors + Util.missingProperty("instId", "inst_id", reader).message
        }
        // A key that was seen with a null value already has a message, so it is not also reported
        // as missing.
        if (!clientIdSetToNull && clientId == null) {
            errors = errors + Util.missingProperty("clientId", "client_id", reader).message
        }
        // Both problems can appear in one exception: an empty object {} yields two
        // missing-property messages joined by a newline.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Safe to unwrap: an empty error set means both properties were read with non-null values.
        return FoodInstanceResult(
            instId = instId!!,
            clientId = clientId!!
        )
    }

    /**
     * A null value_ throws instead of writing JSON null, so nullable uses need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FoodInstanceResult?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inst_id")
        longAdapter.toJson(writer, value_.instId)
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.endObject()
    }

    /**
     * The 46 only sizes the initial buffer; the resulting text is the same whatever that size is.
     */
    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter").append("(").append("FoodInstanceResult").append(")")
        }
}
