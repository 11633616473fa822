/*
 * Reads and writes BodyMetricPutResponse as JSON through Moshi and hands the nested result object
 * to an adapter looked up once at construction. Reading skips unknown names. It throws
 * JsonDataException when result is null or absent. Writing emits an object with just the result
 * field.
 */
package velrato.android.features.progress.domain.api.bodymetric.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import velrato.android.features.progress.domain.api.bodymetric.jsonmodel.put.BodyMetricPutResultJsonModel

class BodyMetricPutResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BodyMetricPutResponse>() {
  /**
   * From selectName, 0 means the name was result and -1 means any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val bodyMetricPutResultJsonModelAdapter: JsonAdapter<BodyMetricPutResultJsonModel> =
      moshi.adapter(BodyMetricPutResultJsonModel::class.java, emptySet(), "result")

  override fun fromJson(reader: JsonReader): BodyMetricPutResponse {
    var errors: Set<String?> = emptySet()
    var result: BodyMetricPutResultJsonModel? = null
    // Set when "result" was present but null, so it is not reported as missing as well
    var resultWasNull = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = bodyMetricPutResultJsonModelAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("result", "result", reader).message
            resultWasNull = true
          } else {
            result = value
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
    // An absent result is reported as missing, while an explicit null already added its own
    // message. So {} and {"result":null} each produce exactly one error.
    if (result == null && !resultWasNull) {
      errors = errors + Util.missingProperty("result", "result", reader).message
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    // This !! cannot throw, because a null result always added an error and threw above.
    return BodyMetricPutResponse(result = result!!)
  }

  /**
   * A null value is rejected rather than written; the message tells callers to wrap the adapter
   * with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: BodyMetricPutResponse?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("result")
    bodyMetricPutResultJsonModelAdapter.toJson(writer, value.result)

    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
		append("GeneratedJsonAdapter(").append("BodyMetricPutResponse").append(')')
	}
}
