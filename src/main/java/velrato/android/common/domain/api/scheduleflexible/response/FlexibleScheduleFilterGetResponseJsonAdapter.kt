/*
 * Reads and writes FlexibleScheduleFilterGetResponse as a JSON object whose only recognized key is
 * data, using Moshi's adapter for FlexibleScheduleFilterJsonModel. Unknown keys are skipped. A
 * null or absent data becomes a JsonDataException, and toJson emits just that one key.
 */
package velrato.android.common.domain.api.scheduleflexible.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.scheduleflexible.jsonmodel.FlexibleScheduleFilterJsonModel

public class FlexibleScheduleFilterGetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlexibleScheduleFilterGetResponse>() {
  public override fun toString(): String = "GeneratedJsonAdapter(${"FlexibleScheduleFilterGetResponse"})"
  /**
   * With one name, selectName yields 0 for data and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")
  private val flexibleScheduleFilterJsonModelAdapter: JsonAdapter<FlexibleScheduleFilterJsonModel> =
      moshi.adapter(FlexibleScheduleFilterJsonModel::class.java, emptySet(), "data")
  public override fun fromJson(reader: JsonReader): FlexibleScheduleFilterGetResponse {
    var data: FlexibleScheduleFilterJsonModel? = null
    var errors: Set<String?> = emptySet()
    var dataIsMissing: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val itemData = flexibleScheduleFilterJsonModelAdapter.fromJson(reader)
          // A present-but-null data sets dataIsMissing, so the later check does not also report it
          // as absent.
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
    // Example: {} leaves data null with the flag false, so a missing-property message is added.
    // {"data":null} sets the flag, so only the unexpected-null message from the loop remains.
    if (data == null && !dataIsMissing) {
      errors += Util.missingProperty("data_", "data", reader).message
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // This line is reached only after data was assigned, because any other path leaves a message
    // in errors.
    return FlexibleScheduleFilterGetResponse(data!!)
  }

  public override fun toJson(writer: JsonWriter, value: FlexibleScheduleFilterGetResponse?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    flexibleScheduleFilterJsonModelAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
