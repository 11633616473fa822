/*
 * Reads and writes TrainingSessionGpsStartPointJsonModel as a JSON object with the members lat,
 * lng and alt through Moshi. Delegate adapters for Double and Int are taken from the Moshi
 * instance once at construction, and lat and lng share the Double one. fromJson takes members in
 * any order and skips other names, so an incoming ts member is ignored. It throws one
 * JsonDataException listing all null or missing members, and toJson writes lat, lng and alt in
 * that order.
 */
package velrato.android.common.domain.api.gpstracking.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrainingSessionGpsStartPointJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrainingSessionGpsStartPointJsonModel>() {
  /**
   * The index selectName returns follows this order: 0 lat, 1 lng, 2 alt, and -1 for anything
   * else, including ts.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lat",
      "lng", "alt")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lat")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "alt")

  override fun toString(): String = "GeneratedJsonAdapter(TrainingSessionGpsStartPointJsonModel)"

  override fun fromJson(reader: JsonReader): TrainingSessionGpsStartPointJsonModel {
    // Errors are collected and reported together once the object has been read.
    var errors: Set<String?> = emptySet()
    var lat: Double? = null
    var lng: Double? = null
    var alt: Int? = null
    // Set when a member holds JSON null, so that member is reported as an unexpected null rather
    // than also as missing.
    var latWasNull = false
    var lngWasNull = false
    var altWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"lng":2.0,"alt":null} produces a missing-property message for lat and an
    // unexpected-null message for alt, both thrown together.
    if (!latWasNull && lat == null) {
      errors = errors + Util.missingProperty("lat", "lat", reader).message
    }
    if (!lngWasNull && lng == null) {
      errors = errors + Util.missingProperty("lng", "lng", reader).message
    }
    if (!altWasNull && alt == null) {
      errors = errors + Util.missingProperty("alt", "alt", reader).message
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Reaching this line means no errors were collected, so every value is non-null and the
    // assertions hold.
    return TrainingSessionGpsStartPointJsonModel(
        lat = lat!!,
        lng = lng!!,
        alt = alt!!
    )
  }

  override fun toJson(writer: JsonWriter, value: TrainingSessionGpsStartPointJsonModel?) {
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
    writer.endObject()
  }
}
