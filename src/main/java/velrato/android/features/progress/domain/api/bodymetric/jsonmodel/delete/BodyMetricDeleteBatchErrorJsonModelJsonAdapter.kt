/*
 * Converts BodyMetricDeleteBatchErrorJsonModel to and from a JSON object with a single
 * removal_failed key. fromJson walks the object's names, passes the array to a Moshi List<String>
 * adapter, skips unknown keys, and records in a bit mask whether the key appeared. A JSON null is
 * collected as a message and thrown only after the object is fully consumed. toJson always writes
 * the key.
 */
package velrato.android.features.progress.domain.api.bodymetric.jsonmodel.delete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BodyMetricDeleteBatchErrorJsonModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<BodyMetricDeleteBatchErrorJsonModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("removal_failed")

  private val removalFailedAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "removal_failed")

  override fun fromJson(reader: JsonReader): BodyMetricDeleteBatchErrorJsonModel {
    var errorMessages: Set<String?> = emptySet()
    // All bits start set, and bit 0 is cleared when removal_failed is read. After that the mask
    // equals 0xfffffffe.
    var _mask0 = -1
    var removal_failed: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // removal_failed
          val _value = removalFailedAdapter.fromJson(reader)
          if (_value == null) {
            // The failure is recorded rather than thrown at once, so endObject still runs before
            // the exception.
            errorMessages = errorMessages + Util.unexpectedNull("removal_failed", "removal_failed", reader).message
          } else {
            removal_failed = _value
          }
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errorMessages.isNotEmpty()) {
      throw JsonDataException(errorMessages.joinToString("\n"))
    }
    // Absent fields take the model's defaults
    return if (_mask0 == 0xfffffffe.toInt()) {
      // Only a non-null list reaches this line, because a present null already threw above, so the
      // cast cannot fail.
      BodyMetricDeleteBatchErrorJsonModel(removal_failed = removal_failed as List<String>)
    } else {
      // The key was absent, so the constructor default, an empty list, applies.
      BodyMetricDeleteBatchErrorJsonModel()
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun toJson(writer: JsonWriter, value: BodyMetricDeleteBatchErrorJsonModel?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("removal_failed")
    removalFailedAdapter.toJson(writer, value.removal_failed)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BodyMetricDeleteBatchErrorJsonModel)"
}
