/*
 * Maps a JSON object with keys day, time_end, time_start, booked, reason and staff_guid to a
 * FlexibleScheduleEventJoinWaitingListJsonModel and back. fromJson accepts keys in any order and
 * skips unknown ones. It requires the first five keys: each null or absent one adds a message, and
 * all messages are thrown together in one JsonDataException once the object is closed. staff_guid
 * may be null or absent without error. toJson writes all six keys in the order listed.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlexibleScheduleEventJoinWaitingListJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlexibleScheduleEventJoinWaitingListJsonModel>() {
  /**
   * The index of each name in this list is the number selectName returns and the branch that
   * handles it in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("day", "time_end", "time_start",
      "booked", "reason", "staff_guid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "day")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "booked")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "reason")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "staff_guid")

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("FlexibleScheduleEventJoinWaitingListJsonModel").append(')')
  }

  override fun fromJson(reader: JsonReader): FlexibleScheduleEventJoinWaitingListJsonModel {
    // All problems are collected and reported together after reading the object.
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    var day: String? = null
    var timeEnd: String? = null
    var timeStart: String? = null
    var booked: Boolean? = null
    var reason: Int? = null
    var staffGuid: String? = null
    // Each flag records that its key arrived as JSON null, so the check after the loop reports
    // that key only once, as an unexpected null rather than also as missing.
    var dayWasNull = false
    var timeEndWasNull = false
    var timeStartWasNull = false
    var bookedWasNull = false
    var reasonWasNull = false
    // Loops until the object's keys are used up; a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("day", "day", reader).message
            dayWasNull = true
          } else {
            day = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("time_end", "time_end", reader).message
            timeEndWasNull = true
          } else {
            timeEnd = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("time_start", "time_start", reader).message
            timeStartWasNull = true
          } else {
            timeStart = value
          }
        }
        3 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("booked", "booked", reader).message
            bookedWasNull = true
          } else {
            booked = value
          }
        }
        4 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("reason", "reason", reader).message
            reasonWasNull = true
          } else {
            reason = value
          }
        }
        // A null or missing staff_guid stays null with no error, unlike the five required keys.
        5 -> staffGuid = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with a day string and booked set to null yields an unexpected-null
    // message for booked and missing-property messages for time_end, time_start and reason, but
    // none for day.
    if (!dayWasNull && day == null) {
      errors = errors + Util.missingProperty("day", "day", reader).message
    }
    if (!timeEndWasNull && timeEnd == null) {
      errors = errors + Util.missingProperty("time_end", "time_end", reader).message
    }
    if (!timeStartWasNull && timeStart == null) {
      errors = errors + Util.missingProperty("time_start", "time_start", reader).message
    }
    if (!bookedWasNull && booked == null) {
      errors = errors + Util.missingProperty("booked", "booked", reader).message
    }
    if (!reasonWasNull && reason == null) {
      errors = errors + Util.missingProperty("reason", "reason", reader).message
    }
    // Nothing is built if any message was collected; the messages, deduplicated by the set, are
    // joined with newlines into one exception.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Reaching this call means each required local holds a value, so the !! casts do not throw.
    return FlexibleScheduleEventJoinWaitingListJsonModel(
        day = day!!,
        time_end = timeEnd!!,
        time_start = timeStart!!,
        booked = booked!!,
        reason = reason!!,
        staff_guid = staffGuid
    )
  }

  override fun toJson(writer: JsonWriter, value_: FlexibleScheduleEventJoinWaitingListJsonModel?) {
    // A null model throws rather than being written, so callers that may pass null must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    stringAdapter.toJson(writer, value_.day)
    writer.name("time_end")
    stringAdapter.toJson(writer, value_.time_end)
    writer.name("time_start")
    stringAdapter.toJson(writer, value_.time_start)
    writer.name("booked")
    booleanAdapter.toJson(writer, value_.booked)
    writer.name("reason")
    intAdapter.toJson(writer, value_.reason)
    writer.name("staff_guid")
    nullableStringAdapter.toJson(writer, value_.staff_guid)
    writer.endObject()
  }
}
