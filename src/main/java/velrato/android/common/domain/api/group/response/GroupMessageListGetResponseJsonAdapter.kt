/*
 * Parses and writes GroupMessageListGetResponse with Moshi, matching five JSON keys by option
 * index to the constructor parameters. fromJson holds each field in a nullable local and uses a
 * flag to record that its key was seen. It collects one message for each required field that is
 * null or absent, then throws a single JsonDataException listing all of them after the object
 * ends. Only result may be missing or null. toJson writes all five keys in a fixed order from a
 * non-null value, reusing the same delegate adapters.
 */
package velrato.android.common.domain.api.group.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.message.jsonmodel.MessageJsonModel
import kotlin.KotlinNullPointerException

@Suppress("unused")
internal class GroupMessageListGetResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GroupMessageListGetResponse>() {
  /**
   * selectName returns the position in this list, statuscode 0 through result 4, so the when
   * branches in fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statuscode", "statusmessage",
      "result_count", "timestamp", "result")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "statuscode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusmessage")

  /**
   * Both Long fields, result_count and timestamp, use this adapter.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "result_count")

  private val nullableListOfNullableEAdapter: JsonAdapter<List<MessageJsonModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MessageJsonModel::class.java),
      emptySet(), "result")

  override fun fromJson(reader: JsonReader): GroupMessageListGetResponse? {
    // Problem messages are collected here instead of being thrown at once; because this is a set,
    // an identical message is kept only once.
    var set = emptySet<String?>()
    reader.beginObject()
    var statuscode: Int? = null
    var statusmessage: String? = null
    var result_count: Long? = null
    var timestamp: Long? = null
    var result: List<MessageJsonModel>? = null
    // The flags separate a key that was absent, reported by missingProperty, from one present with
    // a null value, reported by unexpectedNull.
    var statuscodeSet = false
    var statusmessageSet = false
    var result_countSet = false
    var timestampSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If the key repeats, the later value overwrites the earlier one, but a message already
          // recorded for a null stays in the set.
          statuscode = intAdapter.fromJson(reader)
          if (statuscode == null) {
            set = set + Util.unexpectedNull("statuscode", "statuscode", reader).message
          }
          statuscodeSet = true
        }
        1 -> {
          statusmessage = stringAdapter.fromJson(reader)
          if (statusmessage == null) {
            set = set + Util.unexpectedNull("statusmessage", "statusmessage", reader).message
          }
          statusmessageSet = true
        }
        2 -> {
          result_count = longAdapter.fromJson(reader)
          if (result_count == null) {
            set = set + Util.unexpectedNull("result_count", "result_count", reader).message
          }
          result_countSet = true
        }
        3 -> {
          timestamp = longAdapter.fromJson(reader)
          if (timestamp == null) {
            set = set + Util.unexpectedNull("timestamp", "timestamp", reader).message
          }
          timestampSet = true
        }
        // result has no flag or null check, so an absent key or a null value just leaves it null.
        4 -> result = nullableListOfNullableEAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: for {"statuscode":200,"timestamp":5}, missing-property messages are added here for
    // statusmessage and result_count, and the two are joined by a newline into one exception.
    if (!statuscodeSet) {
      set = set + Util.missingProperty("statuscode", "statuscode", reader).message
    }
    if (!statusmessageSet) {
      set = set + Util.missingProperty("statusmessage", "statusmessage", reader).message
    }
    if (!result_countSet) {
      set = set + Util.missingProperty("result_count", "result_count", reader).message
    }
    if (!timestampSet) {
      set = set + Util.missingProperty("timestamp", "timestamp", reader).message
    }
    if (set.size > 0) {
      throw JsonDataException(set.joinToString("\n"))
    }
    // Reaching this line means every required key was seen and its last value was non-null, so
    // each !! succeeds.
    return GroupMessageListGetResponse(
        statuscode = statuscode!!,
        statusmessage = statusmessage!!,
        result_count = result_count!!,
        timestamp = timestamp!!,
        result = result
    )
  }

  override fun toJson(writer: JsonWriter, value: GroupMessageListGetResponse?) {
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
    writer.name("result")
    nullableListOfNullableEAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GroupMessageListGetResponse)"
}
