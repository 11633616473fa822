/*
 * Reads and writes SocialUpdateDetailApiResponse as a JSON object with the keys result,
 * statuscode, statusmessage, timestamp and result_count. fromJson first gathers each recognised
 * value into a local and skips unknown keys. It then builds an empty response and copies over only
 * the values that were present, so missing keys keep whatever defaults the response class sets.
 * JSON null is accepted for result but not for the other four keys. Every such null is recorded
 * and reported together in one JsonDataException after the object closes.
 */
package velrato.android.common.domain.api.socialupdate.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.socialupdate.jsonmodel.SocialUpdateJsonModel
import kotlin.KotlinNullPointerException

class SocialUpdateDetailApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SocialUpdateDetailApiResponse>() {
  /**
   * The position of each name is the index matched in fromJson, 0 for result through 4 for
   * result_count. Reordering these names without changing the when branches would put values into
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "statuscode",
      "statusmessage", "timestamp", "result_count")

  private val nullableSocialUpdateJsonModelAdapter: JsonAdapter<SocialUpdateJsonModel?> =
      moshi.adapter(SocialUpdateJsonModel::class.java, emptySet(), "result")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "statusCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusMessage")

  /**
   * One Long adapter serves both timestamp and result_count.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timestamp")

  override fun fromJson(reader: JsonReader): SocialUpdateDetailApiResponse {
    // Unexpected nulls are collected and reported together once the object has been read.
    var errors: Set<String?> = emptySet()
    var result: SocialUpdateJsonModel? = null
    var statusCode: Int? = null
    var statusMessage: String? = null
    var timestamp: Long? = null
    var resultCount: Long? = null
    // A separate flag is needed because null is a legal result value, so a null local cannot tell
    // a JSON null apart from a missing key.
    var resultIsSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, its later value overwrites the earlier one in the local.
      when (reader.selectName(options)) {
        0 -> {
          result = nullableSocialUpdateJsonModelAdapter.fromJson(reader)
          resultIsSet = true
        }
        1 -> {
          val value = intAdapter.fromJson(reader)
          if (value != null) {
            statusCode = value
          } else {
            // For example, {"statuscode": null, "timestamp": null} records two messages, and
            // reading still continues to the end of the object.
            errors = errors + Util.unexpectedNull("statusCode", "statuscode", reader).message
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value != null) {
            statusMessage = value
          } else {
            errors = errors + Util.unexpectedNull("statusMessage", "statusmessage", reader).message
          }
        }
        3 -> {
          val value = longAdapter.fromJson(reader)
          if (value != null) {
            timestamp = value
          } else {
            errors = errors + Util.unexpectedNull("timestamp", "timestamp", reader).message
          }
        }
        4 -> {
          val value = longAdapter.fromJson(reader)
          if (value != null) {
            resultCount = value
          } else {
            errors = errors + Util.unexpectedNull("resultCount", "result_count", reader).message
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The throw comes only after endObject, so the whole object has been consumed even when
    // reading fails.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The response is created with its no-argument constructor, and fields are assigned afterwards
    // only for keys that were read.
    val result_ = SocialUpdateDetailApiResponse()
    // An explicit JSON null for result overwrites the default, while a missing key leaves the
    // default untouched.
    if (resultIsSet) {
      result_.result = result
    }
    if (statusCode != null) {
      result_.statusCode = statusCode
    }
    if (statusMessage != null) {
      result_.statusMessage = statusMessage
    }
    if (timestamp != null) {
      result_.timestamp = timestamp
    }
    if (resultCount != null) {
      result_.resultCount = resultCount
    }
    return result_
  }

  override fun toJson(writer: JsonWriter, value: SocialUpdateDetailApiResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    nullableSocialUpdateJsonModelAdapter.toJson(writer, value.result)
    writer.name("statuscode")
    intAdapter.toJson(writer, value.statusCode)
    writer.name("statusmessage")
    stringAdapter.toJson(writer, value.statusMessage)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("result_count")
    longAdapter.toJson(writer, value.resultCount)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SocialUpdateDetailApiResponse)"
}
