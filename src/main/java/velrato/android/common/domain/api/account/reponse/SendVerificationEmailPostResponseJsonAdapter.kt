/*
 * Converts SendVerificationEmailPostResponse to and from JSON with Moshi, with both fields
 * required. fromJson reads each known name through its field adapter and skips unknown names. It
 * collects null and absent fields as messages, then throws them together or builds the object.
 * toJson writes both names in order.
 */
package velrato.android.common.domain.api.account.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class SendVerificationEmailPostResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendVerificationEmailPostResponse>() {
  /**
   * Index 0 is statuscode and index 1 is statusmessage, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statuscode", "statusmessage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "statuscode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusmessage")

  override fun toString(): String = "GeneratedJsonAdapter(SendVerificationEmailPostResponse)"

  override
      fun fromJson(reader: JsonReader): SendVerificationEmailPostResponse {
    // Errors accumulate so that one exception reports both fields. For example, {} yields two
    // missing-property messages.
    var errors: Set<String?> = emptySet()
    var statuscode: Int? = null
    var statusmessage: String? = null

    // Fields that were explicitly null are already reported and not reported again as missing.
    var statuscodeNull = false
    var statusmessageNull = false

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = intAdapter.fromJson(reader)
          // A JSON null records an unexpected-null message and sets the flag, so the same field is
          // not also reported as missing.
          if (value == null) {
            errors = errors + Util.unexpectedNull("statuscode", "statuscode", reader).message
            statuscodeNull = true
          } else {
            statuscode = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("statusmessage", "statusmessage", reader).message
            statusmessageNull = true
          } else {
            statusmessage = value
          }
        }
      }
    }
    reader.endObject()
    // Reached only when the name never appeared in the object.
    if (!statuscodeNull && statuscode == null) {
      errors = errors + Util.missingProperty("statuscode", "statuscode", reader).message
    }
    if (!statusmessageNull && statusmessage == null) {
      errors = errors + Util.missingProperty("statusmessage", "statusmessage", reader).message
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both values are non-null here, because any null would have added a message and thrown.
    return SendVerificationEmailPostResponse(
      statuscode = statuscode!!,
      statusmessage = statusmessage!!)
  }

  /**
   * A null value is rejected outright rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: SendVerificationEmailPostResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("statuscode")
    intAdapter.toJson(writer, value.statuscode)
    writer.name("statusmessage")
    stringAdapter.toJson(writer, value.statusmessage)
    writer.endObject()
  }
}
