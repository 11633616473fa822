/*
 * Reads and writes FitzoneZoneGetResponse JSON with Moshi. fromJson walks the object once and
 * keeps only the data key. It hands that key's value to the Moshi adapter for
 * FitzoneZoneDataJsonModel and collects null or missing errors, which are thrown together at the
 * end. toJson writes the same single key back through that adapter.
 */
package velrato.android.features.devices.domain.api.fitzone.zones.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import velrato.android.features.devices.domain.api.fitzone.zones.jsonmodel.FitzoneZoneDataJsonModel
import kotlin.KotlinNullPointerException

/**
 * Moshi JsonAdapter for FitzoneZoneGetResponse.
 */
class FitzoneZoneGetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FitzoneZoneGetResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")
  /**
   * Resolved once from the Moshi instance when this adapter is built, not on every parse.
   */
  private val dataAdapter: JsonAdapter<FitzoneZoneDataJsonModel> = moshi.adapter(FitzoneZoneDataJsonModel::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): FitzoneZoneGetResponse? {
    var errors: Set<String?> = emptySet()
    var data: FitzoneZoneDataJsonModel? = null
    // Separates an explicit JSON null from an absent key, so each case produces exactly one error
    // message, never both.
    var dataWasNull = false

    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 without consuming an unknown name, so both the name and its
          // value are skipped to keep the reader in step.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          val value = dataAdapter.fromJson(reader)
          if (value == null) {
            // {"data": null} records an unexpected-null error here instead of throwing at once, so
            // all problems are reported together.
            errors = errors + Util.unexpectedNull("data_", "data", reader).message
            dataWasNull = true
          } else {
            data = value
          }
        }
      }
    }
    reader.endObject()

    // Example: {} leaves data null and the flag false, adding a missing-property error; {"data":
    // null} already has its error and is not reported twice.
    if (data == null && !dataWasNull) {
      errors = errors + Util.missingProperty("data_", "data", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    // Reaching this point means no errors were collected, so data is non-null and the assertion
    // cannot fail.
    return FitzoneZoneGetResponse(
        data = data!!
    )
  }

  override fun toJson(writer: JsonWriter, value: FitzoneZoneGetResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FitzoneZoneGetResponse)"
}
