/*
 * Maps JSON with the keys status, status_code and data to FlexibleScheduleEventRangePostResponse
 * and back. data is read as a JSON array of FlexibleScheduleEventJsonModel through a list adapter
 * from Moshi. fromJson collects every null or absent field into one error set and throws once.
 * Only if that set is empty does it build the response.
 */
package velrato.android.common.domain.api.scheduleflexible.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.scheduleflexible.jsonmodel.FlexibleScheduleEventJsonModel

public class FlexibleScheduleEventRangePostResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlexibleScheduleEventRangePostResponse>() {
  public override fun toString(): String = "GeneratedJsonAdapter(${"FlexibleScheduleEventRangePostResponse"})"
  /**
   * The position of each name here is the number matched in the when inside fromJson: 0 is status,
   * 1 is status_code, 2 is data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "status_code", "data")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "status_code")
  /**
   * Requested as a parameterized List of FlexibleScheduleEventJsonModel, so Moshi supplies a
   * collection adapter that runs the element adapter on every array item; an empty array yields an
   * empty list, which counts as present.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<FlexibleScheduleEventJsonModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FlexibleScheduleEventJsonModel::class.java), emptySet(),
      "data")
  public override fun fromJson(reader: JsonReader): FlexibleScheduleEventRangePostResponse {
    var status: String? = null
    var status_code: Int? = null
    var data: List<FlexibleScheduleEventJsonModel>? = null
    var errors: Set<String?> = emptySet()
    var statusIsMissing: Boolean = false
    var status_codeIsMissing: Boolean = false
    var dataIsMissing: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in options are passed over along with their values, so new server fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val itemStatus = stringAdapter.fromJson(reader)
          if (itemStatus == null) {
            // Explicit null is recorded as an error instead of aborting at once, so later keys are
            // still read and all problems reach one message.
            errors += Util.unexpectedNull("status", "status", reader).message
            statusIsMissing = true
          } else {
            status = itemStatus
          }
        }
        1 -> {
          val itemStatus_code = intAdapter.fromJson(reader)
          if (itemStatus_code == null) {
            errors += Util.unexpectedNull("status_code", "status_code", reader).message
            status_codeIsMissing = true
          } else {
            status_code = itemStatus_code
          }
        }
        2 -> {
          val itemData = listOfNullableEAdapter.fromJson(reader)
          if (itemData == null) {
            errors += Util.unexpectedNull("data_", "data", reader).message
            dataIsMissing = true
          } else {
            data = itemData
          }
        }
      }
    }
    reader.endObject()
    // A field that is neither assigned nor flagged as null was absent from the object. Example:
    // {"status_code":200,"data":[]} adds only a missing-property message for status.
    if (!statusIsMissing && status == null) {
      errors += Util.missingProperty("status", "status", reader).message
    }
    if (!status_codeIsMissing && status_code == null) {
      errors += Util.missingProperty("status_code", "status_code", reader).message
    }
    if (!dataIsMissing && data == null) {
      errors += Util.missingProperty("data_", "data", reader).message
    }
    // Messages are joined with newlines, and because errors is a set, identical messages appear
    // once.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // An empty error set guarantees that all three locals were filled, so these assertions hold.
    return FlexibleScheduleEventRangePostResponse(status!!, status_code!!, data!!)
  }

  public override fun toJson(writer: JsonWriter, value: FlexibleScheduleEventRangePostResponse?):
      Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this order whatever order the input had; the list adapter emits data as
    // an array.
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("status_code")
    intAdapter.toJson(writer, value.status_code)
    writer.name("data")
    listOfNullableEAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
