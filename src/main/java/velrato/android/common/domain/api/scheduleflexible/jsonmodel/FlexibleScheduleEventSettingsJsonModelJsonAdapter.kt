package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [com.squareup.moshi.JsonAdapter] for [FlexibleScheduleEventSettingsJsonModel].
 *
 * GENERATED SOURCE, DO NOT EDIT THIS.
 */
public class FlexibleScheduleEventSettingsJsonModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<FlexibleScheduleEventSettingsJsonModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("free_cancellation_range",
      "bookable_till_range", "booking_closes_range", "min_time_between_bookings_range")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "free_cancellation_range")

  override fun fromJson(reader: JsonReader): FlexibleScheduleEventSettingsJsonModel? {
    var errors: Set<String?> = emptySet()
    var _free_cancellation_range: Long = 0L
    var _bookable_till_range: Long = 0L
    var _booking_closes_range: Long = 0L
    var _min_time_between_bookings_range: Long = 0L
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val result = longAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("free_cancellation_range", "free_cancellation_range",
                reader).message
          } else {
            _free_cancellation_range = result
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          val result = longAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("bookable_till_range", "bookable_till_range",
                reader).message
          } else {
            _bookable_till_range = result
          }
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          val result = longAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("booking_closes_range", "booking_closes_range",
                reader).message
          } else {
            _booking_closes_range = result
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          val result = longAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("min_time_between_bookings_range",
                "min_time_between_bookings_range", reader).message
          } else {
            _min_time_between_bookings_range = result
          }
          mask0 = mask0 and 0x8.inv()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    if (mask0 == 0xfffffff0.toInt()) {
      return FlexibleScheduleEventSettingsJsonModel(
          free_cancellation_range = _free_cancellation_range,
          bookable_till_range = _bookable_till_range,
          booking_closes_range = _booking_closes_range,
          min_time_between_bookings_range = _min_time_between_bookings_range)
    } else {
      return FlexibleScheduleEventSettingsJsonModel::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).newInstance(
          _free_cancellation_range,
          _bookable_till_range,
          _booking_closes_range,
          _min_time_between_bookings_range,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: FlexibleScheduleEventSettingsJsonModel?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("free_cancellation_range")
    longAdapter.toJson(writer, value.free_cancellation_range)
    writer.name("bookable_till_range")
    longAdapter.toJson(writer, value.bookable_till_range)
    writer.name("booking_closes_range")
    longAdapter.toJson(writer, value.booking_closes_range)
    writer.name("min_time_between_bookings_range")
    longAdapter.toJson(writer, value.min_time_between_bookings_range)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("FlexibleScheduleEventSettingsJsonModel")
      append(')')
    }
}
