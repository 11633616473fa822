/*
 * Reads and writes UserCurrentApiResponse JSON with Moshi. fromJson walks the object once and
 * hands each known key to its typed adapter. It skips unknown keys and collects null errors for
 * the scalar fields. It throws, or builds the response, only after the object is closed. toJson
 * writes all five keys back in a fixed order.
 */
package velrato.android.common.domain.api.user.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.user.jsonmodel.UserJsonModel
import kotlin.KotlinNullPointerException

/**
 * A [JsonAdapter] for [UserCurrentApiResponse].
 */
public class UserCurrentApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Any>() {
  /**
   * A name's position in this list is the branch number in fromJson's when, so the order here must
   * match those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "statuscode",
      "statusmessage", "timestamp", "result_count")

  private val nullableUserJsonModelAdapter: JsonAdapter<UserJsonModel?> =
      moshi.adapter<UserJsonModel?>(UserJsonModel::class.java, emptySet(), "result")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "statusCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "statusMessage")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "timestamp")

  public override fun fromJson(reader: JsonReader): UserCurrentApiResponse? {
    var errors: Set<String?> = emptySet()
    var result: UserJsonModel? = null
    var statusCode: Int? = null
    var statusMessage: String? = null
    var timestamp: Long? = null
    var resultCount: Long? = null

    // Tracks whether "result" appeared at all, so an explicit null can be told apart from a
    // missing key.
    var hasResult: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = nullableUserJsonModelAdapter.fromJson(reader)
          hasResult = true
        }
        1 -> {
          val value = intAdapter.fromJson(reader)
          if (value != null) {
            statusCode = value
          } else {
            // A null status code is recorded here rather than thrown at once, so a single
            // exception can report every null field.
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
    // For example, a null statuscode and a null timestamp give one exception whose message has two
    // lines.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    var result_ = UserCurrentApiResponse()

    // result is assigned only when the key was present, even when its value was null.
    if (hasResult == true) {
        result_.result = result
    }
    // Scalar keys missing from the JSON leave the new instance's own values untouched.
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

  /**
   * Takes Any and casts it, so a value that is not a UserCurrentApiResponse throws
   * ClassCastException.
   */
  public override fun toJson(writer: JsonWriter, value: Any?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    (value as UserCurrentApiResponse).let { resultApiResponse ->
      writer.beginObject()
      // Keys are written under the same JSON names that fromJson reads, so this adapter can read
      // back what it writes.
      writer.name("result")
      nullableUserJsonModelAdapter.toJson(writer, resultApiResponse.result)
      writer.name("statuscode")
      intAdapter.toJson(writer, resultApiResponse.statusCode)
      writer.name("statusmessage")
      stringAdapter.toJson(writer, resultApiResponse.statusMessage)
      writer.name("timestamp")
      longAdapter.toJson(writer, resultApiResponse.timestamp)
      writer.name("result_count")
      longAdapter.toJson(writer, resultApiResponse.resultCount)
      writer.endObject()
    }
  }

  public override fun toString(): String = "GeneratedJsonAdapter(UserCurrentApiResponse)"
}
