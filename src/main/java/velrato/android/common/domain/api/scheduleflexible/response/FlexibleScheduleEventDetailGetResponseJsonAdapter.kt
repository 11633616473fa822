/*
 * Converts between JSON objects with the keys status, status_code and data and
 * FlexibleScheduleEventDetailGetResponse, handing each value to an adapter taken from the supplied
 * Moshi. fromJson reads the object once, keeps each recognized value in a local and gathers every
 * problem in one error set, then either throws a single JsonDataException or builds the response.
 * toJson writes the three keys in a fixed order.
 */
package velrato.android.common.domain.api.scheduleflexible.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.scheduleflexible.jsonmodel.FlexibleScheduleEventJsonModel

public class FlexibleScheduleEventDetailGetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlexibleScheduleEventDetailGetResponse>() {
  public override fun toString(): String = "GeneratedJsonAdapter(${"FlexibleScheduleEventDetailGetResponse"})"
  /**
   * selectName returns the position of a matched key in this list, so branches 0, 1 and 2 in
   * fromJson stand for status, status_code and data; reordering these names means reordering those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "status_code", "data")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "status_code")
  private val flexibleScheduleEventJsonModelAdapter: JsonAdapter<FlexibleScheduleEventJsonModel> =
      moshi.adapter(FlexibleScheduleEventJsonModel::class.java, emptySet(), "data")
  public override fun fromJson(reader: JsonReader): FlexibleScheduleEventDetailGetResponse {
    var status: String? = null
    var status_code: Int? = null
    var data: FlexibleScheduleEventJsonModel? = null
    var errors: Set<String?> = emptySet()
    // These flags are set when a key was present but held an explicit null, so the check after the
    // loop does not add a second, missing-key message for the same field.
    var statusIsMissing: Boolean = false
    var status_codeIsMissing: Boolean = false
    var dataIsMissing: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, but an error recorded for either
      // occurrence stays in the set and still fails the parse.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys give -1 and are skipped together with their whole value, nested objects
          // included, so extra fields in the payload do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val itemStatus = stringAdapter.fromJson(reader)
          if (itemStatus == null) {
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
          val itemData = flexibleScheduleEventJsonModelAdapter.fromJson(reader)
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
    // Example: {"status":"ok","data":null} adds an unexpected-null message for data inside the
    // loop and a missing-property message for status_code here, and both go into one exception.
    if (!statusIsMissing && status == null) {
      errors += Util.missingProperty("status", "status", reader).message
    }
    if (!status_codeIsMissing && status_code == null) {
      errors += Util.missingProperty("status_code", "status_code", reader).message
    }
    if (!dataIsMissing && data == null) {
      errors += Util.missingProperty("data_", "data", reader).message
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // This line is reached only when the error set is empty, which means each of the three locals
    // was assigned, so none of these assertions can throw.
    return FlexibleScheduleEventDetailGetResponse(status!!, status_code!!, data!!)
  }

  public override fun toJson(writer: JsonWriter, value: FlexibleScheduleEventDetailGetResponse?):
      Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("status_code")
    intAdapter.toJson(writer, value.status_code)
    writer.name("data")
    flexibleScheduleEventJsonModelAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
