/*
 * Converts BodyMetricPutBatchBodyMetricJsonModel to and from a JSON object with id and client_id
 * keys. fromJson reads id through a Long adapter and client_id through a String adapter, and skips
 * unknown names. It treats a JSON null for either key as an error and throws all such errors
 * together after endObject. A bit mask tracks which keys appeared; when one is missing, its
 * constructor default fills in. toJson writes id, then client_id.
 */
package velrato.android.features.progress.domain.api.bodymetric.jsonmodel.put

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BodyMetricPutBatchBodyMetricJsonModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<BodyMetricPutBatchBodyMetricJsonModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "client_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "client_id")

  override fun fromJson(reader: JsonReader): BodyMetricPutBatchBodyMetricJsonModel {
    var errorMessages: Set<String?> = emptySet()
    var _mask0 = -1
    // id is non-nullable with a 0L start, so an absent id yields 0 in both constructor branches.
    var id: Long = 0L
    var client_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          val _value = longAdapter.fromJson(reader)
          // A null id is reported, not stored, and id keeps 0L until the deferred throw.
          if (_value == null) {
            errorMessages = errorMessages + Util.unexpectedNull("id", "id", reader).message
          } else {
            id = _value
          }
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // client_id
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errorMessages = errorMessages + Util.unexpectedNull("client_id", "client_id", reader).message
          } else {
            client_id = _value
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
      // Thrown only after the object is consumed, with one line per null key. For example, null id
      // and null client_id give two lines.
      throw JsonDataException(errorMessages.joinToString("\n"))
    }
    // Absent fields take the model's defaults
    return if (_mask0 == 0xfffffffc.toInt()) {
      // Both keys were read, so the mask is 0xfffffffc. client_id is non-null because a null would
      // have thrown above.
      BodyMetricPutBatchBodyMetricJsonModel(
          id = id,
          client_id = client_id as String
      )
    } else {
      // A missing client_id becomes the empty string, and a missing id stays 0L.
      BodyMetricPutBatchBodyMetricJsonModel(
          id = id,
          client_id = client_id ?: ""
      )
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun toJson(writer: JsonWriter, value: BodyMetricPutBatchBodyMetricJsonModel?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both fields are always written, id first, whatever their values.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("client_id")
    stringAdapter.toJson(writer, value.client_id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BodyMetricPutBatchBodyMetricJsonModel)"
}
