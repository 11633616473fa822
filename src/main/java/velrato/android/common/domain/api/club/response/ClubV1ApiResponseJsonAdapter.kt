/*
 * Turns a JSON object into a ClubV1ApiResponse and back, mapping the wire keys result, statuscode,
 * statusmessage, timestamp and result_count onto the response's properties. Reading walks the
 * object once and matches each key by its position in a prebuilt options table. It decodes each
 * value with a delegate adapter obtained from the Moshi instance and holds it in a nullable local.
 * Explicit nulls are gathered as error messages and thrown together only after the whole object is
 * consumed; otherwise the held values are copied onto a newly constructed response. Writing emits
 * all five keys in a fixed order using the same delegates.
 */
package velrato.android.common.domain.api.club.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.club.jsonmodel.ClubV1JsonModel

/**
 * ```
 * ClubV1ApiResponseJsonAdapter: A JsonAdapter that reads and writes an instance of [ClubV1ApiResponse].
 *
 * @param moshi A [Moshi]
 * ```
 */
public class ClubV1ApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClubV1ApiResponse>() {
  public override fun toString(): String = "GeneratedJsonAdapter(ClubV1ApiResponse)"

  /**
   * selectName returns positions in this table, so the when branches 0 to 4 in fromJson must stay
   * in this order; inserting a key in the middle would send values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "result", "statuscode", "statusmessage", "timestamp",
    "result_count"
  )

  private val listOfClubV1JsonModelAdapter: JsonAdapter<List<ClubV1JsonModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClubV1JsonModel::class.java),
      emptySet(), "result")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "statusCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "statusMessage")

  /**
   * One Long delegate serves both timestamp and result_count, since both decode to Long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun fromJson(reader: JsonReader): ClubV1ApiResponse {
    // Holds error texts as a Set, so a second explicit null for the same key, such as statuscode
    // null twice, gives the same message and is kept once.
    var missingProperty: Set<String?> = emptySet()
    reader.beginObject()
    var result: List<ClubV1JsonModel>? = null
    var statusCode: Int? = null
    var statusMessage: String? = null
    var timestamp: Long? = null
    var resultCount: Long? = null
    // A key that appears twice is decoded twice, and the later non-null value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            val __result = listOfClubV1JsonModelAdapter.fromJson(reader)
            if (__result != null) {
                result = __result
            } else {
                // An explicit JSON null is recorded rather than thrown at once, so parsing
                // continues and every null field is reported in one exception.
                val blame = Util.unexpectedNull("result", "result", reader)
                missingProperty += blame.message
            }
        }
        1 -> {
            val __statusCode = intAdapter.fromJson(reader)
            if (__statusCode != null) {
                statusCode = __statusCode
            } else {
                val blame = Util.unexpectedNull("statusCode", "statuscode", reader)
                missingProperty += blame.message
            }
        }
        2 -> {
            val __statusMessage = stringAdapter.fromJson(reader)
            if (__statusMessage != null) {
                statusMessage = __statusMessage
            } else {
                val blame = Util.unexpectedNull("statusMessage", "statusmessage", reader)
                missingProperty += blame.message
            }
        }
        3 -> {
            val __timestamp = longAdapter.fromJson(reader)
            if (__timestamp != null) {
                timestamp = __timestamp
            } else {
                val blame = Util.unexpectedNull("timestamp", "timestamp", reader)
                missingProperty += blame.message
            }
        }
        4 -> {
            val __resultCount = longAdapter.fromJson(reader)
            if (__resultCount != null) {
                resultCount = __resultCount
            } else {
                val blame = Util.unexpectedNull("resultCount", "result_count", reader)
                missingProperty += blame.message
            }
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue consumes the whole value, including nested arrays or objects, so the next
            // hasNext sees the following key.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"statuscode":null,"timestamp":null} gives two messages joined by a newline in one
    // JsonDataException; a key that is simply absent adds nothing here.
    if (missingProperty.isNotEmpty()) {
        throw JsonDataException(missingProperty.joinToString("\n"))
    }
    // Only keys that were present with non-null values overwrite properties, so absent keys keep
    // whatever the no-arg ClubV1ApiResponse constructor set.
    val __result = ClubV1ApiResponse().also {
      if (result != null) {
          it.result = result
      }
      if (statusCode != null) {
          it.statusCode = statusCode
      }
      if (statusMessage != null) {
          it.statusMessage = statusMessage
      }
      if (timestamp != null) {
          it.timestamp = timestamp
      }
      if (resultCount != null) {
          it.resultCount = resultCount
      }
    }
    return __result
  }

  public override fun toJson(writer: JsonWriter, value: ClubV1ApiResponse?) {
    if (value == null) {
      // A null response is rejected here; wrapping the adapter with nullSafe() lets a null be
      // written as JSON null instead.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written every time, in this order, whatever order they were read in.
    writer.beginObject()
    writer.name("result")
    listOfClubV1JsonModelAdapter.toJson(writer, value.result)
    writer.name("statuscode")
    intAdapter.toJson(writer, value.statusCode)
    writer.name("statusmessage")
    stringAdapter.toJson(writer, value.statusMessage)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("result_count")
    longAdapter.toJson(writer, value.resultCount)
    writer.endObject()
  }
}
