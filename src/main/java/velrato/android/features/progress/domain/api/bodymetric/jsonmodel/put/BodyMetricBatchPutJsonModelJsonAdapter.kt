/*
 * Converts BodyMetricBatchPutJsonModel to and from a JSON object with bodymetrics and errors
 * arrays. Each array is handled by a Moshi list adapter built from the element model's class, so
 * each element is parsed by that model's own adapter. fromJson skips unknown names and rejects a
 * null value for either key. It gathers all such messages before throwing once the object is
 * closed. A two-bit mask records which keys appeared, so missing lists become empty. toJson writes
 * both arrays in a fixed order.
 */
package velrato.android.features.progress.domain.api.bodymetric.jsonmodel.put

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BodyMetricBatchPutJsonModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<BodyMetricBatchPutJsonModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bodymetrics", "errors")

  /**
   * Elements of the list are delegated to whatever adapter Moshi supplies for
   * BodyMetricPutBatchBodyMetricJsonModel.
   */
  private val bodymetricsAdapter: JsonAdapter<List<BodyMetricPutBatchBodyMetricJsonModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BodyMetricPutBatchBodyMetricJsonModel::class.java), emptySet(), "bodymetrics")

  private val errorsAdapter: JsonAdapter<List<BodyMetricPutBatchErrorJsonModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BodyMetricPutBatchErrorJsonModel::class.java), emptySet(), "errors")

  override fun fromJson(reader: JsonReader): BodyMetricBatchPutJsonModel {
    var errorMessages: Set<String?> = emptySet()
    // Bit 0 marks bodymetrics and bit 1 marks errors. Reading both leaves 0xfffffffc.
    var _mask0 = -1
    var bodymetrics: List<BodyMetricPutBatchBodyMetricJsonModel>? = null
    var errors: List<BodyMetricPutBatchErrorJsonModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // bodymetrics
          val _value = bodymetricsAdapter.fromJson(reader)
          if (_value == null) {
            // A null list is an error, but reading continues so every bad key is reported in one
            // exception.
            errorMessages = errorMessages + Util.unexpectedNull("bodymetrics", "bodymetrics", reader).message
          } else {
            bodymetrics = _value
          }
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // errors
          val _value = errorsAdapter.fromJson(reader)
          if (_value == null) {
            // The messages are kept in a set, so repeated identical messages collapse into one
            // line of the thrown text.
            errorMessages = errorMessages + Util.unexpectedNull("errors", "errors", reader).message
          } else {
            errors = _value
          }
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
      // Each collected message becomes its own line of the exception text. For example, two null
      // lists give two lines.
      throw JsonDataException(errorMessages.joinToString("\n"))
    }
    // Absent fields take the model's defaults
    return if (_mask0 == 0xfffffffc.toInt()) {
      // Both keys were present and non-null, since nulls threw above. The casts therefore only
      // drop nullability.
      BodyMetricBatchPutJsonModel(
          bodymetrics = bodymetrics as List<BodyMetricPutBatchBodyMetricJsonModel>,
          errors = errors as List<BodyMetricPutBatchErrorJsonModel>
      )
    } else {
      // Reached when either key is missing. The missing one falls back to an empty list, matching
      // the constructor defaults.
      BodyMetricBatchPutJsonModel(
          bodymetrics = bodymetrics ?: emptyList(),
          errors = errors ?: emptyList()
      )
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun toJson(writer: JsonWriter, value: BodyMetricBatchPutJsonModel?) {
    // Writing a null model requires a nullSafe wrapper; this adapter throws instead.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bodymetrics")
    bodymetricsAdapter.toJson(writer, value.bodymetrics)
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BodyMetricBatchPutJsonModel)"
}
