/*
 * Converts a JSON object with lat, lng, alt and ts members to and from
 * TrainingSessionGpsPointJsonModel using Moshi. The constructor fetches one delegate adapter per
 * value type from the Moshi instance, and lat and lng share the Double one. fromJson accepts
 * members in any order, skips unknown names and gathers every null or missing member before
 * failing once. toJson writes the four members in the fixed order lat, lng, alt, ts.
 */
package velrato.android.common.domain.api.gpstracking.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrainingSessionGpsPointJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrainingSessionGpsPointJsonModel>() {
  /**
   * selectName returns a name's index in this list, so this order fixes the when branches below: 0
   * lat, 1 lng, 2 alt, 3 ts, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat",
      "lng", "alt", "ts")

  /**
   * The last argument only labels the property in Moshi's error messages; lat and lng both read
   * through this adapter.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lat")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "alt")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "ts")

  override fun toString(): String = "GeneratedJsonAdapter(TrainingSessionGpsPointJsonModel)"

  override fun fromJson(reader: JsonReader): TrainingSessionGpsPointJsonModel {
    // Errors are collected and reported together once the object has been read.
    var errors: Set<String?> = emptySet()
    var lat: Double? = null
    var lng: Double? = null
    var alt: Int? = null
    var ts: Long? = null
    // A member given as JSON null sets its flag, so the check after the loop does not report it a
    // second time as missing.
    var latWasNull = false
    var lngWasNull = false
    var altWasNull = false
    var tsWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          val value = doubleAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("lat", "lat", reader).message
            latWasNull = true
          } else {
            lat = value
          }
        }
        1 -> {
          val value = doubleAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("lng", "lng", reader).message
            lngWasNull = true
          } else {
            lng = value
          }
        }
        2 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("alt", "alt", reader).message
            altWasNull = true
          } else {
            alt = value
          }
        }
        3 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("ts", "ts", reader).message
            tsWasNull = true
          } else {
            ts = value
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
    // Example: {"lat":1.0,"lng":null,"alt":5} yields an unexpected-null message for lng and a
    // missing-property message for ts, joined by a newline in one JsonDataException.
    if (!latWasNull && lat == null) {
      errors = errors + Util.missingProperty("lat", "lat", reader).message
    }
    if (!lngWasNull && lng == null) {
      errors = errors + Util.missingProperty("lng", "lng", reader).message
    }
    if (!altWasNull && alt == null) {
      errors = errors + Util.missingProperty("alt", "alt", reader).message
    }
    if (!tsWasNull && ts == null) {
      errors = errors + Util.missingProperty("ts", "ts", reader).message
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The non-null assertions cannot fail here, because any absent or null member has already
    // caused the throw above.
    return TrainingSessionGpsPointJsonModel(
        lat = lat!!,
        lng = lng!!,
        alt = alt!!,
        ts = ts!!
    )
  }

  override fun toJson(writer: JsonWriter, value: TrainingSessionGpsPointJsonModel?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value.lng)
    writer.name("alt")
    intAdapter.toJson(writer, value.alt)
    writer.name("ts")
    longAdapter.toJson(writer, value.ts)
    writer.endObject()
  }
}
