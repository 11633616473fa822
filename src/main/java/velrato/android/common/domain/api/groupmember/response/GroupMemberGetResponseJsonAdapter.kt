/*
 * Converts GroupMemberGetResponse to and from JSON through Moshi, passing each value to a per-type
 * adapter held in a field. Reading matches every key against a fixed option list and uses a
 * bitmask to record whether "result" appeared, so that its default can be applied when it did not.
 * The four other fields are required, and a missing or null one throws an error naming it.
 */
package velrato.android.common.domain.api.groupmember.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.groupmember.jsonmodel.GroupMemberJsonModel
import java.lang.reflect.Constructor

class GroupMemberGetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupMemberGetResponse>() {
  /**
   * The key order here fixes the indices that selectName returns: 0 for statuscode through 4 for
   * result, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statuscode",
      "statusmessage", "result_count", "timestamp", "result")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "statuscode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusmessage")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "result_count")

  /**
   * Reads and writes result as a List of GroupMemberJsonModel; unlike the other three adapters,
   * its declared value type is nullable.
   */
  private val nullableListOfGroupMemberJsonModelAdapter:
      JsonAdapter<List<GroupMemberJsonModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      GroupMemberJsonModel::class.java), emptySet(), "result")

  /**
   * Keeps the defaults constructor after the first reflective lookup so that later reads skip
   * getDeclaredConstructor; volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<GroupMemberGetResponse>? = null

  override fun toString(): String =
      StringBuilder(44).append("GeneratedJsonAdapter(").append("GroupMemberGetResponse")
      .append(')').toString()

  override fun fromJson(reader: JsonReader): GroupMemberGetResponse {
      // Each set bit tells the synthetic defaults constructor to use that parameter's default, so
      // starting at -1 marks every parameter as defaulted until it is seen.
      var _mask0 = -1
      var statuscode: Int? = null
      var statusmessage: String? = null
      var result_count: Long? = null
      var timestamp: Long? = null
      var result: List<GroupMemberJsonModel>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // A key that appears twice keeps its last value; an explicit JSON null for a required
          // field throws here instead of at construction.
          0 -> statuscode = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("statuscode", "statuscode", reader)
          1 -> statusmessage = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("statusmessage", "statusmessage", reader)
          2 -> result_count = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("result_count", "result_count", reader)
          3 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
          4 -> {
            result = nullableListOfGroupMemberJsonModelAdapter.fromJson(reader)
            // Clears bit 4 (value 16), the position of result, turning -1 into 0xffffffef; this
            // happens even for a JSON null, so an explicit null stays null instead of becoming the
            // default list.
            _mask0 = _mask0 and 0xffffffef.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // The mask equals this value only when result appeared, so all values are known; in either
      // branch, a required field that never appeared throws missingProperty.
      if (_mask0 == 0xffffffef.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return GroupMemberGetResponse(
            statuscode = statuscode ?: throw Util.missingProperty("statuscode", "statuscode",
                reader),
            statusmessage = statusmessage ?: throw Util.missingProperty("statusmessage",
                "statusmessage", reader),
            result_count = result_count ?: throw Util.missingProperty("result_count",
                "result_count", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            result = result
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
            GroupMemberGetResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The mask still has bit 4 set, so the constructor substitutes the empty-list default for
        // result; the null marker only selects the synthetic signature.
        return localConstructor.newInstance(
            statuscode ?: throw Util.missingProperty("statuscode", "statuscode", reader),
            statusmessage ?: throw Util.missingProperty("statusmessage", "statusmessage", reader),
            result_count ?: throw Util.missingProperty("result_count", "result_count", reader),
            timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            result,
            _mask0,
            /*DefaultConstructorMarker*/null
        )
      }
  }

  override fun toJson(writer: JsonWriter, value_: GroupMemberGetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in this fixed order, and the result key is written even when its list
    // is null.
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
    nullableListOfGroupMemberJsonModelAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
