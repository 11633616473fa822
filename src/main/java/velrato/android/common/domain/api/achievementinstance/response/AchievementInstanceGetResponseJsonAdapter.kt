/*
 * Reads and writes the JSON form of AchievementInstanceGetResponse with Moshi, mapping the five
 * keys in options to the constructor's parameters by index. fromJson walks the object once and
 * keeps each value in a local. Instead of stopping at the first problem, it collects every problem
 * in an error set. Only after endObject does it add messages for required keys that never
 * appeared, and then it throws them all together. toJson writes the same five keys back in a fixed
 * order, using per-type adapters that are built once from the given Moshi and shared by fields of
 * the same type.
 */
package velrato.android.common.domain.api.achievementinstance.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.achievementinstance.jsonmodel.AchievementInstanceJsonModel

internal class AchievementInstanceGetResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AchievementInstanceGetResponse>() {

  /**
   * Order matters here: selectName returns the position of the matched key in this list, and the
   * when branches in fromJson depend on 0 meaning statuscode through 4 meaning result.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statuscode",
      "statusmessage",
      "result_count",
      "timestamp",
      "result")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "statuscode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusmessage")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "result_count")

  /**
   * The result field gets no null check and no missing-key check. An absent key leaves it null,
   * and whatever this adapter returns is passed to the response unchanged.
   */
  private val nullableListOfNullableEAdapter: JsonAdapter<List<AchievementInstanceJsonModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AchievementInstanceJsonModel::class.java), emptySet(),
          "result")

  override fun fromJson(reader: JsonReader): AchievementInstanceGetResponse {
    // This is a set, so a message added twice appears only once in the thrown text.
    var errors: Set<String?> = emptySet()
    var statuscode: Int? = null
    var statusmessage: String? = null
    var result_count: Long? = null
    var timestamp: Long? = null
    var result: List<AchievementInstanceJsonModel>? = null
    // These flags mark fields that were present but explicitly null.
    var statuscodeSet = false
    var statusmessageSet = false
    var result_countSet = false
    var timestampSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, it is read twice and the later value wins. An earlier explicit
      // null has already put its error in the set, though, so the call still fails.
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("statuscode", "statuscode", reader).message
            statuscodeSet = true
          } else {
            statuscode = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("statusmessage", "statusmessage", reader).message
            statusmessageSet = true
          } else {
            statusmessage = value
          }
        }
        2 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("result_count", "result_count", reader).message
            result_countSet = true
          } else {
            result_count = value
          }
        }
        3 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("timestamp", "timestamp", reader).message
            timestampSet = true
          } else {
            timestamp = value
          }
        }
        4 -> {
          result = nullableListOfNullableEAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: {"statuscode": 1, "statusmessage": null} yields one unexpected-null message. Its
    // flag stops a second, missing-key message for statusmessage. Missing-key messages are added
    // for result_count and timestamp, and all three go into one exception, one per line.
    if (!statuscodeSet && statuscode == null) {
      errors = errors + Util.missingProperty("statuscode", "statuscode", reader).message
    }
    if (!statusmessageSet && statusmessage == null) {
      errors = errors + Util.missingProperty("statusmessage", "statusmessage", reader).message
    }
    if (!result_countSet && result_count == null) {
      errors = errors + Util.missingProperty("result_count", "result_count", reader).message
    }
    if (!timestampSet && timestamp == null) {
      errors = errors + Util.missingProperty("timestamp", "timestamp", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // These !! casts cannot fail: if any of the four were still null, a message would be in errors
    // and the exception above would have been thrown.
    return AchievementInstanceGetResponse(statuscode!!, statusmessage!!, result_count!!, timestamp!!,
        result)
  }

  override fun toJson(writer: JsonWriter, value_: AchievementInstanceGetResponse?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The result key is written every time, whether or not the list is null.
    writer.beginObject()
    writer.name("statuscode")
    intAdapter.toJson(writer, value_.statuscode)
    writer.name("statusmessage")
    stringAdapter.toJson(writer, value_.statusmessage)
    writer.name("result_count")
    longAdapter.toJson(writer, value_.result_count)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("result")
    nullableListOfNullableEAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AchievementInstanceGetResponse)"
}
