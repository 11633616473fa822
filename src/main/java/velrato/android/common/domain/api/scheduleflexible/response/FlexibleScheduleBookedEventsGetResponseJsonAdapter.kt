/*
 * Reads and writes FlexibleScheduleBookedEventsGetResponse as a JSON object with the keys data and
 * meta. The list goes to a Moshi List adapter and meta to the pagination model adapter, both taken
 * from the same Moshi instance. fromJson walks the keys once, skips unknown ones, and reports
 * every null or missing key together in one JsonDataException before it builds the object. toJson
 * writes data, then meta, and rejects a null value.
 */
package velrato.android.common.domain.api.scheduleflexible.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.scheduleflexible.jsonmodel.FlexibleScheduleBookedEventJsonModel
import velrato.android.common.domain.api.scheduleflexible.jsonmodel.FlexibleSchedulePaginationJsonModel

internal class FlexibleScheduleBookedEventsGetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FlexibleScheduleBookedEventsGetResponse>() {
    public override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("FlexibleScheduleBookedEventsGetResponse")
            .append(")") }
private val options: JsonReader.Options = JsonReader.Options.of("data",
      "meta")

private val listOfNullableEAdapter:
      JsonAdapter<List<@JvmSuppressWildcards FlexibleScheduleBookedEventJsonModel>> =
      moshi.adapter<List<@JvmSuppressWildcards FlexibleScheduleBookedEventJsonModel>>(
          Types.newParameterizedType(List::class.java,
          FlexibleScheduleBookedEventJsonModel::class.java), setOf(), "data")

private val flexibleSchedulePaginationJsonModelAdapter:
      JsonAdapter<FlexibleSchedulePaginationJsonModel> =
      moshi.adapter<FlexibleSchedulePaginationJsonModel>(FlexibleSchedulePaginationJsonModel::class.java,
      setOf(), "meta")

public override fun fromJson(reader: JsonReader): FlexibleScheduleBookedEventsGetResponse {
// All problems are collected and reported together at the end
var errors: Set<String?> = emptySet()
// Error messages below cite data_ as the property name and data as the JSON key.
var data_: List<FlexibleScheduleBookedEventJsonModel>? = null
var meta: FlexibleSchedulePaginationJsonModel? = null
var data_WasNull = false
var metaWasNull = false

reader.beginObject()
while (reader.hasNext()) {
    // Index 0 matches data and 1 matches meta, in the order given to options; -1 stands for any
    // other key.
    when (reader.selectName(options)) {
      0 -> {
          val value = listOfNullableEAdapter.fromJson(reader)
          if (value == null) {
            errors += Util.unexpectedNull("data_", "data", reader).message
            data_WasNull = true
          } else {
            data_ = value
          }
        }
      1 -> {
          val value = flexibleSchedulePaginationJsonModelAdapter.fromJson(reader)
          if (value == null) {
            errors += Util.unexpectedNull("meta", "meta", reader).message
            metaWasNull = true
          } else {
            meta = value
          }
        }
      -1 -> {
          reader.skipName()
          reader.skipValue()
        }
    }
  }
reader.endObject()
// Example: {"meta":{...}} with no data key gets a missing-property error for data_ here.
// {"data":null,...} was already reported inside the loop, so it is not reported again.
if (data_ == null && !data_WasNull) {
    errors += Util.missingProperty("data_", "data", reader).message
  }
if (meta == null && !metaWasNull) {
    errors += Util.missingProperty("meta", "meta", reader).message
  }
if (errors.isNotEmpty()) {
    throw JsonDataException(errors.joinToString("\n"))
  }
return FlexibleScheduleBookedEventsGetResponse(
      data = data_!!,
      meta = meta!!
    )
}

public override fun toJson(writer: JsonWriter, value_: FlexibleScheduleBookedEventsGetResponse?) {
if (value_ == null) {
    throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
  }
writer.beginObject()
writer.name("data")
listOfNullableEAdapter.toJson(writer, value_.data)
writer.name("meta")
flexibleSchedulePaginationJsonModelAdapter.toJson(writer, value_.meta)
writer.endObject()
}
}
