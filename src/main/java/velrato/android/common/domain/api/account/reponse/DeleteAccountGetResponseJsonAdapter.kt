/*
 * Converts DeleteAccountGetResponse to and from JSON with Moshi. fromJson matches each name
 * against options and hands the value to the field adapter for that type. It gathers every null or
 * absent required field into one error set, then either throws once or builds the object. toJson
 * writes all five names in a fixed order. Only result may be null or absent.
 */
package velrato.android.common.domain.api.account.reponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.account.jsonmodel.DeleteAccountJsonModel
import kotlin.KotlinNullPointerException

class DeleteAccountGetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteAccountGetResponse>() {
  /**
   * selectName returns indexes in this order, 0 for statuscode through 4 for result, and the when
   * branches in fromJson depend on it, so a reordering here must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statuscode", "statusmessage",
      "result_count", "timestamp", "result")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "statuscode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusmessage")

  /**
   * Reused for both result_count and timestamp, since both are Long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "result_count")

  /**
   * fromJson stores whatever this adapter returns for result, including null, and records no error
   * for it.
   */
  private val nullableDeleteAccountJsonModelAdapter:
      JsonAdapter<DeleteAccountJsonModel?> = moshi.adapter(DeleteAccountJsonModel::class.java,
      emptySet(), "result")

  override fun toString(): String = "GeneratedJsonAdapter(DeleteAccountGetResponse)"

  override fun fromJson(reader: JsonReader): DeleteAccountGetResponse {
    // Being a Set, identical messages collapse. Problems are gathered rather than thrown at once,
    // so one exception names every bad field.
    var errors: Set<String?> = emptySet()
    var statuscode: Int? = null
    var statusmessage: String? = null
    var result_count: Long? = null
    var timestamp: Long? = null
    var result: DeleteAccountJsonModel? = null

    // Fields that were explicitly null are already reported and not reported again as missing.
    var statuscodeNull = false
    var statusmessageNull = false
    var result_countNull = false
    var timestampNull = false

    reader.beginObject()
    while (reader.hasNext()) {
      // A name seen twice is read twice, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = intAdapter.fromJson(reader)
          // A JSON null here yields null. For example, {"statuscode":null} records an
          // unexpected-null message and sets the flag, so the missing check after the loop skips
          // this field.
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
        2 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("result_count", "result_count", reader).message
            result_countNull = true
          } else {
            result_count = value
          }
        }
        3 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("timestamp", "timestamp", reader).message
            timestampNull = true
          } else {
            timestamp = value
          }
        }
        4 -> {
          // No null check or flag for result: a null or absent result is acceptable and simply
          // stays null.
          result = nullableDeleteAccountJsonModelAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // This check fires only for names that never appeared, because a null value already set its
    // flag.
    if (!statuscodeNull && statuscode == null) {
      errors = errors + Util.missingProperty("statuscode", "statuscode", reader).message
    }
    if (!statusmessageNull && statusmessage == null) {
      errors = errors + Util.missingProperty("statusmessage", "statusmessage", reader).message
    }
    if (!result_countNull && result_count == null) {
      errors = errors + Util.missingProperty("result_count", "result_count", reader).message
    }
    if (!timestampNull && timestamp == null) {
      errors = errors + Util.missingProperty("timestamp", "timestamp", reader).message
    }
    // Tracing {"statuscode":200,"statusmessage":null}: statusmessage gives an unexpected-null
    // message, and result_count and timestamp each give a missing message, so three lines are
    // joined.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! assertions cannot fail here, since any null required field added a message and caused
    // the throw above.
    return DeleteAccountGetResponse(
      statuscode = statuscode!!,
      statusmessage = statusmessage!!,
      result_count = result_count!!,
      timestamp = timestamp!!,
      result = result
    )
  }

  override fun toJson(writer: JsonWriter, value: DeleteAccountGetResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("statuscode")
    intAdapter.toJson(writer, value.statuscode)
    writer.name("statusmessage")
    stringAdapter.toJson(writer, value.statusmessage)
    writer.name("result_count")
    longAdapter.toJson(writer, value.result_count)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    // The result name is written even when result is null, and the nullable adapter decides the
    // written value.
    writer.name("result")
    nullableDeleteAccountJsonModelAdapter.toJson(writer, value.result)
    writer.endObject()
  }
}
