/*
 * Converts BodyMetricDeleteBatchJsonModel to and from a JSON object with successes and errors
 * keys. fromJson reads successes through a List<String> adapter and errors through the nested
 * error model's adapter, skipping unknown names. Each key clears its own bit in a mask, and the
 * mask decides whether defaults fill absent keys. Only a null successes value is treated as an
 * error; errors may legitimately be null. toJson writes both keys in a fixed order.
 */
package velrato.android.features.progress.domain.api.bodymetric.jsonmodel.delete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BodyMetricDeleteBatchJsonModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<BodyMetricDeleteBatchJsonModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("successes", "errors")

  private val successesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "successes")

  private val errorsAdapter: JsonAdapter<BodyMetricDeleteBatchErrorJsonModel> = moshi.adapter(BodyMetricDeleteBatchErrorJsonModel::class.java,
      emptySet(), "errors")

  override fun fromJson(reader: JsonReader): BodyMetricDeleteBatchJsonModel {
    var errorMessages: Set<String?> = emptySet()
    // Bit 0 tracks successes and bit 1 tracks errors, and each is cleared when its key is read.
    var _mask0 = -1
    var successes: List<String>? = null
    var errors: BodyMetricDeleteBatchErrorJsonModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // successes
          val _value = successesAdapter.fromJson(reader)
          // The failure is deferred so the whole object is read before the combined
          // JsonDataException is raised.
          if (_value == null) {
            errorMessages = errorMessages + Util.unexpectedNull("successes", "successes", reader).message
          } else {
            successes = _value
          }
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // errors
          errors = errorsAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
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
    return if (_mask0 == 0xfffffffc.toInt()) {
      // Both keys were seen: -1 and 0xfffffffe and 0xfffffffd gives 0xfffffffc. successes cannot
      // be null here, since a null value threw earlier.
      BodyMetricDeleteBatchJsonModel(successes = successes as List<String>, errors = errors)
    } else {
      // At least one key was missing. successes becomes the empty list, and errors stays null if
      // it was absent.
      BodyMetricDeleteBatchJsonModel(successes = successes ?: emptyList(), errors = errors)
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun toJson(writer: JsonWriter, value: BodyMetricDeleteBatchJsonModel?) {
    if (value == null) {
      // A null model cannot be written directly; only a nullSafe wrapper accepts it.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("successes")
    successesAdapter.toJson(writer, value.successes)
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BodyMetricDeleteBatchJsonModel)"
}
