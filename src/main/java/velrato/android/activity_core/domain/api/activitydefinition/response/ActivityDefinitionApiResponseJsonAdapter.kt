/*
 * Converts the activity-definition API response between JSON and ActivityDefinitionApiResponse
 * with Moshi. The response has a required numeric "timestamp" and an optional "result" list of
 * ActivityDefinitionJsonModel. fromJson walks the object once and sends each key, through the
 * shared options table, to that property's adapter. It collects problems and throws them together
 * at the end. toJson writes both keys back in a fixed order.
 */
package velrato.android.activity_core.domain.api.activitydefinition.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.activity_core.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel

public class ActivityDefinitionApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivityDefinitionApiResponse>() {
  /**
   * Key order fixes the indices selectName returns (0 for timestamp, 1 for result), so the when
   * branches in fromJson must follow it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "result")

  private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timestamp")

  private val resultAdapter: JsonAdapter<List<ActivityDefinitionJsonModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ActivityDefinitionJsonModel::class.java), emptySet(), "result")

  public override fun fromJson(reader: JsonReader): ActivityDefinitionApiResponse {
    // Collected error messages, reported together once the object has been read.
    var errors: Set<String?> = emptySet()
    var timestamp: Long? = null
    var result: List<ActivityDefinitionJsonModel>? = null
    // Set when the timestamp adapter yields null, so the missing-property check below doesn't add
    // a second error for a key that was present.
    var timestampNull: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val ___timestamp = timestampAdapter.fromJson(reader)
          if (___timestamp != null) {
            timestamp = ___timestamp
          } else {
            timestampNull = true
            errors = errors + Util.unexpectedNull("timestamp", "timestamp", reader).message
          }
        }
        // result stays null when the key is absent or its value is null, and that null goes to the
        // constructor unchecked.
        1 -> result = resultAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys (selectName gives -1) are skipped along with their values, so extra
          // fields in the response are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!(timestamp != null || timestampNull)) {
      errors = errors + Util.missingProperty("timestamp", "timestamp", reader).message
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Reached only when errors is empty, which means timestamp was read as non-null, so the !!
    // below can't throw.
    return ActivityDefinitionApiResponse(
        timestamp = timestamp!!,
        result = result
    )
  }

  public override fun toJson(writer: JsonWriter, value: ActivityDefinitionApiResponse?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("timestamp")
    timestampAdapter.toJson(writer, value.timestamp)
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ActivityDefinitionApiResponse").append(')')
  }
}
