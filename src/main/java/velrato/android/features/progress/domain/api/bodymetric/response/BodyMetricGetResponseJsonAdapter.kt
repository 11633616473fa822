/*
 * Converts BodyMetricGetResponse to and from JSON through Moshi, passing each field to an adapter
 * looked up once when the adapter is built. Reading matches names against a fixed option table and
 * skips unknown names. It gathers every null or missing required field before failing, then throws
 * one JsonDataException that lists them all. Writing emits all five names in a fixed order. Each
 * call keeps its own state in locals, so nothing is shared between calls beyond the adapters.
 */
package velrato.android.features.progress.domain.api.bodymetric.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.features.progress.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel

class BodyMetricGetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BodyMetricGetResponse>() {
  /**
   * selectName returns a position in this list, from statuscode at 0 to result at 4, and the when
   * branches below depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "statuscode", "statusmessage", "result_count", "timestamp", "result")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "statuscode")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusmessage")
  /**
   * The same Long adapter reads both result_count and timestamp.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "result_count")
  private val nullableListOfBodyMetricJsonModelAdapter:
      JsonAdapter<List<BodyMetricJsonModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BodyMetricJsonModel::class.java), emptySet(), "result")

  override fun fromJson(reader: JsonReader): BodyMetricGetResponse {
    // Messages are collected for the whole object before anything is thrown, and a set merges
    // identical messages.
    var errors: Set<String?> = emptySet()
    var statuscode: Int? = null
    var statusmessage: String? = null
    var result_count: Long? = null
    var timestamp: Long? = null
    var result: List<BodyMetricJsonModel>? = null
    // Properties that were present but null, so they are not reported as missing as well
    var statuscodeWasNull = false
    var statusmessageWasNull = false
    var resultCountWasNull = false
    var timestampWasNull = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("statuscode", "statuscode", reader).message
            statuscodeWasNull = true
          } else {
            statuscode = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("statusmessage", "statusmessage", reader).message
            statusmessageWasNull = true
          } else {
            statusmessage = value
          }
        }
        2 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("result_count", "result_count", reader).message
            resultCountWasNull = true
          } else {
            result_count = value
          }
        }
        3 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("timestamp", "timestamp", reader).message
            timestampWasNull = true
          } else {
            timestamp = value
          }
        }
        // result may be null or absent; in both cases it stays null and no error is recorded.
        4 -> {
          result = nullableListOfBodyMetricJsonModelAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field is reported missing only if it never appeared, because an explicit null already has
    // its own message. For example, {"statuscode":null,"statusmessage":"OK","result_count":2}
    // gives two messages: unexpected null for statuscode and missing timestamp.
    if (!statuscodeWasNull && statuscode == null) {
      errors = errors + Util.missingProperty("statuscode", "statuscode", reader).message
    }
    if (!statusmessageWasNull && statusmessage == null) {
      errors = errors + Util.missingProperty("statusmessage", "statusmessage", reader).message
    }
    if (!resultCountWasNull && result_count == null) {
      errors = errors + Util.missingProperty("result_count", "result_count", reader).message
    }
    if (!timestampWasNull && timestamp == null) {
      errors = errors + Util.missingProperty("timestamp", "timestamp", reader).message
    }
    // All messages are joined with newlines into one exception.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    // These !! cannot throw, because a required field that is still null was either flagged null
    // or reported missing, and both cases threw above.
    return BodyMetricGetResponse(
        statuscode = statuscode!!,
        statusmessage = statusmessage!!,
        result_count = result_count!!,
        timestamp = timestamp!!,
        result = result
    )
  }

  /**
   * A null value fails at once instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: BodyMetricGetResponse?): Unit {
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
    nullableListOfBodyMetricJsonModelAdapter.toJson(writer, value.result)

    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
		append("GeneratedJsonAdapter(").append("BodyMetricGetResponse").append(')')
	}
}
